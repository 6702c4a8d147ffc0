/*
 * Wraps a NewReleases instance as a no-argument function that forwards to one of two static
 * NewReleases methods.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of NewReleases' lambdas, chosen by caseIndex.
public final class NewReleasesThunk implements Function0 {
    public final int caseIndex;
    public final NewReleases releases;

    public NewReleasesThunk(NewReleases newReleases, int i) {
        this.caseIndex = i;
        this.releases = newReleases;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects viewLambda16; 1 and every other value, including negatives, select
        // viewLambda18.
        switch (caseIndex) {
            case 0:
                return NewReleases.viewLambda16(this.releases);
            default:
                return NewReleases.viewLambda18(this.releases);
        }
    }
}
