/*
 * Immutable holder that bundles an InputMethodManager, a FlagSource and a KeyboardModule so they
 * travel together, for instance into WizardStateModel as built by WizardLambda.
 */
package app.setup;

import android.view.inputmethod.InputMethodManager;

import app.keyboard4.KeyboardModule;

import condition.FlagSource;

public final class InputMethodHolder {
    public final InputMethodManager inputMethodManager;
    public final FlagSource preferences;
    public final KeyboardModule scope;

    public InputMethodHolder(InputMethodManager inputMethodManager, FlagSource preferences, KeyboardModule scope) {
        this.inputMethodManager = inputMethodManager;
        this.preferences = preferences;
        this.scope = scope;
    }
}
