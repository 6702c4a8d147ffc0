/*
 * Dispatches a stateless one-argument function to one of thirty static mappings across navigation,
 * URL handling, modifiers, paths, preferences, progress, gradients, semantics, sliders and
 * steppers. The argument is cast to the type the chosen target takes, so each caller must pair a
 * kind with a matching argument or get ClassCastException.
 */
package skip.ui;

import androidx.compose.ui.semantics.b0;

import kotlin.jvm.functions.Function1;

import skip.foundation.URL;
import skip.lib.Tuple2;

public final class SwitchFunction1 implements Function1
{
  // Selects which function this instance forwards to.
  public final int kind;

  public SwitchFunction1(int kind) {
    this.kind = kind;
  }


  @Override
  public final Object invoke(Object a1)
  {
    switch(this.kind) {
      // Kinds 0-2 map to integerMapping1-3 and take an Integer; kinds 3-5 likewise map to
      // styleMapping1-3.
      case 0: return NavDisplayTransitionOptions.TransitionPreset.integerMapping1((Integer)a1);
      case 1: return NavDisplayTransitionOptions.TransitionPreset.integerMapping2((Integer)a1);
      case 2: return NavDisplayTransitionOptions.TransitionPreset.integerMapping3((Integer)a1);
      // Companion methods called without a companion instance.
      case 3: return ((NavigationSplitViewStyle.Companion) null).styleMapping1((NavigationSplitViewStyle)a1);
      case 4: return ((NavigationSplitViewStyle.Companion) null).styleMapping2((NavigationSplitViewStyle)a1);
      case 5: return ((NavigationSplitViewStyle.Companion) null).styleMapping3((NavigationSplitViewStyle)a1);
      case 6: return OpenURLAction.handleURL((URL)a1);
      case 7: return OpenURLAction.handleResult((Boolean)a1);
      // Kinds 8 and 11 both take a ModifierProtocol but route to different classes.
      case 8: return PaddingModifier.checkModifier((ModifierProtocol)a1);
      case 9: return Path.pathTransform((Path)a1);
      case 10: return PreferenceValues.collectorAction((PreferenceCollector)a1);
      case 11: return PresentationKt.checkModifier((ModifierProtocol)a1);
      // Kinds 12-17 map in order to valueTransform1-6: kind 12 is valueTransform1, kind 17
      // valueTransform6.
      case 12: return ProgressView.valueTransform1((Double)a1);
      case 13: return ProgressView.valueTransform2((Double)a1);
      case 14: return ProgressView.valueTransform3((Double)a1);
      case 15: return ProgressView.valueTransform4((Double)a1);
      case 16: return ProgressView.valueTransform5((Double)a1);
      case 17: return ProgressView.valueTransform6((Double)a1);
      case 18: return RadialGradient.tupleTransform((Tuple2)a1);
      // The only case passing a1 uncast, so any object is accepted.
      case 19: return ScrollToIDPreferenceKey.valueTransform(a1);
      case 20: return SearchKt.applySemantics((b0)a1);
      case 21: return SkipAlertDialogKt.applySemantics((b0)a1);
      case 22: return Slider.booleanAction((Boolean)a1);
      // Kinds 23-28 call booleanAction1-6; kind 29 and all out-of-range kinds call booleanAction7.
      case 23: return Stepper.booleanAction1((Boolean)a1);
      case 24: return Stepper.booleanAction2((Boolean)a1);
      case 25: return Stepper.booleanAction3((Boolean)a1);
      case 26: return Stepper.booleanAction4((Boolean)a1);
      case 27: return Stepper.booleanAction5((Boolean)a1);
      case 28: return Stepper.booleanAction6((Boolean)a1);
      default: return Stepper.booleanAction7((Boolean)a1);
    }
  }
}
