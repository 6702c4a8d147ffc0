/*
 * Binds an Angle so View.angleContent1 (kind 0) or angleContent2 (any other kind) can be used as a
 * three-argument function taking a ComposeContext, m and Integer.
 */
package skip.ui;

import androidx.compose.runtime.m;

import kotlin.jvm.functions.Function3;

public final class ViewFunction3 implements Function3
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final Angle angle;

  public ViewFunction3(Angle angle, int kind) {
    this.kind = kind;
    this.angle = angle;
  }

  @Override
  public final Object invoke(Object a1, Object a2, Object a3)
  {
    switch(this.kind) {
      case 0: return View.angleContent1(this.angle, (ComposeContext)a1, (m)a2, (Integer)a3);
      default: return View.angleContent2(this.angle, (ComposeContext)a1, (m)a2, (Integer)a3);
    }
  }
}
