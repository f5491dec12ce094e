/*
 * One click listener class serves three roles, chosen by kind on every click: kind 0 has a tab
 * presenter render a picture selection holding the stored value, kind 1 passes the value to a card
 * holder's callback, and any other kind passes it to a loading holder's callback. The target is
 * cast to the type its kind expects, so a kind paired with a target of the wrong type throws
 * ClassCastException on the first click.
 */
package app.assistant.tab;

import app.ai.picker.PictureSelection;

import ai.assistant.presenter.BaseTabPresenter;

import android.view.View;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl;

import app.style.CardViewHolder;
import app.style.LoadingViewHolder;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int value;

    public FeedbackClickListener(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The value is boxed to Integer for both callback branches, so those callbacks receive the
        // same number the constructor was given.
        int value = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                int picturesDefault = AiAssistantPicturesTabViewImpl.DEFAULT_STYLE_ATTR;
                ((BaseTabPresenter) target).renderState(new PictureSelection(value));
                return;
            case 1:
                ((CardViewHolder) target).callback.invoke(Integer.valueOf(value));
                return;
            default:
                ((LoadingViewHolder) target).callback.invoke(Integer.valueOf(value));
                return;
        }
    }
}
