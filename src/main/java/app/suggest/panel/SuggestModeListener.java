/*
 * Callbacks for the mode list's visibility, its transition state and a selected mode.
 */
package app.suggest.panel;

public interface SuggestModeListener {

    void onVisibilityChanged(boolean visible, boolean animate);

    void onTransitionStateChanged(boolean inTransition, boolean animate);

    void onModeSelected(int mode);

}
