/*
 * Binds flow settings and a case number into a one-argument Kotlin function that passes the
 * settings and a URL to one of two static methods.
 */
package skip.app.lovin;

import kotlin.jvm.functions.Function1;

import skip.foundation.URL;

public final class TermsFlowUrlFunction implements Function1 {
    public final int index;
    public final ALTermsAndPrivacyPolicyFlowSettings settings;

    public TermsFlowUrlFunction(ALTermsAndPrivacyPolicyFlowSettings settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        ALTermsAndPrivacyPolicyFlowSettings settings = this.settings;
        // The URL cast runs before the switch, so a non-URL argument fails for both cases. Index 0
        // goes to b and every other index goes to a.
        URL url = (URL) object;
        switch (index) {
            case 0:
                return ALTermsAndPrivacyPolicyFlowSettings.b(settings, url);
            default:
                return ALTermsAndPrivacyPolicyFlowSettings.a(settings, url);
        }
    }
}
