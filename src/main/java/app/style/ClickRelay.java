/*
 * Forwards a tap to one of its ButtonsViewHolder's callbacks: index 0 calls _relay and any other
 * index calls _keyRelay. It stores no callback of its own and reads the holder's field on each
 * click.
 */
package app.style;

import android.view.View;

public final class ClickRelay implements View.OnClickListener {
    public final int _idx;
    public final ButtonsViewHolder owner;

    public ClickRelay(ButtonsViewHolder buttonsViewHolder, int index) {
        this._idx = index;
        this.owner = buttonsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this._idx) {
            case 0:
                this.owner._relay.invoke();
                return;
            default:
                this.owner._keyRelay.invoke();
                return;
        }
    }
}
