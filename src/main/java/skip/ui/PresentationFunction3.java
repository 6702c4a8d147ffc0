/*
 * Serves as a three-argument function for presentation content in two modes. Kinds 0 to 2, built
 * by the second constructor, forward a Renderable, ComposeContext and size to
 * PresentationKt.scopedContent1 to 3. The first constructor fixes kind 3, whose default branch
 * emits a box node around the stored content itself, reusing the renderable and context fields to
 * hold a p0 and a Function2.
 */
package skip.ui;

import androidx.compose.foundation.layout.i2;
import androidx.compose.runtime.m;
import androidx.compose.ui.a;
import androidx.compose.ui.b;
import androidx.compose.ui.r;
import androidx.compose.ui.text.p0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PresentationFunction3 implements Function3
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final long size;
  public final Object renderable;
  /**
   * Typed Object because it holds either a ComposeContext or a Function2, depending on which
   * constructor ran.
   */
  public final Object context;

  public PresentationFunction3(long size, p0 textStyle, Function2 content) {
    this.kind = 3;
    this.size = size;
    this.renderable = textStyle;
    this.context = content;
  }

  /**
   * Pass only 0 to 2 here: any other kind reaches the default branch, which casts renderable to p0
   * and fails for a Renderable.
   */
  public PresentationFunction3(Renderable renderable, ComposeContext context, long size, int kind) {
    this.kind = kind;
    this.renderable = renderable;
    this.context = context;
    this.size = size;
  }

  @Override
  public final Object invoke(Object a1, Object a2, Object a3)
  {
    switch(this.kind) {
      case 0: return PresentationKt.scopedContent1((Renderable)this.renderable, (ComposeContext)this.context, this.size, (i2)a1, (m)a2, (Integer)a3);
      case 1: return PresentationKt.scopedContent2((Renderable)this.renderable, (ComposeContext)this.context, this.size, (i2)a1, (m)a2, (Integer)a3);
      case 2: return PresentationKt.scopedContent3((Renderable)this.renderable, (ComposeContext)this.context, this.size, (i2)a1, (m)a2, (Integer)a3);
      default:  {
        r modifier = (r) a1;
        m composer = (m) a2;
        int changed = (Integer) a3;
        p0 textStyle = (p0) this.renderable;
        Function2 content = (Function2) this.context;

        int $dirty = changed;
        // When bits 1 and 2 of changed are both clear, the mask is filled from
        // composer.g(modifier): 4 if it returns true, 2 if false.
        if ((changed & 6) == 0) {
          $dirty |= ((androidx.compose.runtime.i0) composer).g(modifier) ? 4 : 2;
        }
        // Masks bits 0, 1 and 4, so only exactly 18 (bits 1 and 4 set, bit 0 clear) gives false.
        // Example: changed 16 and g false gives $dirty 18, so false; g true gives 20, masked to
        // 16, so true.
        boolean parametersChanged = ($dirty & 0x13) != 18;
        int forceFlag = $dirty & 1;
        androidx.compose.runtime.i0 composerImpl = (androidx.compose.runtime.i0) composer;
        if (composerImpl.V(forceFlag, parametersChanged)) {
          // Inlined box layout node wrapping the text content.
          androidx.compose.ui.layout.q0 box = androidx.compose.foundation.layout.q.d(b.a, false);
          int compositeKeyHash = Long.hashCode(composerImpl.T);
          androidx.compose.runtime.internal.s localMap = composerImpl.m();
          r modifier_ = a.c(composerImpl, modifier);
          androidx.compose.ui.node.f factory = androidx.compose.ui.node.g.b;
          composerImpl.i0();
          if (composerImpl.S) {
            composerImpl.l(factory);
          } else {
            composerImpl.r0();
          }
          androidx.compose.runtime.g.A(composerImpl, box, androidx.compose.ui.node.g.f_2);
          androidx.compose.runtime.g.A(composerImpl, localMap, androidx.compose.ui.node.g.e_2);
          androidx.compose.runtime.g.A(composerImpl, compositeKeyHash, androidx.compose.ui.node.g.g);
          androidx.compose.runtime.g.w(composerImpl, androidx.compose.ui.node.g.h);
          androidx.compose.runtime.g.A(composerImpl, modifier_, androidx.compose.ui.node.g.d_2);
          androidx.compose.material3.internal.d0.d(size, textStyle, content, composerImpl, 0);
          composerImpl.r(true);
        } else {
          composerImpl.Y();
        }
        return kotlin.g0.a;
      }
    }
  }
}
