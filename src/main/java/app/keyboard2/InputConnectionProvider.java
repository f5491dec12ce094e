/*
 * Supplies the current InputConnection from the keyboard service's input session. Every id, listed
 * in the switch or not, returns the same connection, so the id only tells instances apart.
 */
package app.keyboard2;

import android.view.inputmethod.InputConnection;

import connection.InputConnectionHolder;

public final class InputConnectionProvider implements InputConnectionHolder {
    public final int id;
    public final InputViewController controller;

    public InputConnectionProvider(InputViewController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public InputConnection getInputConnection() {
        switch (id) {
            case 0:
                return controller.keyboardService.getInputSession().connection;
            case 1:
                return controller.keyboardService.getInputSession().connection;
            case 6:
                return controller.keyboardService.getInputSession().connection;
            default:
                return controller.keyboardService.getInputSession().connection;
        }
    }
}
