/*
 * Lets an UNMutableNotificationContent take an Array or a Dictionary through a single-argument
 * function; kind 0 applies an Array, any other kind a Dictionary.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Dictionary;

public final class NotificationFunction1 implements Function1
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final UNMutableNotificationContent content;

  public NotificationFunction1(UNMutableNotificationContent content, int kind) {
    this.kind = kind;
    this.content = content;
  }

  @Override
  public final Object invoke(Object a1)
  {
    switch(this.kind) {
      // The argument type must match kind: a Dictionary passed to kind 0 throws
      // ClassCastException.
      case 0: return UNMutableNotificationContent.applyArray(this.content, (Array)a1);
      default: return UNMutableNotificationContent.applyDictionary(this.content, (Dictionary)a1);
    }
  }
}
