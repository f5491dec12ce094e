// Stand-in: the maker's div-layout SDK's toolbar fullscreen state (ui.controls.FullscreenElement), not served to us: the state the toolbar host hands its overlay handles; it carries only the fullscreen flag here.
package ui.controls;

public class FullscreenElement {
    public final boolean fullscreen;

    public FullscreenElement() {
        this(false);
    }

    public FullscreenElement(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /** The state's copy(...) with the defaults mask (ClickDispatcher kind 0: the same state with fullscreen set). */
    public static FullscreenElement copy(FullscreenElement current, boolean fullscreen, int unused1, int unused2, Object unused3, Object unused4, int mask) {
        return new FullscreenElement((mask & 1) != 0 && current != null ? current.fullscreen : fullscreen);
    }
}
