/*
 * Lets one Function1 class stand in for three Published handlers, each bound to the same captured
 * Published instance. The id chosen at construction fixes which handler runs.
 */
package skip.model;

import androidx.compose.runtime.b1;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the Published callbacks selected by id.
public final class PublishedCallback implements Function1<Object, Object> {
    public final int id;
    public final Published published;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Published published = this.published;
        switch (i) {
            case 0:
                // Only id 0 casts its argument to b1, and a value of another type throws
                // ClassCastException here.
                return Published.a(published, (b1) obj);
            case 1:
                return Published.c(published, obj);
            default:
                // Any id other than 0 or 1, negatives included, runs Published.b.
                return Published.b(published, obj);
        }
    }

    public PublishedCallback(Published published, int i) {
        this.id = i;
        this.published = published;
    }
}
