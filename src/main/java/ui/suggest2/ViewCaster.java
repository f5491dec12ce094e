/*
 * Function that casts an inflated View to the search view type for kind 0 and to the suggests view
 * type for any other kind.
 */
package ui.suggest2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.yandex.androidkeyboard.alice.search.AliceSearchSuggestsView;
import ru.yandex.androidkeyboard.alice.search.AliceSearchView;

public final class ViewCaster implements Function1 {
    /**
     * Shared instances; a view of the wrong type fails with ClassCastException when invoke casts
     * it.
     */
    public static final ViewCaster SEARCH_VIEW_CASTER = new ViewCaster(0);
    public static final ViewCaster SUGGESTS_VIEW_CASTER = new ViewCaster(1);
    public final int kind;

    public ViewCaster(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0:
                return (AliceSearchView) view;
            default:
                return (AliceSearchSuggestsView) view;
        }
    }
}
