package com.yandex.suggest.richview.view;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.mvp.RichViewPresenter;
import com.yandex.suggest.mvp.SuggestState;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.SuggestFontProvider;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.richview.R;
import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;
import com.yandex.suggest.richview.adapters.recycler.SuggestRecyclerAdapter;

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
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The list of suggest rows, and its adapter (made by setProvider, with the presenter's session). */
    public final RecyclerView list;
    public SuggestRecyclerAdapter adapter;

    /** The query and the suggests that the presenter showed last. */
    public String shownQuery;
    public SuggestsContainer shownSuggests;

    /** The presenter shows the suggests for a query. */
    @Override
    public void c(String query, SuggestsContainer suggests) {
        shownQuery = query;
        shownSuggests = suggests;
        if (adapter != null) {
            adapter.setSuggests(query, suggests);
        }
        if (controller != null && controller.listener != null) {
            controller.listener.v(query, suggests);
        }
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
        RichViewPresenter presenter = new RichViewPresenter(provider, new SuggestState(), this);
        controller = new RichViewController(presenter);
        // Rows without pictures (no image loader: compact off), no highlighter (the raw text), the insert arrow on
        // the suggests that may be inserted; a row's click, long click, delete or insert goes to the presenter as its
        // action code.
        adapter = new SuggestRecyclerAdapter(SuggestFontProvider.DEFAULT, null, new SsdkViewHolderProvider(), null, attrs,
                (suggest, position, action) -> presenter.handleSuggestAction(suggest, action),
                false, new com.yandex.suggest.richview.adapters.arrowstrategy.ArrowShowForInsertableStrategy(), presenter);
        list.setAdapter(adapter);
    }

    /** Which facts the suggests show: the presenter's session takes it. */
    public void setFactConfiguration(com.yandex.suggest.fact.FactConfiguration configuration) {
        controller.presenter.state.mFactConfiguration = configuration;
        controller.presenter.applyState(controller.presenter.state);
    }

    public RichViewController getController() {
        return controller;
    }

    /** The view's look that its rows read. */
    public final SuggestsAttrsProvider attrs = new ViewAttrs();

    /**
     * The view's look (the layout's attributes; none are set in this app's layouts): rows in the view's own theme,
     * the plain list layout, the insert arrow as drawn, the omnibox above the list, no offset.
     */
    public static class ViewAttrs implements SuggestsAttrsProvider {
        @Override
        public int getThemeResId() {
            return R.style.SsdkRichViewTheme;
        }

        @Override
        public int getLayoutMode() {
            return 0;
        }

        @Override
        public int getArrowMode() {
            return 0;
        }

        @Override
        public int getOmniboxPosition() {
            return 0;
        }

        @Override
        public int getVerticalOffset() {
            return 0;
        }

        @Override
        public int getWordSuggestsMaxLines() {
            return 0;
        }

        @Override
        public int a() {
            return R.style.SsdkRichViewTheme;
        }

        @Override
        public int b() {
            return 0;
        }
    }
}
