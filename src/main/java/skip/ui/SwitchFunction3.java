/*
 * Gives a stateless three-argument function whose behaviour is fixed by kind: content composition
 * for images, glass effects, share links and views; environment-driven content for lazy stacks,
 * grids, tabs, presentation and text fields; float operations for HStack and VStack; and child
 * measurement for stack layouts. Each case casts the three arguments to the types its target
 * takes, so a kind and its arguments must agree or the cast throws ClassCastException.
 */
package skip.ui;

import androidx.compose.foundation.layout.i2;
import androidx.compose.runtime.m;
import androidx.compose.ui.layout.p0;

import kotlin.jvm.functions.Function3;

public final class SwitchFunction3 implements Function3
{
  // Selects which function this instance forwards to.
  public final int kind;

  public SwitchFunction3(int kind) {
    this.kind = kind;
  }


  @Override
  public final Object invoke(Object a1, Object a2, Object a3)
  {
    switch(this.kind) {
      case 0: return AsyncImage.Companion.composeContent((ComposeContext)a1, (m)a2, (Integer)a3);
      case 1: return ComposableSingletons$ListKt.scopedContent((i2)a1, (m)a2, (Integer)a3);
      case 2: return GlassEffectContainer.composeContent((ComposeContext)a1, (m)a2, (Integer)a3);
      // Kinds 3, 4, 23 and 24 are the only ones whose three arguments are all Float.
      case 3: return HStack.floatOperation1((Float)a1, (Float)a2, (Float)a3);
      case 4: return HStack.floatOperation2((Float)a1, (Float)a2, (Float)a3);
      case 5: return LazyHGrid.environmentContent1((EnvironmentValues)a1, (m)a2, (Integer)a3);
      case 6: return LazyHGrid.environmentContent2((EnvironmentValues)a1, (m)a2, (Integer)a3);
      case 7: return LazyHStack.environmentContent((EnvironmentValues)a1, (m)a2, (Integer)a3);
      case 8: return LazyVGrid.environmentContent1((EnvironmentValues)a1, (m)a2, (Integer)a3);
      case 9: return LazyVGrid.environmentContent2((EnvironmentValues)a1, (m)a2, (Integer)a3);
      case 10: return LazyVStack.environmentContent1((EnvironmentValues)a1, (m)a2, (Integer)a3);
      case 11: return LazyVStack.environmentContent2((EnvironmentValues)a1, (m)a2, (Integer)a3);
      // Kind 12 is the only case with an Integer first argument.
      case 12: return Material3NavigationBarOptions.indexContent((Integer)a1, (m)a2, (Integer)a3);
      case 13: return PresentationModifier.environmentContent((EnvironmentValues)a1, (m)a2, (Integer)a3);
      case 14: return ShareLink.composeContent1((ComposeContext)a1, (m)a2, (Integer)a3);
      case 15: return ShareLink.composeContent2((ComposeContext)a1, (m)a2, (Integer)a3);
      case 16: return ShareLink.composeContent3((ComposeContext)a1, (m)a2, (Integer)a3);
      case 17: return ShareLink.composeContent4((ComposeContext)a1, (m)a2, (Integer)a3);
      // Kinds 18 and 19 take a p0 as second argument instead of m.
      case 18: return StackLayoutsKt.measureChild1((RowColumnChildInfo)a1, (p0)a2, (Integer)a3);
      case 19: return StackLayoutsKt.measureChild2((RowColumnChildInfo)a1, (p0)a2, (Integer)a3);
      case 20: return Tab.environmentContent((EnvironmentValues)a1, (m)a2, (Integer)a3);
      case 21: return TextField.Companion.textOptionsContent((Material3TextOptions)a1, (m)a2, (Integer)a3);
      case 22: return TextField.Companion.environmentContent((EnvironmentValues)a1, (m)a2, (Integer)a3);
      case 23: return VStack.floatOperation1((Float)a1, (Float)a2, (Float)a3);
      case 24: return VStack.floatOperation2((Float)a1, (Float)a2, (Float)a3);
      case 25: return View.composeContent1((ComposeContext)a1, (m)a2, (Integer)a3);
      case 26: return View.composeContent2((ComposeContext)a1, (m)a2, (Integer)a3);
      case 27: return View.composeContent3((ComposeContext)a1, (m)a2, (Integer)a3);
      // Kind 28 and every kind outside 0-27 run View.composeContent4.
      default: return View.composeContent4((ComposeContext)a1, (m)a2, (Integer)a3);
    }
  }
}
