/*
 * Maps a point to the first key in a list whose rectangle holds it, by linear scan. The same list
 * can also be run as view actions against a target view when the context carries data.
 */
package ime.inputtype;

import app.form.schema.ActionContext;
import app.resolve.DisplayContext;

import android.view.View;

import app.keyboard3.Key;

import java.util.Collection;
import java.util.List;

import actions.ViewAction;
import views.Div2View;

public final class GridItemMatcher implements CellLookup {
  public final List items;

  public GridItemMatcher(List gridItems) {
    this.items = gridItems;
  }

  @Override
  public int indexAt(int x, int y) {
    List gridItems = this.items;
    int itemCount = gridItems.size();
    for (int index = 0; index < itemCount; index++) {
      Key gridItem = (Key) gridItems.get(index);
      int left = gridItem.left;
      // Edges are half-open: left and top are inside, left+width and top+height are not. Example:
      // left 10 and width 20 match x 10 to 29. On overlap, the earliest item wins.
      if (x >= left && x < left + gridItem.width) {
        int top = gridItem.top;
        if (y >= top && y < top + gridItem.height) {
          return index;
        }
      }
    }

    // -1 means no item covers the point.
    return -1;
  }

  @Override
  public long getItemId() {
    return 0L;
  }

  public boolean hasActionsFor(ActionContext viewState) {
    Collection data = (Collection) viewState.getData();
    // Null data counts as empty; actions need both non-empty data and a non-empty item list.
    return data != null && !data.isEmpty() && !this.items.isEmpty();
  }

  public void runActions(Div2View view, DisplayContext resolver, View targetView, ActionContext viewState) {
    if (hasActionsFor(viewState)) {
      for (Object itemObj : this.items) {
        ViewAction item = (ViewAction) itemObj;
        if (item.isApplicable(viewState)) {
          item.perform(targetView);
        }
      }
    }
  }
}
