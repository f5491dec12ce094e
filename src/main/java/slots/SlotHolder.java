package slots;

import android.view.View;

/**
 * Holds the slot view (com.evraro.slab.SlotView) that a screen's content is placed into: the
 * bouncer's root slot and the roundabout sheet's content slot.
 */
public final class SlotHolder {
    public final View view;

    public SlotHolder(View view) {
        this.view = view;
    }
}
