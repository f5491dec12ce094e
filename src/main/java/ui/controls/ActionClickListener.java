/*
 * Forwards a button click to one of its ActionBarView's two actions, chosen by kind.
 */
package ui.controls;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final ActionBarView host;

    public ActionClickListener(ActionBarView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 runs the save action, not only kind 1.
        switch (kind) {
            case 0 -> {host.onCloseAction.invoke();} // kind == 0
            default -> {host.onSaveAction.invoke();}
        }
    }
}
