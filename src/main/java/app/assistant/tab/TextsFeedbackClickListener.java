/*
 * Handles the texts tab's like button (kind 0) and dislike button (any other kind). A click
 * disables the pressed button and gives it its pressed icon, re-enables the opposite button with
 * its normal icon, and has the presenter track a "like" or "dislike" event labeled with the
 * current input text. One button is always left clickable, so feedback can be switched but not
 * sent twice in a row.
 */
package app.assistant.tab;

import ai.assistant.presenter.BaseTabPresenter;

import android.graphics.drawable.Drawable;
import android.view.View;

import aibinding.TextsTabBinding;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;

public final class TextsFeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseTabPresenter presenter;
    public final AiAssistantTextsTabViewImpl view;

    public TextsFeedbackClickListener(AiAssistantTextsTabViewImpl aiAssistantTextsTabViewImpl, BaseTabPresenter baseTabPresenter, int kind) {
        this.kind = kind;
        this.view = aiAssistantTextsTabViewImpl;
        this.presenter = baseTabPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AiAssistantTextsTabViewImpl aiAssistantTextsTabViewImpl = this.view;
                // tertiaryIcon marks a pressed like, and secondaryIcon restores the dislike
                // button's normal look.
                Drawable drawable = aiAssistantTextsTabViewImpl.tertiaryIcon;
                TextsTabBinding textsTabBinding = aiAssistantTextsTabViewImpl.binding;
                // Making like unclickable stops duplicate like events until dislike is pressed.
                textsTabBinding.likeView.setClickable(false);
                textsTabBinding.likeView.setImageDrawable(drawable);
                Drawable drawable2 = aiAssistantTextsTabViewImpl.secondaryIcon;
                textsTabBinding.dislikeView.setClickable(true);
                textsTabBinding.dislikeView.setImageDrawable(drawable2);
                BaseTabPresenter baseTabPresenter = this.presenter;
                // The label comes from getInputState().getCurrentText() at click time: the
                // selection or the whole field, depending on the selection flag.
                BaseTabPresenter.trackEventWithOptionalLabel$default(baseTabPresenter, "like", baseTabPresenter.getInputState().getCurrentText(), 4);
                return;
            default:
                AiAssistantTextsTabViewImpl aiAssistantTextsTabViewImpl2 = this.view;
                // quaternaryIcon marks a pressed dislike, and primaryIcon restores the like
                // button.
                Drawable drawable3 = aiAssistantTextsTabViewImpl2.quaternaryIcon;
                TextsTabBinding textsTabBinding2 = aiAssistantTextsTabViewImpl2.binding;
                textsTabBinding2.dislikeView.setClickable(false);
                textsTabBinding2.dislikeView.setImageDrawable(drawable3);
                Drawable drawable4 = aiAssistantTextsTabViewImpl2.primaryIcon;
                textsTabBinding2.likeView.setClickable(true);
                textsTabBinding2.likeView.setImageDrawable(drawable4);
                BaseTabPresenter baseTabPresenter2 = this.presenter;
                // Logged like a like, with the same text label taken at click time.
                BaseTabPresenter.trackEventWithOptionalLabel$default(baseTabPresenter2, "dislike", baseTabPresenter2.getInputState().getCurrentText(), 4);
                return;
        }
    }
}
