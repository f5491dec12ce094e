/*
 * Callback run on a freshly inflated view to give it its presenter. It casts the view by index and
 * hands it the AliceSuggestHandler taken from the owner's controller. It returns Unit, as a Kotlin
 * Function1 must.
 */
package ui.suggest2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.yandex.androidkeyboard.alice.search.AliceSearchSuggestsView;
import ru.yandex.androidkeyboard.alice.search.AliceSearchView;

public final class PresenterAttacher implements Function1 {
    public final int index;
    public final SearchViewHolder owner;

    public PresenterAttacher(SearchViewHolder searchViewHolder, int i) {
        this.index = i;
        this.owner = searchViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        SearchViewHolder searchViewHolder = this.owner;
        // Index 0 is the search view; every other index is the suggests view.
        switch (i) {
            case 0:
                ((AliceSearchView) obj).setPresenter$search_release((AliceSuggestHandler) searchViewHolder.controller.get());
                break;
            default:
                ((AliceSearchSuggestsView) obj).setPresenter$search_release((AliceSuggestHandler) searchViewHolder.controller.get());
                break;
        }
        return Unit.INSTANCE;
    }
}
