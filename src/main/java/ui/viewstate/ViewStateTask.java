/*
 * Runnable that runs one ViewStateController tree pass over a view with a fixed ThemeConfig,
 * queued on the controller's Handler.
 */
package ui.viewstate;

import android.view.View;

import app.ui4.ThemeConfig;

public final class ViewStateTask implements Runnable {
    // Selects which tree traversal this task runs.
    public final int kind;
    public final ViewStateController controller;
    public final View view;
    public final ThemeConfig state;

    public ViewStateTask(ViewStateController viewStateController, View view, ThemeConfig themeConfig, int kind) {
        this.kind = kind;
        this.controller = viewStateController;
        this.view = view;
        this.state = themeConfig;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewStateController.bindStateToTree(this.view, this.state);
                return;
            case 1:
                ViewStateController.renderStateToTree(this.view, this.state);
                return;
            // Kind 2 from callers lands here, as does any value other than 0 and 1.
            default:
                ViewStateController.applyStateToTree(this.view, this.state);
                return;
        }
    }
}
