/*
 * Hides a lazily created view on close. isViewShown checks isInitialized first, so asking never
 * forces the view to be built, then requires it visible and attached to a parent. destroy does
 * nothing.
 */
package app.fendeto;

import android.view.View;
import app.keyboard2.ProviderFactory;
import app.search.compose.SwitchedSupplier;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.lifecycle.Destroyable2;
import app.lifecycle.Dismissible;
import kotlin.Lazy;
import ru.yandex.mt.views.ViewUtils;

public final class ViewVisibilityHelper implements Dismissible, Destroyable2 {
    public final ProviderFactory viewProvider;
    public final Object viewLazy;

    public ViewVisibilityHelper(ProviderFactory viewProvider) {
        this.viewProvider = viewProvider;
        // LazyThreadSafetyMode.NONE has no locking, so the first getView must not race with
        // another thread.
        this.viewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchedSupplier(7, this));
    }

    public final boolean isViewShown() {
        if (!((Lazy) viewLazy).isInitialized()) {
            return false;
        }
        if (!ViewUtils.isVisible(getView())) {
            return false;
        }
        return getView().getParent() != null;
    }

    public final View getView() {
        return (View) ((Lazy) viewLazy).getValue();
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void close() {
        if (!isViewShown()) {
            return;
        }
        getView().setVisibility(8);
    }
}
