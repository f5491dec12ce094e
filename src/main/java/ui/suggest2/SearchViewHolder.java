/*
 * Holds two lazily inflated views, the search view and the suggests view, each as a FormSession of
 * stub, caster, presenter attacher and cache. The presenter controller is kept as a reference and
 * read only when a view is inflated, so it need not be ready when the holder is built.
 */
package ui.suggest2;

import android.view.View;

import app.feedback.FormSession;
import kotlin.jvm.functions.Function1;
import app.holder.ViewFinder;
import app.ui.view2.InflatingStub;
import keyboard.settings.DispatchingPropertyReference;

import ru.yandex.androidkeyboard.alice.search.AliceSearchView;
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout;

public final class SearchViewHolder {
    public final DispatchingPropertyReference controller;
    public final FormSession searchViewLazy;
    public final FormSession suggestsViewLazy;

    public SearchViewHolder(KeyboardLayout keyboardLayout, View view, DispatchingPropertyReference dispatchingPropertyReference) {
        this.controller = dispatchingPropertyReference;
        // The search stub is found inside the given view, while the suggests stub below is found
        // in the keyboard layout.
        InflatingStub inflatingStub = (InflatingStub) ViewFinder.findView(view, 2131428051);
        ViewCaster viewCaster = ViewCaster.SEARCH_VIEW_CASTER;
        PresenterAttacher presenterAttacher = new PresenterAttacher(this, 0);
        this.searchViewLazy = new FormSession(inflatingStub, viewCaster, presenterAttacher);
        InflatingStub inflatingStub2 = (InflatingStub) ViewFinder.findView(keyboardLayout, 2131428050);
        ViewCaster viewCaster2 = ViewCaster.SUGGESTS_VIEW_CASTER;
        PresenterAttacher presenterAttacher2 = new PresenterAttacher(this, 1);
        this.suggestsViewLazy = new FormSession(inflatingStub2, viewCaster2, presenterAttacher2);
    }

    public final AliceSearchView getSearchView(boolean z) {
        FormSession formSession = this.searchViewLazy;
        View view = (View) formSession.cache;
        // Inflate the view only when asked to
        if (view == null && z) {
            // Inflating, casting and attaching the presenter run once. Storing the result in cache
            // makes later calls skip these steps, and a call with false before that returns null.
            View inflate = ((InflatingStub) formSession.context).inflate2();
            view = (View) ((Function1) formSession.settings).invoke(inflate);
            ((Function1) formSession.state).invoke(view);
            formSession.cache = view;
        }
        return (AliceSearchView) view;
    }
}
