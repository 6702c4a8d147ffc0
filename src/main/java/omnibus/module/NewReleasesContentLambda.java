/*
 * Provides the three Compose content slots of a NewReleases value as three-argument functions.
 * lambdaId 0 gives the header, 1 the list and any other value the footer. Each receives the
 * ComposeContext, the Composer and an unboxed Integer.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class NewReleasesContentLambda implements Function3 {
public final int lambdaId;
public final NewReleases releases;

public NewReleasesContentLambda(NewReleases newReleases, int i) {
    this.lambdaId = i;
    this.releases = newReleases;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    // A null third argument throws NullPointerException on intValue before any content method
    // runs.
    switch (this.lambdaId) {
        case 0:
            return NewReleases.headerContent(this.releases, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 1:
            return NewReleases.listContent(this.releases, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        default:
            return NewReleases.footerContent(this.releases, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
