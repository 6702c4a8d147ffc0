/*
 * Binds a b1 state, a ComposeBuilder, a ComposeContext and an action callback so a menu content
 * function can be passed where a two-argument function is expected.
 */
package skip.ui;

import androidx.compose.runtime.b1;
import androidx.compose.runtime.m;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuContentFunction2 implements Function2
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final b1 state;
  public final ComposeBuilder builder;
  public final ComposeContext context;
  public final Function1 onAction;



  public MenuContentFunction2(b1 state, ComposeBuilder builder, ComposeContext context, Function1 onAction, int kind) {
    this.kind = kind;
    this.state = state;
    this.builder = builder;
    this.context = context;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object a1, Object a2)
  {
    switch(this.kind) {
      // Kind 0 forwards to ContextMenuKt.menuContent; any other kind takes the Menu companion path
      // below, with the same captured values and call arguments.
      case 0: return ContextMenuKt.menuContent(this.state, this.builder, this.context, this.onAction, (m)a1, (Integer)a2);
      // Companion method called without a companion instance.
      default: return ((Menu.Companion) null).menuContent(this.state, this.builder, this.context, this.onAction, (m)a1, (Integer)a2);
    }
  }
}
