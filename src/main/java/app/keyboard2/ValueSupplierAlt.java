/*
 * Supplier of one value from the keyboard fragment, chosen by which. Values 0 to 2 read the
 * primary, accent and background entries of the paint config derived from inputHelperRef.source;
 * any other value gives the suggest panel's height. Values are looked up again on each get, so a
 * config change shows up at the next call.
 */
package app.keyboard2;

import inject.ValueSupplier;
import app.suggest.panel.SuggestModeHost;
import app.suggest.panel.SuggestPanelPresenter;
import paint.PaintUtils;
import app.util2.AndroidUtils;

public final class ValueSupplierAlt implements ValueSupplier {
    public final int which;
    public final KeyboardFragment fragment;

    public ValueSupplierAlt(KeyboardFragment keyboardFragment, int i) {
        this.which = i;
        this.fragment = keyboardFragment;
    }

    @Override
    public final Object get() {
        switch (this.which) {
            case 0:
                KeyboardFragment keyboardFragment = this.fragment;
                return PaintUtils.from(keyboardFragment.inputHelperRef.source).getConfig().values.primary.value;
            case 1:
                KeyboardFragment keyboardFragment2 = this.fragment;
                // Unlike its neighbours, this branch returns the accent's color field rather than
                // a value field.
                return PaintUtils.from(keyboardFragment2.inputHelperRef.source).getConfig().values.accent.color;
            case 2:
                KeyboardFragment keyboardFragment3 = this.fragment;
                return PaintUtils.from(keyboardFragment3.inputHelperRef.source).getConfig().values.background.value;
            default:
                KeyboardFragment keyboardFragment4 = this.fragment;
                SuggestModeHost suggestModeHost = keyboardFragment4.suggestPanel;
                if (suggestModeHost != null) {
                    return AndroidUtils.getHeightIfVisible(((SuggestPanelPresenter) suggestModeHost).view);
                }
                // Without a suggest panel the height is reported as 0.
                return 0;
        }
    }
}
