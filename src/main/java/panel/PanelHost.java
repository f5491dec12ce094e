package panel;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard's panels that its function keys open and close (KeyboardSwitcher.panelHost, read by
 * the key handler): the side panel (key -6, the settings key), the overlay panel (key -29), the
 * numbered panels (key -30 opens panel 4) and key -14 (key_verticals, the emoji key: its icon is
 * verticals_key), which closes every one that is open and opens the verticals (the media panels:
 * emoji first). Each panel view attaches itself to its slot when it is made; a slot that has no view
 * yet does nothing.
 */
public final class PanelHost {

    /** A panel view that the host opens and closes. */
    public interface Panel {
        void show();

        void hide();
    }

    /** One place for a panel: the view attached to it and whether the host has it open. */
    public static final class Slot {
        public final int id;
        public Panel panel;
        public boolean shown;

        public Slot(int id) {
            this.id = id;
        }

        public void attach(Panel panel) {
            this.panel = panel;
            if (shown && panel != null) {
                panel.show();
            }
        }

        public void show() {
            shown = true;
            if (panel != null) {
                panel.show();
            }
        }

        public void hide() {
            if (shown && panel != null) {
                panel.hide();
            }
            shown = false;
        }
    }

    public static final int SIDE_PANEL = -6;
    public static final int OVERLAY_PANEL = -29;
    public static final int VERTICALS = -14;

    public final Slot sidePanel = new Slot(SIDE_PANEL);
    public final Slot overlayPanel = new Slot(OVERLAY_PANEL);
    /** The verticals (the media panels: emoji, stickers, GIFs), opened by key -14; app.panels.KeyboardPanels attaches them. */
    public final Slot verticals = new Slot(VERTICALS);
    public final List<Slot> panels = new ArrayList<>();

    /** The slot of the numbered panel id, made on first use. */
    public Slot panel(int id) {
        for (Slot slot : panels) {
            if (slot.id == id) {
                return slot;
            }
        }
        Slot slot = new Slot(id);
        panels.add(slot);
        return slot;
    }

    /** Opens the numbered panel id. */
    public void openPanel(int id) {
        panel(id).show();
    }

    /** Closes the side panel, the overlay panel and every numbered panel of host, then opens the verticals in their place. */
    public static void closeAll(PanelHost host) {
        host.sidePanel.hide();
        host.overlayPanel.hide();
        for (Slot slot : host.panels) {
            slot.hide();
        }
        host.verticals.show();
    }
}
