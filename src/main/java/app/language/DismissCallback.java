/*
 * Wraps a LanguageListState as a no-argument callback that scrolls the list back to its selected
 * entry.
 */
package app.language;

import app.function.Callback;
import kotlin.Unit;

public final class DismissCallback implements Callback {
    public final int m_tag;
    public final LanguageListState languageListState;

    public DismissCallback(LanguageListState languageListState, int tag) {
        this.m_tag = tag;
        this.languageListState = languageListState;
    }

    @Override
    public Object invoke() {
        // Tag 0 and every other tag both call scrollToSelected, so the tag value does not change
        // the outcome.
        switch(this.m_tag) {
            case 0:
                this.languageListState.scrollToSelected();
                return Unit.INSTANCE;
            default:
                this.languageListState.scrollToSelected();
                return Unit.INSTANCE;
        }
    }
}
