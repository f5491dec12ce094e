/*
 * Receives a panel's show and hide notices and its yes or no visibility answers.
 */
package app.di3;

public interface PanelCallbacks {
    void onHide();

    void onShow();

    void onVisibilityChanged(boolean visible);
}
