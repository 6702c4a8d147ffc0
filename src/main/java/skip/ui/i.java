/*
 * Captures a key string and a kind and forwards them, with a UserDefaults and a value, to one of
 * twelve AppStorageSupport targets.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

import skip.foundation.UserDefaults;

// Forwards the captured key to one of AppStorageSupport's UserDefaults callbacks, selected by a.
public final class i implements Function2 {
    public final int a;
    public final String b;

    public i(String text, int kind) {
        this.a = kind;
        this.b = text;
    }

    @Override
    public final Object invoke(Object userDefaults, Object value) {
        int kind = this.a;
        String text = this.b;
        // The cast happens before dispatch, so a non-UserDefaults first argument throws
        // ClassCastException for every kind.
        UserDefaults defaults = (UserDefaults) userDefaults;

        // The value is passed uncast, so each target must accept whatever type the caller
        // supplies.
        switch (kind) {
            case 0: return AppStorageSupport.l(text, defaults, value);
            case 1: return AppStorageSupport.o(text, defaults, value);
            case 2: return AppStorageSupport.n(text, defaults, value);
            case 3: return AppStorageSupport.f(text, defaults, value);
            case 4: return AppStorageSupport.j(text, defaults, value);
            case 5: return AppStorageSupport.p(text, defaults, value);
            case 6: return AppStorageSupport.d(text, defaults, value);
            case 7: return AppStorageSupport.g(text, defaults, value);
            case 8: return AppStorageSupport.a(text, defaults, value);
            case 9: return AppStorageSupport.m(text, defaults, value);
            case 10: return AppStorageSupport.k(text, defaults, value);
            // Reached for kind 11 and for any kind outside 0 to 10.
            default: return AppStorageSupport.s(text, defaults, value);
        }
    }
}
