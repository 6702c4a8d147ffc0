/*
 * Wraps a captured Function2 so several wrappedContent helpers, ForEach.invokeWithIndices and
 * View.forwardArguments can be called as a two-argument function; kind selects which, and content
 * passes through unchanged to each.
 */
package skip.ui;

import androidx.compose.runtime.m;

import kotlin.jvm.functions.Function2;

import skip.lib.IntSet;

public final class SwitchFunction2 implements Function2
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final Function2 content;

  public SwitchFunction2(int kind, Function2 content) {
    this.kind = kind;
    this.content = content;
  }

  @Override
  public final Object invoke(Object a1, Object a2)
  {
    int kind = this.kind;
    Function2 content = this.content;
    switch(kind) {
      case 0: return ColorSchemeKt.wrappedContent(content, (m)a1, (Integer)a2);
      case 1: return DatePickerKt.wrappedContent(content, (m)a1, (Integer)a2);
      case 2: return EnvironmentValues.wrappedContent(content, (m)a1, (Integer)a2);
      // Kind 3 casts a1 to IntSet rather than m, so its caller supplies different argument types.
      case 3: return ForEach.invokeWithIndices(content, (IntSet)a1, (Integer)a2);
      case 4: return PreferenceValues.wrappedContent(content, (m)a1, (Integer)a2);
      case 5: return SkipAlertDialogKt.wrappedContent1(content, (m)a1, (Integer)a2);
      case 6: return SkipAlertDialogKt.wrappedContent2(content, (m)a1, (Integer)a2);
      // Kinds 7 and above pass a1 and a2 uncast, with content last.
      case 7: return View.forwardArguments1(a1, a2, content);
      default: return View.forwardArguments2(a1, a2, content);
    }
  }
}
