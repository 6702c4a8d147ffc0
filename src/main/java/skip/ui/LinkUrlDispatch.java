/*
 * Captures a Link and a URL as a Kotlin zero-argument callback that, when run, passes both to
 * Link.v4 for index 0 or to Link.q4 for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

import skip.foundation.URL;

public final class LinkUrlDispatch implements Function0 {
    public final int caseIndex;
    public final Link link;
    public final URL url;

    /**
     * The index is stored as given, so negatives and values above 1 also select Link.q4.
     */
    public LinkUrlDispatch(Link link, URL url, int caseIndex) {
        this.caseIndex = caseIndex;
        this.link = link;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        URL url = this.url;
        Link link = this.link;
        switch (caseIndex) {
            case 0:
                return Link.v4(link, url);
            default:
                return Link.q4(link, url);
        }
    }
}
