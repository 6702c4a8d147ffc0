/*
 * Captures a TabView, an e0 pager state, the tab list, a b1 selection and a page index, and
 * replays them into one of five TabView.pageContent functions each time the two-argument function
 * is called. The captured values are final, so every call on one instance sees the same page
 * index; only a1 and a2 vary.
 */
package skip.ui;

import androidx.compose.foundation.pager.e0;
import androidx.compose.runtime.b1;
import androidx.compose.runtime.m;

import kotlin.jvm.functions.Function2;

public final class TabContentFunction2 implements Function2
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final TabView view;
  public final e0 pagerState;
  public final java.util.List tabs;
  public final b1 selection;
  public final int index;

  public TabContentFunction2(TabView view, e0 pagerState, java.util.List tabs, b1 selection, int index, int kind) {
    this.kind = kind;
    this.view = view;
    this.pagerState = pagerState;
    this.tabs = tabs;
    this.selection = selection;
    this.index = index;
  }

  @Override
  public final Object invoke(Object a1, Object a2)
  {
    // Kinds 0-3 pick pageContent1-4; any other value picks pageContent5.
    switch(this.kind) {
      case 0: return TabView.pageContent1(this.view, this.pagerState, this.tabs, this.selection, this.index, (m)a1, (Integer)a2);
      case 1: return TabView.pageContent2(this.view, this.pagerState, this.tabs, this.selection, this.index, (m)a1, (Integer)a2);
      case 2: return TabView.pageContent3(this.view, this.pagerState, this.tabs, this.selection, this.index, (m)a1, (Integer)a2);
      case 3: return TabView.pageContent4(this.view, this.pagerState, this.tabs, this.selection, this.index, (m)a1, (Integer)a2);
      default: return TabView.pageContent5(this.view, this.pagerState, this.tabs, this.selection, this.index, (m)a1, (Integer)a2);
    }
  }
}
