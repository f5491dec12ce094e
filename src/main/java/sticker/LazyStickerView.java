/*
 * Creates the sticker view only on first access, through a lazy value. `close` hides the view only
 * when it already exists, is visible and has a parent.
 */
package sticker;

import android.view.View;

import app.keyboard2.ProviderFactory;
import app.lifecycle.Dismissible;
import app.search.compose.SwitchedSupplier;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import ru.yandex.mt.views.ViewUtils;

public final class LazyStickerView implements Dismissible {
    public final ProviderFactory repository;

    public final Object lazyView;

    public LazyStickerView(ProviderFactory provider) {
        this.repository = provider;
        // `LazyThreadSafetyMode.NONE` does no locking, so the first `getView` call must come from
        // the same thread as every later one.
        this.lazyView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchedSupplier(4, this));
    }

    public final View getView() {
        return (View) ((kotlin.Lazy) lazyView).getValue();
    }

    public final boolean isViewAttached() {
        // `isInitialized` is checked first, so `close` never creates the view just to hide it.
        return ((kotlin.Lazy) lazyView).isInitialized() && ViewUtils.isVisible(getView()) && getView().getParent() != null;
    }

    @Override // app.lifecycle.Dismissible
    public final void close() {
        if (!isViewAttached()) {
            return;
        }
        ViewUtils.hide(getView());
    }
}
