/*
 * Turns one of two static updaters on a genre metadata object into a single-argument callback. The
 * argument is cast to a skip Array and passed along with the captured object; id 0 calls
 * updatePinned and any other id calls updateGenres.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class GenreMetadataArrayThunk implements Function1 {
    public final int $id;
    public final GenreMetadata $view;
    public GenreMetadataArrayThunk(final GenreMetadata $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object it) {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                // A null argument passes the cast unchanged, while a non-Array argument throws
                // ClassCastException here.
                return GenreMetadata.updatePinned($view, ((Array)it));
            }
            default -> {
                return GenreMetadata.updateGenres($view, ((Array)it));
            }
        }
    }
}
