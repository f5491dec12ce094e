// Stand-in: the layout library's variable observer (a state element follows its variable); the interface its binders implement (app.ui.view.ViewBinder), with the two calls they take.
package callbacks;

import app.ui.RegistryLaunchCallback;

public interface VariableCallbacks {
    /** The observed variable has the new value. */
    void onVariableChanged(Object value);

    /** Hands over what writes the variable back when the element changes it. */
    void setValueUpdater(RegistryLaunchCallback updater);
}
