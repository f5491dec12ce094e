/*
 * Holds the state shared by the gimap screens: the environment, the accounts manager, two
 * ErrorHelper instances and the current GimapTrack. Only the track is saved into and restored from
 * the state Bundle, under the single key "GIMAP_TRACK_EXTRAS".
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.util.ErrorHelper;

public final class GimapViewModel extends BaseViewModel {
    public final Environment environment;
    public final AccountsManager accountsProvider;
    public final ErrorHelper loginEvent;
    public final ErrorHelper errorEvent;
    /**
     * Not final because restoreState replaces it with the saved copy.
     */
    public GimapTrack track;

    public GimapViewModel(GimapTrack gimapTrack, Environment environment, AccountsManager accountsManager) {
        this.environment = environment;
        this.accountsProvider = accountsManager;
        this.loginEvent = new ErrorHelper();
        this.errorEvent = new ErrorHelper();
        this.track = gimapTrack;
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // A null bundle means a fresh start and keeps the constructor's track; a non-null bundle
        // must hold the key written by saveState, or this throws IllegalStateException.
        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable("GIMAP_TRACK_EXTRAS");
            if (parcelable == null) {
                throw new IllegalStateException("Required value was null.");
            }
            this.track = (GimapTrack) parcelable;
        }
    }

    @Override
    public final void saveState(Bundle bundle) {
        // The key must match the one read in restoreState.
        bundle.putParcelable("GIMAP_TRACK_EXTRAS", this.track);
    }
}
