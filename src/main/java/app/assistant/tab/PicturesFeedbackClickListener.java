/*
 * Handles the pictures tab's like button (kind 0) and dislike button (any other kind). A click
 * disables the pressed button and gives it its pressed icon, re-enables the opposite button with
 * its normal icon, and has the presenter track a "like" or "dislike" event labeled with the
 * current input text. Because only one button is disabled at a time, repeating the same feedback
 * is blocked while switching to the other stays possible.
 */
package app.assistant.tab;

import ai.assistant.presenter.BaseTabPresenter;

import android.graphics.drawable.Drawable;
import android.view.View;

import aibinding.PicturesTabBinding;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl;

public final class PicturesFeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseTabPresenter presenter;
    public final AiAssistantPicturesTabViewImpl view;

    public PicturesFeedbackClickListener(AiAssistantPicturesTabViewImpl aiAssistantPicturesTabViewImpl, BaseTabPresenter baseTabPresenter, int kind) {
        this.kind = kind;
        this.view = aiAssistantPicturesTabViewImpl;
        this.presenter = baseTabPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AiAssistantPicturesTabViewImpl aiAssistantPicturesTabViewImpl = this.view;
                // tertiaryIcon marks a pressed like, and secondaryIcon is the dislike button's
                // normal icon.
                Drawable drawable = aiAssistantPicturesTabViewImpl.tertiaryIcon;
                PicturesTabBinding picturesTabBinding = aiAssistantPicturesTabViewImpl.views;
                // Making like unclickable stops a second like event until dislike has been
                // pressed, which makes like clickable again.
                picturesTabBinding.likeView.setClickable(false);
                picturesTabBinding.likeView.setImageDrawable(drawable);
                Drawable drawable2 = aiAssistantPicturesTabViewImpl.secondaryIcon;
                picturesTabBinding.dislikeView.setClickable(true);
                picturesTabBinding.dislikeView.setImageDrawable(drawable2);
                BaseTabPresenter baseTabPresenter = this.presenter;
                // The label is read from getInputState().getCurrentText() at click time, so it is
                // the selection or the whole field text, depending on the selection flag.
                BaseTabPresenter.trackEventWithOptionalLabel$default(baseTabPresenter, "like", baseTabPresenter.getInputState().getCurrentText(), 4);
                return;
            default:
                AiAssistantPicturesTabViewImpl aiAssistantPicturesTabViewImpl2 = this.view;
                // quaternaryIcon marks a pressed dislike, and primaryIcon restores the like
                // button's normal icon.
                Drawable drawable3 = aiAssistantPicturesTabViewImpl2.quaternaryIcon;
                PicturesTabBinding picturesTabBinding2 = aiAssistantPicturesTabViewImpl2.views;
                picturesTabBinding2.dislikeView.setClickable(false);
                picturesTabBinding2.dislikeView.setImageDrawable(drawable3);
                Drawable drawable4 = aiAssistantPicturesTabViewImpl2.primaryIcon;
                picturesTabBinding2.likeView.setClickable(true);
                picturesTabBinding2.likeView.setImageDrawable(drawable4);
                BaseTabPresenter baseTabPresenter2 = this.presenter;
                // Logged the same way as a like, with the label taken from the current input text.
                BaseTabPresenter.trackEventWithOptionalLabel$default(baseTabPresenter2, "dislike", baseTabPresenter2.getInputState().getCurrentText(), 4);
                return;
        }
    }
}
