/*
 * Click listener that turns a feature button press into a tab selection. The index fixed at
 * construction picks the tab: 0 is Suggest, 1 Write, 2 Rewrite, 3 Emoji, 4 Translate, and any
 * other value Extend. Each click reads the view's current source and calls
 * AiAssistantPresenter.selectTab with the source and the tab.
 */
package ai.tabs;

import android.view.View;

import app.ai.picker.AiTab;
import app.ai.picker.EmojiContentType;
import app.ai.picker.ExtendContentType;
import app.ai.picker.RewriteContentType;
import app.ai.picker.SuggestContentType;
import app.ai.picker.TranslateContentType;
import app.ai.picker.WriteContentType;
import app.suggest.SuggestMode;

public final class ClickRouter implements View.OnClickListener {
    public final int index;
    /**
     * Typed as AiFeaturesPresenter, but every branch casts it to AiAssistantPresenter, so any
     * other implementation throws ClassCastException on click.
     */
    public final AiFeaturesPresenter panel;
    /**
     * Read at click time, so selectTab gets the source as it is at the click, not as it was at
     * construction.
     */
    public final AbstractAiFeaturesView presenter;

    public ClickRouter(AiFeaturesPresenter panelView, AbstractAiFeaturesView presenter, int i) {
        this.index = i;
        this.panel = panelView;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        SuggestMode source;
        AiAssistantPresenter panel;
        AiTab tab;
        // The default branch takes 5 and every other unlisted index, negatives included.
        switch (this.index) {
            case 0:
                panel = (AiAssistantPresenter) this.panel;
                source = this.presenter.getSource();
                tab = SuggestContentType.INSTANCE;
                panel.selectTab(source, tab);
                return;
            case 1:
                panel = (AiAssistantPresenter) this.panel;
                source = this.presenter.getSource();
                tab = WriteContentType.INSTANCE;
                panel.selectTab(source, tab);
                return;
            case 2:
                panel = (AiAssistantPresenter) this.panel;
                source = this.presenter.getSource();
                tab = RewriteContentType.INSTANCE;
                panel.selectTab(source, tab);
                return;
            case 3:
                panel = (AiAssistantPresenter) this.panel;
                source = this.presenter.getSource();
                tab = EmojiContentType.INSTANCE;
                panel.selectTab(source, tab);
                return;
            case 4:
                panel = (AiAssistantPresenter) this.panel;
                source = this.presenter.getSource();
                tab = TranslateContentType.INSTANCE;
                panel.selectTab(source, tab);
                return;
            default:
                panel = (AiAssistantPresenter) this.panel;
                source = this.presenter.getSource();
                tab = ExtendContentType.INSTANCE;
                panel.selectTab(source, tab);
        }
    }
}
