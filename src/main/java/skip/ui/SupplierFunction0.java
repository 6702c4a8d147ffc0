/*
 * Provides no-argument supplier functions with no state beyond kind, so each call returns whatever
 * the selected static supplyValue method produces. Kinds 0 to 16 map in order to
 * EnvironmentValues.supplyValue1 to 17, 17 and 18 to Menu, 19 and 20 to the Menu companion, 21 to
 * NavigationKt, and 22 onward to NavigationStack.supplyValue1 to 8.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierFunction0 implements Function0
{
  // Selects which function this instance forwards to.
  public final int kind;

  public SupplierFunction0(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke()
  {
    switch(this.kind) {
      // Each EnvironmentValues case is offset by one: kind k calls supplyValue(k+1), so kind 4
      // calls supplyValue5.
      case 0: return EnvironmentValues.supplyValue1();
      case 1: return EnvironmentValues.supplyValue2();
      case 2: return EnvironmentValues.supplyValue3();
      case 3: return EnvironmentValues.supplyValue4();
      case 4: return EnvironmentValues.supplyValue5();
      case 5: return EnvironmentValues.supplyValue6();
      case 6: return EnvironmentValues.supplyValue7();
      case 7: return EnvironmentValues.supplyValue8();
      case 8: return EnvironmentValues.supplyValue9();
      case 9: return EnvironmentValues.supplyValue10();
      case 10: return EnvironmentValues.supplyValue11();
      case 11: return EnvironmentValues.supplyValue12();
      case 12: return EnvironmentValues.supplyValue13();
      case 13: return EnvironmentValues.supplyValue14();
      case 14: return EnvironmentValues.supplyValue15();
      case 15: return EnvironmentValues.supplyValue16();
      case 16: return EnvironmentValues.supplyValue17();
      case 17: return Menu.supplyValue1();
      case 18: return Menu.supplyValue2();
      // Companion methods called without a companion instance.
      case 19: return ((Menu.Companion) null).supplyValue1();
      case 20: return ((Menu.Companion) null).supplyValue2();
      case 21: return NavigationKt.supplyValue();
      case 22: return NavigationStack.supplyValue1();
      case 23: return NavigationStack.supplyValue2();
      case 24: return NavigationStack.supplyValue3();
      case 25: return NavigationStack.supplyValue4();
      case 26: return NavigationStack.supplyValue5();
      case 27: return NavigationStack.supplyValue6();
      case 28: return NavigationStack.supplyValue7();
      // Kind 29 and every value above 29 or below 0 land here.
      default: return NavigationStack.supplyValue8();
    }
  }
}
