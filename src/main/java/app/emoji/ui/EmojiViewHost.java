/*
 * Emoji panel view contract covering the root view, category and kaomoji colours, and keyboard
 * icon visibility.
 */
package app.emoji.ui;

import android.view.View;

public interface EmojiViewHost extends app.lifecycle.Dismissible, app.lifecycle.Destroyable2 {
    int getCategoryColor();

    int getKaomojiColor();

    View getView();

    void setKeyboardIconVisible(boolean visible);
}
