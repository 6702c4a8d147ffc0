/*
 * Wraps an index callback and a Binding so a lazy grid or stack's indexAction can be called as a
 * one-argument function; kind picks LazyHGrid, LazyHStack, LazyVGrid or LazyVStack.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction1 implements Function1
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final Function1 onIndex;
  public final Binding binding;

  public IndexedFunction1(Function1 onIndex, Binding binding, int kind) {
    this.kind = kind;
    this.onIndex = onIndex;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object a1)
  {
    int kind = this.kind;
    Binding binding = this.binding;
    Function1 onIndex = this.onIndex;
    // Unboxing into an int happens before dispatch, so a null argument throws NullPointerException
    // here and a non-Integer throws ClassCastException.
    int a1Int = (Integer)a1;
    switch(kind) {
      case 0: return LazyHGrid.indexAction(onIndex, binding, a1Int);
      case 1: return LazyHStack.indexAction(onIndex, binding, a1Int);
      case 2: return LazyVGrid.indexAction(onIndex, binding, a1Int);
      // Kinds outside 0-2 all fall to LazyVStack.
      default: return LazyVStack.indexAction(onIndex, binding, a1Int);
    }
  }
}
