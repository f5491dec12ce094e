/*
 * A view for one-handed mode that can be destroyed and is given its presenter through
 * setPresenter.
 */
package app.keyboard.onehand;

import app.lifecycle.Destroyable2;

public interface OneHandModeView extends Destroyable2 {
    void setPresenter(OneHandModeComponent oneHandModeComponent);
}
