/*
 * Extends the tab view contract with setters for text tools and the new color scheme.
 */
package app.assistant.tab;

import app.version2.Holder;

public interface TextsTabContract extends TabViewContract {
    void setTextTools(Holder textTools);

    void setUseNewColors(boolean useNewColors);
}
