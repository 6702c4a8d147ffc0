/*
 * Maps a case number fixed at construction to one of thirty single-argument targets across
 * ProcessInfo.ActivityOptions, PropertyListSerialization, strings, Thread, TimeZone, URL,
 * URLComponents and the URLSession task types. No receiver is captured, so an instance carries
 * only its index and invoke only casts the argument for the chosen case.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class StaticDispatchFunction implements Function1 {
    public final int index;

    public StaticDispatchFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        // Values 0 to 28 each select one case, and anything else, such as 29 or -5, runs
        // _URLSessionDataTask.v with a ResponseDisposition.
        switch (index) {
            // Indexes 0 to 7 all take a ProcessInfo.ActivityOptions and differ only in the
            // Companion method called, so a wrong index in that range still passes the cast.
            case 0:
                return ((ProcessInfo.ActivityOptions.Companion) null).k((ProcessInfo.ActivityOptions) object);
            case 1:
                return ((ProcessInfo.ActivityOptions.Companion) null).f((ProcessInfo.ActivityOptions) object);
            case 2:
                return ((ProcessInfo.ActivityOptions.Companion) null).d((ProcessInfo.ActivityOptions) object);
            case 3:
                return ((ProcessInfo.ActivityOptions.Companion) null).e((ProcessInfo.ActivityOptions) object);
            case 4:
                return ((ProcessInfo.ActivityOptions.Companion) null).i((ProcessInfo.ActivityOptions) object);
            case 5:
                return ((ProcessInfo.ActivityOptions.Companion) null).b((ProcessInfo.ActivityOptions) object);
            case 6:
                return ((ProcessInfo.ActivityOptions.Companion) null).g((ProcessInfo.ActivityOptions) object);
            case 7:
                return ((ProcessInfo.ActivityOptions.Companion) null).a((ProcessInfo.ActivityOptions) object);
            case 8:
                // Index 8 does no cast, so any object, including null, is passed on unchanged.
                return ((PropertyListSerialization.Companion) null).a(object);
            case 9:
                return StringKt.b((String) object);
            case 10:
                // Indexes 10, 11, 16 and 17 take a boxed Character, so a one-letter String such as
                // "a" fails the cast.
                return StringKt.c((java.lang.Character) object);
            case 11:
                return StringKt.a((java.lang.Character) object);
            case 12:
                return ((Thread.Companion) null).a((Thread) object);
            case 13:
                return ((TimeZone.Companion) null).a((Dictionary) object);
            case 14:
                return ((TimeZone.Companion) null).b((TimeZone) object);
            case 15:
                return URL.c((URLQueryItem) object);
            case 16:
                return URL.b((java.lang.Character) object);
            case 17:
                return URL.a((java.lang.Character) object);
            case 18:
                return URLComponents.b((URLQueryItem) object);
            case 19:
                return URLComponents.e((String) object);
            case 20:
                return URLComponents.d((URLQueryItem) object);
            case 21:
                return URLSession.Companion.a((Dictionary) object);
            case 22:
                // Indexes 22 to 28 all take an okhttp3.x, so a mix-up among them passes the cast
                // and only the target differs.
                return URLSessionDataTask.y((okhttp3.x) object);
            case 23:
                return URLSessionDownloadTask.q((okhttp3.x) object);
            case 24:
                return URLSessionStreamTask.q((okhttp3.x) object);
            case 25:
                return URLSessionTask.b((okhttp3.x) object);
            case 26:
                return URLSessionTaskKt.b((okhttp3.x) object);
            case 27:
                return URLSessionUploadTask.y((okhttp3.x) object);
            case 28:
                return _URLSessionDataTask.u((okhttp3.x) object);
            default:
                return _URLSessionDataTask.v((URLSession.ResponseDisposition) object);
        }
    }
}
