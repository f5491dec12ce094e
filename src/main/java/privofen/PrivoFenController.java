/*
 * Holds a view stub, a data store and a panel view. destroy clears only the panel reference; the
 * final stub and store fields keep theirs.
 */
package privofen;

import com.yandex.passport.internal.database.DatabaseProvider;

import app.lifecycle.Destroyable2;

import ru.yandex.androidkeyboard.StyleableViewStub;
import ru.yandex.androidkeyboard.privofen.PrivoFenView;

public final class PrivoFenController implements Destroyable2 {
  /**
   * Public and non-final; it is null after destroy, so readers should check it before use.
   */
  public PrivoFenView panel;
  public final StyleableViewStub viewStub;
  public final DatabaseProvider dataStore;

  public PrivoFenController(StyleableViewStub viewStub, DatabaseProvider dataStore) {
    this.viewStub = viewStub;
    this.dataStore = dataStore;
  }

  @Override
  public void destroy() {
    panel = null;
  }
}
