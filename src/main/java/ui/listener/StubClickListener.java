/*
 * A listener whose three kinds each only read one static value into a local variable. This code
 * touches no view, state or event.
 */
package ui.listener;

import android.view.View;

import app.resources.ResourceIds;

import ru.yandex.androidkeyboard.blacklist.view.BlacklistView;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class StubClickListener implements View.OnClickListener {
  public final int kind;

  public StubClickListener(int kind) {
    this.kind = kind;
  }

  @Override public void onClick(View v) {
    // Any kind other than 0 or 1 takes the default branch.
    switch (kind) {
      case 0:
        {
          int[] windowLocation = BlacklistView.windowLocation;
          break;
        }
      case 1:
        {
          int defaultId = ResourceIds.defaultId;
          break;
        }
      default:
        {
          int zeroConst = ClipboardTableView.ZERO_CONST;
          break;
        }
    }
  }
}
