package ui.dispatch;

import app.function.Callback;

/**
 * A dialog's posted show or hide action (suggest.view.DialogPostAction: the expand and collapse of a keyboard
 * dialog), as the clipboard's add-record dialog holds them: run on the next animation frame, removed when the
 * other one is asked for.
 */
public interface CardPayload extends Callback {
}
