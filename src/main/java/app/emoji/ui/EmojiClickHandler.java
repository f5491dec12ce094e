/*
 * Click handler whose kind selects one of two actions on an EmojiPresenter. Kind 0 logs
 * "keyboard", plays the keyboard icon's feedback on the host view, closes every state from
 * getStates and then closes the presenter. Any other kind asks the root's owner to delete, logs
 * "delete" and plays the same feedback.
 */
package app.emoji.ui;

import android.view.View;

import app.keyboard2.OwnerHolder;

import app.navigation.state.IndexedState;

import java.util.ArrayList;

import emoji2.EmojiPickerView;
import emoji2.EmojiPresenter;
import emoji2.RecognizerOverlay;

import ru.yandex.androidkeyboard.emoji.view.EmojiView;

public final class EmojiClickHandler implements View.OnClickListener {
    public final int kind;
    public final EmojiPickerView target;

    public EmojiClickHandler(EmojiPickerView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        View view2 = null;
        int i = this.kind;

        EmojiPickerView emojiPickerView = this.target;
        switch (i) {
            case 0: {
                int defaultValue = EmojiView.ZERO_DEFAULT;
                // The target is cast to EmojiPresenter; any other EmojiPickerView implementation
                // would fail this cast.
                EmojiPresenter emojiPresenter = (EmojiPresenter) emojiPickerView;
                emojiPresenter.host.logEvent("keyboard");

                // The host view may be absent, in which case the feedback call receives a null
                // view.
                EmojiViewHost emojiViewHost = emojiPresenter.view;
                if (emojiViewHost != null) {
                    view2 = emojiViewHost.getView();
                }

                emojiPresenter.keyboardIcon.performFeedback(view2);
                ArrayList<IndexedState> arrayList = (ArrayList<IndexedState>) emojiPresenter.getStates();

                // Both index cases close the state, so every listed state is closed, whatever its
                // index, before the presenter itself closes.
                for (IndexedState indexedState : arrayList) {
                  switch (indexedState.index) {
                    case 0:
                      indexedState.state.close();
                     break;
                    default:
                      indexedState.state.close();
                  }
                }

                emojiPresenter.close();
                break;
            }
            default: {
                int defaultValue = EmojiView.ZERO_DEFAULT;
                EmojiPresenter emojiPresenter = (EmojiPresenter) emojiPickerView;
                // The host's root is cast to OwnerHolder, and its owner performs the delete before
                // the event is logged.
                RecognizerOverlay recognizerOverlay = emojiPresenter.host;
                ((OwnerHolder) recognizerOverlay.root).owner.handleDelete();

                recognizerOverlay.logEvent("delete");

                EmojiViewHost emojiViewHost = emojiPresenter.view;
                if (emojiViewHost != null) {
                    view2 = emojiViewHost.getView();
                }

                emojiPresenter.keyboardIcon.performFeedback(view2);
                break;
            }
        }
    }
}
