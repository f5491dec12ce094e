/*
 * A LinearLayout for the emoji panel that takes its default style from the
 * servicesNavigationViewStyle theme attribute and sets no listeners, so unbind has nothing to
 * release.
 */
package ru.yandex.androidkeyboard.kb_emoji.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ru.yandex.androidkeyboard.kb_emoji.R;
import ru.yandex.mt.ui.Resettable;

public class EmojiLayout extends LinearLayout implements Resettable {
    public EmojiLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.servicesNavigationViewStyle);
    }

    public EmojiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void unbind() {

    }
}
