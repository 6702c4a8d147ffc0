/*
 * Captures the sixteen values one list row needs and replays them into one of four
 * List.itemContent functions when invoked with two arguments. All fields are final and set once in
 * the constructor, so one instance hands the same row state to every call; only a1 and a2 vary per
 * call. Kinds 0 to 2 map to itemContent1 to itemContent3, and any other value to itemContent4.
 */
package skip.ui;

import androidx.compose.runtime.m;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.burnoutcrew.reorderable.l;

public final class ListContentFunction2 implements Function2
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final List items;
  public final Renderable renderable;
  public final int index;
  public final ComposeContext context;
  public final r modifier;
  public final ListStyling styling;
  public final Binding binding;
  public final String title;
  public final int id;
  public final EditActions actions;
  public final Function1 onMove;
  public final Function2 onDelete;
  public final l reorderState;
  public final int count;
  public final int offset;
  public final int flags;

  /**
   * Parameter order matches field order except kind, which comes last; index, id, count, offset
   * and flags are all int, so swapping two of them at a call site still compiles but feeds the
   * wrong value through.
   */
  public ListContentFunction2(List items, Renderable renderable, int index, ComposeContext context, r modifier, ListStyling styling, Binding binding, String title, int id, EditActions actions, Function1 onMove, Function2 onDelete, l reorderState, int count, int offset, int flags, int kind) {
    this.kind = kind;
    this.items = items;
    this.renderable = renderable;
    this.index = index;
    this.context = context;
    this.modifier = modifier;
    this.styling = styling;
    this.binding = binding;
    this.title = title;
    this.id = id;
    this.actions = actions;
    this.onMove = onMove;
    this.onDelete = onDelete;
    this.reorderState = reorderState;
    this.count = count;
    this.offset = offset;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object a1, Object a2)
  {
    switch(this.kind) {
      // a1 is cast to m and a2 to Integer before the target runs; an argument of another type
      // throws ClassCastException here.
      case 0: return List.itemContent1(this.items, this.renderable, this.index, this.context, this.modifier, this.styling, this.binding, this.title, this.id, this.actions, this.onMove, this.onDelete, this.reorderState, this.count, this.offset, this.flags, (m)a1, (Integer)a2);
      case 1: return List.itemContent2(this.items, this.renderable, this.index, this.context, this.modifier, this.styling, this.binding, this.title, this.id, this.actions, this.onMove, this.onDelete, this.reorderState, this.count, this.offset, this.flags, (m)a1, (Integer)a2);
      case 2: return List.itemContent3(this.items, this.renderable, this.index, this.context, this.modifier, this.styling, this.binding, this.title, this.id, this.actions, this.onMove, this.onDelete, this.reorderState, this.count, this.offset, this.flags, (m)a1, (Integer)a2);
      default: return List.itemContent4(this.items, this.renderable, this.index, this.context, this.modifier, this.styling, this.binding, this.title, this.id, this.actions, this.onMove, this.onDelete, this.reorderState, this.count, this.offset, this.flags, (m)a1, (Integer)a2);
    }
  }
}
