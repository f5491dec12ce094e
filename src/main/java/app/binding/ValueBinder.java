package app.binding;

import app.ui.RegistryLaunchCallback;

/**
 * The two-way binding of a view to a layout variable: told of the variable's new value, and given the
 * updater the view calls when the user changes it.
 */
public interface ValueBinder {
    void onBindState(RegistryLaunchCallback valueUpdater);

    void onValueChanged(Object value);
}
