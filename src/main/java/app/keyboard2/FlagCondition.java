/*
 * Boolean condition over keyboard fragment state, with the test picked by the which value given at
 * construction. Values 0 to 9 select fixed checks, and any other value falls to the default
 * branch. Each check reads live state at call time: suggestion panel mode, the current input type,
 * repository flags, or which panels are shown.
 */
package app.keyboard2;

import condition.BooleanCondition;
import ime.inputtype.InputTypeUtils;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.state3.StateResult;
import app.suggest.panel.SuggestModeHost;
import app.suggest.panel.SuggestPanelPresenter;

public final class FlagCondition implements BooleanCondition {
    public final int which;
    public final KeyboardFragment fragment;

    public FlagCondition(KeyboardFragment keyboardFragment, int i) {
        this.which = i;
        this.fragment = keyboardFragment;
    }

    @Override
    public final boolean check() {
        switch (this.which) {
            case 0:
                KeyboardFragment keyboardFragment = this.fragment;
                SuggestModeHost suggestModeHost = keyboardFragment.suggestPanel;
                // True when no suggest panel exists or it is not in highlight mode; in both cases
                // the speech panel must also be inactive.
                return (suggestModeHost == null || !((SuggestPanelPresenter) suggestModeHost).view.isHighlightMode()) && !keyboardFragment.isSpeechPanelActive();
            case 1:
                KeyboardFragment keyboardFragment2 = this.fragment;
                // keyboardStateRef must hold a StateResult; its inputType is read fresh on each
                // check.
                int inputType = ((StateResult) keyboardFragment2.keyboardStateRef.get()).inputType;
                if (InputTypeUtils.isPasswordType(inputType) || InputTypeUtils.isVisiblePasswordType(inputType)) {
                    return true;
                }
                // Mask 15 keeps the low four bits, which hold the input class of Android
                // InputType. For example, inputType 0x22 gives class 2, which is then matched
                // against numericClasses.
                int inputClass = inputType & 15;
                int[] numericClasses = InputTypeUtils.numericClasses;
                // only the first three entries are compared
                for (int index = 0; index < 3; index++) {
                    if (inputClass == numericClasses[index]) {
                        return true;
                    }
                }
                return false;
            case 2:
                KeyboardFragment keyboardFragment3 = this.fragment;
                return InputTypeUtils.isPasswordType(((StateResult) keyboardFragment3.keyboardStateRef.get()).inputType);
            case 3:
                // The stored Boolean is unboxed, so a null value there throws
                // NullPointerException.
                return (Boolean) ((LazyValue) ((KeyboardModule) this.fragment.settingsSource).pushRepo.enabled.getValue()).get();
            case 4:
                KeyboardFragment keyboardFragment4 = this.fragment;
                return keyboardFragment4.isAdBannerVisible() || keyboardFragment4.isGifPanelShown();
            case 5:
                KeyboardFragment keyboardFragment5 = this.fragment;
                SuggestModeHost suggestModeHost2 = keyboardFragment5.suggestPanel;
                // A missing panel counts as mode index 0, so the check is false then.
                return (suggestModeHost2 != null ? ((SuggestPanelPresenter) suggestModeHost2).getModeIndex() : 0) != 0;
            case 6:
                return this.fragment.isSecondaryInputShown();
            case 7:
                return this.fragment.isInputSessionShown();
            case 8:
                return this.fragment.isSuggestPanelShown();
            case 9:
                return (Boolean) ((LazyValue) ((KeyboardModule) this.fragment.settingsSource).ssoAccounts.phoneRepo.getValue()).get();
            default:
                // Reached for which 10 and for any value outside 0 to 9.
                return this.fragment.isSuggestFlagEnabledAlt();
        }
    }
}
