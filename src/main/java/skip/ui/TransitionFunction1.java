/*
 * Applies a stored CombinedTransition to a Transition passed as the single argument, through
 * applyTransition1 when kind is 0 and applyTransition2 for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class TransitionFunction1 implements Function1
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final CombinedTransition transition;

  public TransitionFunction1(CombinedTransition transition, int kind) {
    this.kind = kind;
    this.transition = transition;
  }

  @Override
  public final Object invoke(Object a1)
  {
    switch(this.kind) {
      case 0: return CombinedTransition.applyTransition1(this.transition, (Transition)a1);
      default: return CombinedTransition.applyTransition2(this.transition, (Transition)a1);
    }
  }
}
