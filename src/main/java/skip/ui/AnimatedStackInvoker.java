/*
 * Adapts HStack.animatedContent or VStack.animatedContent to the four-argument Kotlin function
 * type. The constructor overload picked by the argument types fixes kind and stores the captured
 * values. invoke then appends its four call arguments to those values and forwards everything to
 * the matching renderer.
 */
package skip.ui;

import androidx.compose.ui.c;
import androidx.compose.ui.d;

import kotlin.jvm.functions.Function4;

public final class AnimatedStackInvoker implements Function4 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final AnimatedContentArguments arguments;

    public final int index;

    /**
     * Typed Object because it holds the first constructor's androidx.compose.foundation.layout.e
     * or the second's androidx.compose.foundation.layout.i. shape and stack vary the same way, and
     * invoke casts each one back according to kind.
     */
    public final Object layout;

    public final Object shape;

    public final Object stack;

    public final ComposeContext context;

    public final boolean flag;

    /**
     * Horizontal variant: kind 0, so invoke calls HStack.animatedContent.
     */
    public AnimatedStackInvoker(AnimatedContentArguments arguments, int index, androidx.compose.foundation.layout.e layout, d shape, HStack stack, ComposeContext context, boolean flag) {
        this.kind = 0;
        this.arguments = arguments;
        this.index = index;
        this.layout = layout;
        this.shape = shape;
        this.stack = stack;
        this.context = context;
        this.flag = flag;
    }

    /**
     * Vertical variant: kind 1. invoke has no case 1, so it reaches the default branch and calls
     * VStack.animatedContent, which takes context before stack.
     */
    public AnimatedStackInvoker(AnimatedContentArguments arguments, int index, androidx.compose.foundation.layout.i layout, c shape, ComposeContext context, VStack stack, boolean flag) {
        this.kind = 1;
        this.arguments = arguments;
        this.index = index;
        this.layout = layout;
        this.shape = shape;
        this.context = context;
        this.stack = stack;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                // A call argument of any other type makes this cast throw ClassCastException.
                return HStack.animatedContent(this.arguments, this.index, (androidx.compose.foundation.layout.e)this.layout, (d)this.shape, (HStack)this.stack, this.context, this.flag, (androidx.compose.animation.q)p0, (java.util.List)p1, (androidx.compose.runtime.m)p2, (Integer)p3);
            }

            default: return VStack.animatedContent(this.arguments, this.index, (androidx.compose.foundation.layout.i)this.layout, (c)this.shape, this.context, (VStack)this.stack, this.flag, (androidx.compose.animation.q)p0, (java.util.List)p1, (androidx.compose.runtime.m)p2, (Integer)p3);
        }
    }
}
