package ru.yandex.androidkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.di3.KeyboardContainer;

/**
 * The base of the dialogs shown over the keyboard (terms and conditions, the AI fix permission
 * request): a view laid over the keyboard whose buttons report to the panel handed to setPresenter.
 * themedContext is the context the dialog's own pop-ups are built in.
 */
public abstract class DialogView extends FrameLayout {
    public static final int DEFAULT_FLAGS = 0;

    public final Context themedContext;

    public DialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.themedContext = context;
    }

    public abstract void setPresenter(KeyboardContainer presenter);
}
