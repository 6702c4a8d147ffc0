/*
 * Stateless Function1 that routes its single argument to one of thirty static targets. The id
 * alone fixes both the target and the type p1 is cast to. These targets span layout helpers,
 * Alignment, Angle and Animation companions, AnimationKt, assets, color, binding and
 * disclosure-group code.
 */
package skip.ui;

import androidx.compose.ui.layout.f1;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class p1 implements Function1 {
    // Selects which body invoke runs.
    public final int a;

    /**
     * The id is the only state, so two instances built with the same id behave the same way.
     */
    public p1(int id) {
        this.a = id;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        // Ids 0 to 28 are listed explicitly, and the default covers every other value, negatives
        // included.
        switch (this.a) {
            case 0:
                // Ids 0 to 5 and id 7 each take an androidx.compose.ui.layout.f1. Id 6 is the lone
                // UNNotificationAttachment case among them.
                result = ComposeLayoutsKt$IgnoresSafeAreaLayout$6$2.a((f1) p1);
                break;
            case 1:
                result = ComposeLayoutsKt$MaskLayout$1$1$1.b((f1) p1);
                break;
            case 2:
                result = ComposeLayoutsKt$PaddingLayout$3$1$1.b((f1) p1);
                break;
            case 3:
                result = ComposeLayoutsKt$PositionLayout$3$2$1.b((f1) p1);
                break;
            case 4:
                result = ComposeLayoutsKt$TargetViewLayout$1$1$1.a((f1) p1);
                break;
            case 5:
                result = ImageKt$ImageLayout$2$1.a((f1) p1);
                break;
            case 6:
                result = UNUserNotificationCenter$add$2.a((UNNotificationAttachment) p1);
                break;
            case 7:
                result = ViewThatFits$Render$2$1$1.b((f1) p1);
                break;
            case 8:
                // Ids 8 to 13 each map an Alignment through a different Alignment.Companion
                // method.
                result = ((Alignment.Companion) null).c((Alignment) p1);
                break;
            case 9:
                result = ((Alignment.Companion) null).e((Alignment) p1);
                break;
            case 10:
                result = ((Alignment.Companion) null).b((Alignment) p1);
                break;
            case 11:
                result = ((Alignment.Companion) null).f((Alignment) p1);
                break;
            case 12:
                result = ((Alignment.Companion) null).d((Alignment) p1);
                break;
            case 13:
                result = ((Alignment.Companion) null).a((Alignment) p1);
                break;
            case 14:
                result = Angle.Companion.a((Angle) p1);
                break;
            case 15:
                result = Animation.Companion.b((Animation) p1);
                break;
            case 16:
                // Ids 16 to 20 all go to AnimationKt, but each casts p1 to a different type,
                // ranging from a boxed Float to a Tuple2.
                result = AnimationKt.b((Float) p1);
                break;
            case 17:
                result = AnimationKt.g((androidx.compose.animation.core.o) p1);
                break;
            case 18:
                result = AnimationKt.d((androidx.compose.ui.text.p0) p1);
                break;
            case 19:
                result = AnimationKt.f((Tuple2) p1);
                break;
            case 20:
                result = AnimationKt.c((androidx.compose.animation.core.p) p1);
                break;
            case 21:
                result = AssetsKt.e((String) p1);
                break;
            case 22:
                result = AsyncImage.x4((AsyncImagePhase) p1);
                break;
            case 23:
                // This is the only branch that passes p1 without a cast, so any value reaches
                // Binding.Companion.b.
                result = ((Binding.Companion) null).b(p1);
                break;
            case 24:
                // Ids 24 to 27 take AssetKey, Color or ColorSet.ColorInfo arguments and route them
                // through Color.Companion or ColorKt.
                result = Color.Companion.a((AssetKey) p1);
                break;
            case 25:
                result = Color.Companion.b((Color) p1);
                break;
            case 26:
                result = ColorKt.a((ColorSet.ColorInfo) p1);
                break;
            case 27:
                result = ColorKt.b((ColorSet.ColorInfo) p1);
                break;
            case 28:
                // Id 28 and every unlisted id both take a Boolean. They go to DisclosureGroup.M4
                // and DisclosureGroup.u4 respectively.
                result = DisclosureGroup.M4((Boolean) p1);
                break;
            default:
                result = DisclosureGroup.u4((Boolean) p1);
                break;
        }
        return result;
    }
}
