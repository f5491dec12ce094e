// Stand-in: the maker's div-layout SDK's toolbar fullscreen state (ui.controls.FullscreenElement), not served to us: the state the toolbar host hands its overlay handles; it carries nothing here.
package ui.controls;

public class FullscreenElement {
}
