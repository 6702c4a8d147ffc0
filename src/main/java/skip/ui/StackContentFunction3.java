/*
 * Packages what a stack needs to lay out its children (items, a transform, row and column lists
 * with their key sets, the stack itself, a context, a modifier, a layout value, an animate flag
 * and spacing) and hands it, with the three call arguments, to HStack.stackContent or
 * VStack.stackContent.
 */
package skip.ui;

import androidx.compose.foundation.layout.g;
import androidx.compose.runtime.m;
import androidx.compose.ui.c;
import androidx.compose.ui.d;
import androidx.compose.ui.r;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StackContentFunction3 implements Function3
{
  // Selects which function this instance forwards to.
  public final int kind;
  public final ArrayList items;
  public final Function1 transform;
  public final ArrayList rows;
  public final Set rowKeys;
  public final ArrayList columns;
  public final Set columnKeys;
  /**
   * Typed Object so one class serves both stacks; it must be an HStack for kind 0 and a VStack
   * otherwise, or the cast in invoke fails.
   */
  public final Object stack;
  public final ComposeContext context;
  /**
   * Also shared by both stacks: cast to d for kind 0 and to c for any other kind.
   */
  public final Object modifier;
  public final g layout;
  public final boolean animate;
  public final int spacing;

  public StackContentFunction3(ArrayList items, Function1 transform, ArrayList rows, Set rowKeys, ArrayList columns, Set columnKeys, Object stack, ComposeContext context, Object modifier, g layout, boolean animate, int spacing, int kind) {
    this.kind = kind;
    this.items = items;
    this.transform = transform;
    this.rows = rows;
    this.rowKeys = rowKeys;
    this.columns = columns;
    this.columnKeys = columnKeys;
    this.stack = stack;
    this.context = context;
    this.modifier = modifier;
    this.layout = layout;
    this.animate = animate;
    this.spacing = spacing;
  }


  @Override
  public final Object invoke(Object a1, Object a2, Object a3)
  {
    switch(this.kind) {
      case 0: return HStack.stackContent(this.items, this.transform, this.rows, this.rowKeys, this.columns, this.columnKeys, (HStack)this.stack, this.context, (d)this.modifier, this.layout, this.animate, this.spacing, (r)a1, (m)a2, (Integer)a3);
      default: return VStack.stackContent(this.items, this.transform, this.rows, this.rowKeys, this.columns, this.columnKeys, (VStack)this.stack, this.context, (c)this.modifier, this.layout, this.animate, this.spacing, (r)a1, (m)a2, (Integer)a3);
    }
  }
}
