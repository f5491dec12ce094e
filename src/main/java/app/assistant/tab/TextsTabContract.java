package app.assistant.tab;

import tools.TextTools;

/**
 * Adds text tools and a colour mode switch to the tab contract.
 */
public interface TextsTabContract extends TabViewContract {
    void setTextTools(TextTools textTools);

    void setUseNewColors(boolean useNewColors);
}
