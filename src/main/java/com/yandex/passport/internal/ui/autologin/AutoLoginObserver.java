/*
 * One LiveData observer serves several screens: kind decides both how the target is cast and what
 * the new value means. Kind 0 renders the auto-login retry screen for a network-error flag. Kind 1
 * toggles the Domik action button and the matching bottom padding, and kind 2 switches the Gimap
 * folder. Any other kind forwards non-null values to a ResultCallback. A target that does not
 * match its kind fails with ClassCastException on the first change.
 */
package com.yandex.passport.internal.ui.autologin;

import android.view.View;

import androidx.lifecycle.Observer;

import com.yandex.passport.PassportResources;
import com.yandex.passport.internal.ui.domik.common.DomikFragment;
import com.yandex.passport.internal.ui.social.gimap.GimapFolder;
import com.yandex.passport.internal.ui.social.gimap.GimapFragment;
import com.yandex.passport.internal.ui.util.ResultCallback;

public final class AutoLoginObserver implements Observer {
    public final int kind;
    public final Object target;

    public AutoLoginObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                AutoLoginRetryActivity autoLoginRetryActivity = (AutoLoginRetryActivity) obj2;
                boolean booleanValue = bool.booleanValue();
                autoLoginRetryActivity.networkError = booleanValue;
                // True sets the retry button text and a network error message. False falls through
                // to the login-error button and a message with the saved credentials' login
                // formatted into it.
                if (booleanValue) {
                    autoLoginRetryActivity.retryButton.setText(PassportResources.string.passport_smartlock_autologin_retry_button);
                    autoLoginRetryActivity.messageText.setText(PassportResources.string.passport_error_network);
                    return;
                }
                autoLoginRetryActivity.retryButton.setText(PassportResources.string.passport_smartlock_autologin_login_error_button);
                autoLoginRetryActivity.messageText.setText(autoLoginRetryActivity.getString(PassportResources.string.passport_smartlock_autologin_login_error_text, new Object[]{autoLoginRetryActivity.credentials.getLogin()}));
                return;
            case 1:
                Boolean shown = (Boolean) obj;
                DomikFragment domikFragment = (DomikFragment) obj2;
                // In landscape the bottom button is hidden while the flag is set
                if (domikFragment.actionButton.getResources().getConfiguration().orientation == 2 && shown) {
                    // 8 is GONE, so the button takes no space and the scrollable content's bottom
                    // padding shrinks to the without-button size; left, top and right padding are
                    // kept.
                    domikFragment.actionButton.setVisibility(8);
                    View view = domikFragment.scrollableContent;
                    int padding = (int) view.getResources().getDimension(PassportResources.dimen.passport_domik_bottom_scrollable_padding_without_button);
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
                } else {
                    // Portrait, or a false flag in landscape, shows the button again (0 is
                    // VISIBLE) and restores the full bottom padding.
                    domikFragment.actionButton.setVisibility(0);
                    View view = domikFragment.scrollableContent;
                    int padding = (int) view.getResources().getDimension(PassportResources.dimen.passport_domik_bottom_scrollable_padding_full);
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
                }
                return;
            case 2:
                GimapFolder folder = (GimapFolder) obj;
                int i = GimapFragment.SCREEN_ID;
                GimapFragment gimapFragment = (GimapFragment) obj2;
                View view = gimapFragment.F;
                // This is a reference comparison: posting the same folder object again does
                // nothing, so showFolder only runs on a real change.
                if (gimapFragment.currentFolder == folder) {
                    return;
                }
                gimapFragment.showFolder(folder, view);
                return;
            default:
                // Null values are dropped here, so the callback never receives null.
                // BaseDialogFragment relies on this for its Boolean loading flag.
                if (obj != null) {
                    ((ResultCallback) obj2).onResult(obj);
                    return;
                }
                return;
        }
    }
}
