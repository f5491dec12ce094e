/*
 * Callbacks that a view uses to show, position, hide and size a floating value label.
 */
package ru.yandex.searchlib.ui.labelinglayout;

import android.view.View;

public interface LabelInfoAdapter {
    void onLabelShow();
    void showLabelAt(View anchor, int x, int y, CharSequence text);
    void onLabelHide();
    void setLabelText(CharSequence text);
}
