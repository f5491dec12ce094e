package com.yandex.suggest.richview.view;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.mvp.RichViewPresenter;
import com.yandex.suggest.mvp.SuggestState;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.mvp.RichMvpView;

/**
 * The SDK's suggest view that a layout places (the keyboard's search panel, Alice's and the
 * search popup's suggest lists): a container that the suggest list, its adapter and the
 * presenter (RichViewPresenter through RichViewController) are joined to.
 */
public class SuggestRichView extends FrameLayout implements RichMvpView {
    /** The arrow strategy of a view without insert arrows (the default before a presenter sets one). */
    public static final com.yandex.suggest.richview.adapters.arrowstrategy.NoArrowShowStrategy NO_ARROW_SHOW_STRATEGY =
            new com.yandex.suggest.richview.adapters.arrowstrategy.NoArrowShowStrategy();

    public SuggestRichView(Context context) {
        this(context, null);
    }

    public SuggestRichView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestRichView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The query and the suggests that the presenter showed last. */
    public String shownQuery;
    public SuggestsContainer shownSuggests;

    /** The presenter shows the suggests for a query. */
    @Override
    public void c(String query, SuggestsContainer suggests) {
        shownQuery = query;
        shownSuggests = suggests;
    }

    /** A query was sent. */
    @Override
    public void a() {
    }

    /** A default suggest came. */
    @Override
    public void b() {
    }

    /** A blue-link suggest came. */
    @Override
    public void d() {
    }
    /** The controller of the presenter that setProvider made (null before). */
    public RichViewController controller;

    /**
     * Joins the view to a suggest provider: a new presenter (fresh session state) that drives this
     * view, and its controller; a later call ends the old session and replaces both.
     */
    public void setProvider(SuggestProvider provider) {
        if (controller != null) {
            controller.presenter.finishSession("");
        }
        controller = new RichViewController(new RichViewPresenter(provider, new SuggestState(), this));
    }

    public RichViewController getController() {
        return controller;
    }
}
