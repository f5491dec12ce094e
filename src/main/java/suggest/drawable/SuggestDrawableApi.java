/*
 * Operations a chip offers: set or clear a suggestion, show it again, swap between normal and
 * highlight colors, and read its text width limits.
 */
package suggest.drawable;

import app.lifecycle.Destroyable2;
import component.SizedComponent;

import ui.suggest.Suggestion;

public interface SuggestDrawableApi extends Destroyable2, SizedComponent {

    void applyColors();

    void reset();

    void applyHighlightColors();

    int getMaxTextWidth();

    int getScaleTextWidth();

    void clear();

    void setSuggestion(Suggestion suggestion, boolean z);
}
