/*
 * A dialog button listener: kind 0 dismisses the dialog it was clicked in, and every other kind
 * does nothing, so that dialog stays open.
 */
package app.di3;

import android.content.DialogInterface;

import ru.yandex.androidkeyboard.DialogView;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    private final void ignoreClick(DialogInterface dialogInterface, int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                int flags = DialogView.DEFAULT_FLAGS;
                dialogInterface.dismiss();
                return;
            }
            default:
                return;
        }
    }

    /**
     * The kind alone chooses the behaviour; the button index passed to onClick is not looked at.
     */
    public DismissClickListener(int i) {
        this.kind = i;
    }
}
