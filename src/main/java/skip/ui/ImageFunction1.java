/*
 * Adapts a one-argument callback to AsyncImageBridgedContentArguments: the stored arguments object
 * and the call's argument go to onImage or onError, chosen by kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class ImageFunction1 implements Function1
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final AsyncImageBridgedContentArguments arguments;

  public ImageFunction1(AsyncImageBridgedContentArguments arguments, int kind) {
    this.kind = kind;
    this.arguments = arguments;
  }

  @Override
  public final Object invoke(Object a1)
  {
    // Kind 0 means onImage; every other value, negative included, reaches onError, so a1 must then
    // be a skip.lib.Error or the cast throws.
    switch(this.kind) {
      case 0: return AsyncImageBridgedContentArguments.onImage(this.arguments, (Image)a1);
      default: return AsyncImageBridgedContentArguments.onError(this.arguments, (skip.lib.Error)a1);
    }
  }
}
