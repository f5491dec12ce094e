/*
 * Hides a lazily built view on close without ever forcing it into existence. The view sits in a
 * Lazy set up in the constructor. isViewReady checks isInitialized before touching it, so closing
 * before anyone asked for the view does nothing.
 */
package emoji.search;

import app.keyboard2.ProviderFactory;
import app.search.compose.SwitchedSupplier;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import passport.state.ActionEventReporter;
import android.view.View;
import app.lifecycle.Destroyable2;
import app.lifecycle.Dismissible;
import ru.yandex.mt.views.ViewUtils;

/**
 * Controls the visibility of the panel.
 */
public final class EmojiPanelVisibility implements Dismissible, Destroyable2 {
  public final Object view;
  public final ProviderFactory host;
  public final ActionEventReporter owner;

  public EmojiPanelVisibility(ActionEventReporter owner, ProviderFactory host) {
    this.owner = owner;
    this.host = host;
    // NONE mode skips synchronization, so the view must first be requested from a single thread.
    this.view = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchedSupplier(5, this));
  }

  public final boolean isViewReady() {
    // The && short-circuits on isInitialized, so checking readiness never builds the view.
    return ((Lazy)this.view).isInitialized() && ViewUtils.isVisible(getView()) && getView().getParent() != null;
  }

  public final View getView() {
    return (View)((Lazy)this.view).getValue();
  }

  @Override
  public final void close() {
    if (isViewReady()) {
      // 8 is View.GONE, which takes the view out of layout rather than just making it invisible.
      getView().setVisibility(8);
      return;
    }
  }

  @Override
  public final void destroy() {}
}
