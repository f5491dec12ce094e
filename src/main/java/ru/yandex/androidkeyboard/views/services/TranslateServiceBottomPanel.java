/*
 * A FrameLayout that fills itself with the translate bottom-panel layout; the two shorter
 * constructors chain to the three-argument one, so every way of creating the panel performs the
 * inflation.
 */
package ru.yandex.androidkeyboard.views.services;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ru.yandex.androidkeyboard.R;

public class TranslateServiceBottomPanel extends FrameLayout {
    public TranslateServiceBottomPanel(Context context) {
        this(context, null);
    }

    public TranslateServiceBottomPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslateServiceBottomPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this panel directly.
        LayoutInflater.from(context).inflate(R.layout.kb_base_bottom_translate_panel, this, true);
    }
}
