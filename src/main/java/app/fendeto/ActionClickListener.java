/*
 * Handles clicks on the panel's paste, like and dislike controls, with kind choosing the action.
 * The paste cases read the suggestion from the view, log an event, hand the text to the
 * presenter's pasteConsumer, then close the panel and invoke onClosed. The like and dislike cases
 * swap the two buttons' icons and clickability, then log the vote with the clipboard text and the
 * suggestion. Every case reaches the presenter by casting holder to ControllerHolder.
 */
package app.fendeto;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import app.ai.picker.EmojiContentType;
import app.ai2.AiFeatureTracker;
import app.ime.TextSpan;
import ru.yandex.androidkeyboard.fendeto.FendetoView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 pastes from the text area, 1 pastes from the button, 2 likes, and any other value
     * dislikes; only the logged label separates 0 from 1.
     */
    public final int kind;
    public final ActionsHandler holder;
    public final FendetoView view;

    public ActionClickListener(FendetoView view, ActionsHandler holder, int kind) {
        this.kind = kind;
        this.view = view;
        this.holder = holder;
    }

    /**
     * Stores the same three fields as the other constructor, with holder and view in the opposite
     * argument order.
     */
    public ActionClickListener(ActionsHandler holder, FendetoView view, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                String text = this.view.getAiDefinedTextSuggestion();
                // Throws ClassCastException if holder is any ActionsHandler other than
                // ControllerHolder.
                FendetoPresenter controller = ((ControllerHolder) holder).controller;
                AiFeatureTracker.trackAction(controller.eventLogger, EmojiContentType.EMOJI, "paste_result_textarea", null, null, null, null, 252);
                controller.pasteConsumer.accept(text);
                // Close comes after the paste, so the consumer already has the text; onClosed is
                // then invoked even if close found the panel already hidden.
                controller.close();
                controller.onClosed.invoke();
                break;
            }
            case 1: {
                String text = this.view.getAiDefinedTextSuggestion();
                FendetoPresenter controller = ((ControllerHolder) holder).controller;
                AiFeatureTracker.trackAction(controller.eventLogger, EmojiContentType.EMOJI, "paste_result_button", null, null, null, null, 252);
                controller.pasteConsumer.accept(text);
                controller.close();
                controller.onClosed.invoke();
                break;
            }
            case 2: {
                FendetoView view2 = this.view;
                Drawable likeIcon = view2.iconTertiary;
                ImageButton likeButton = view2.binding.likeButton;
                // Disabling like after a like blocks a second like vote, while re-enabling dislike
                // with the icon refreshSuggestion also gives it lets the user switch their vote.
                likeButton.setClickable(false);
                likeButton.setImageDrawable(likeIcon);
                Drawable dislikeIcon = view2.iconSecondary;
                ImageButton dislikeButton = view2.binding.dislikeButton;
                dislikeButton.setClickable(true);
                dislikeButton.setImageDrawable(dislikeIcon);
                String aiSuggestedText = view2.getAiDefinedTextSuggestion();
                FendetoPresenter controller = ((ControllerHolder) holder).controller;
                AiFeatureTracker eventLogger = controller.eventLogger;
                // The clipboard value can be null; the logged original text is then null too.
                TextSpan originalText = (TextSpan) controller.clipboardFlow.getValue();
                String stripped = originalText != null ? originalText.stripNulls() : null;
                AiFeatureTracker.trackAction(eventLogger, EmojiContentType.EMOJI, "like", stripped, aiSuggestedText, null, null, 240);
                break;
            }
            default: {
                FendetoView view2 = this.view;
                Drawable dislikeIcon = view2.iconQuaternary;
                ImageButton dislikeButton = view2.binding.dislikeButton;
                // Mirror of the like case: dislike is locked with iconQuaternary and like is
                // restored to iconPrimary, its icon after refreshSuggestion.
                dislikeButton.setClickable(false);
                dislikeButton.setImageDrawable(dislikeIcon);
                Drawable likeIcon = view2.iconPrimary;
                ImageButton likeButton = view2.binding.likeButton;
                likeButton.setClickable(true);
                likeButton.setImageDrawable(likeIcon);
                String aiSuggestedText = view2.getAiDefinedTextSuggestion();
                FendetoPresenter controller = ((ControllerHolder) holder).controller;
                AiFeatureTracker eventLogger = controller.eventLogger;
                TextSpan originalText = (TextSpan) controller.clipboardFlow.getValue();
                String stripped = originalText != null ? originalText.stripNulls() : null;
                AiFeatureTracker.trackAction(eventLogger, EmojiContentType.EMOJI, "dislike", stripped, aiSuggestedText, null, null, 240);
                break;
            }
        }
    }
}
