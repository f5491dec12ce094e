/*
 * Boolean condition on the running IME, with kind choosing the test. Kind 0 asks whether the
 * current editor is a password field, 1 whether the input view is visible, and any other kind
 * whether the editor requests no personalized learning. Each test reads the editor info at the
 * time of the call.
 */
package app.state3;

import com.android.inputmethod.latin.LatinIME;

import condition.BooleanCheck;
import ime.inputtype.InputTypeUtils;

public final class InputTypeCheck implements BooleanCheck {
    public final int kind;
    public final LatinIME service;

    public InputTypeCheck(LatinIME appComponent, int kind) {
        this.kind = kind;
        this.service = appComponent;
    }

    @Override // condition.BooleanCheck
    public final boolean check() {
        switch (this.kind) {
            case 0:
                return InputTypeUtils.isPasswordInput(this.service.getCurrentInputEditorInfo());
            case 1:
                return this.service.isInputViewVisible();
            default:
                return InputTypeUtils.isNoPersonalizedLearning(this.service.getCurrentInputEditorInfo());
        }
    }
}
