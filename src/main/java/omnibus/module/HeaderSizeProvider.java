/*
 * Holds a size as a no-argument function. invoke passes it to a HeaderView builder for kind 0 and
 * to a TabletHeaderView builder for any other kind.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

/** Parameterless header lambda capturing a double; {@code kind} selects which one. */
public final class HeaderSizeProvider implements Function0 {
    public final int kind;
    /**
     * The only value forwarded; both targets receive it unchanged.
     */
    public final double size;

    public HeaderSizeProvider(double d, int kind) {
        this.kind = kind;
        this.size = d;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HeaderView.scaledImageBuilder$lambda6$lambda5$lambda4$lambda0(this.size);
            default:
                return TabletHeaderView.composeBackgroundPicture$lambda10$lambda9$lambda7(this.size);
        }
    }
}
