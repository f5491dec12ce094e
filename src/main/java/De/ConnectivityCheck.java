package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import conditions.BooleanCondition;

/**
 * Mode 0 reads a boolean resource; any other mode checks for an active network.
 */
public final class ConnectivityCheck implements BooleanCondition {
    /**
     * Mode 0 reads a resource and needs no system service; every other value, negatives included,
     * takes the network branch.
     */
    public final SettingsActivity activity;
    public final int mode;

    public ConnectivityCheck(SettingsActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final boolean isMet() {
        int i = this.mode;
        SettingsActivity settingsActivity2 = this.activity;

        switch (i) {
            case 0:
                return settingsActivity2.getResources().getBoolean(2131034143);
            default:
                ConnectivityManager connectivityManager = (ConnectivityManager) settingsActivity2.getApplicationContext()
                        .getSystemService("connectivity");

                NetworkInfo networkInfo;
                // A missing ConnectivityManager counts as no network rather than throwing.
                if (connectivityManager == null) {
                    networkInfo = null;
                } else {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }

                // A network that is still connecting also counts as met.
                return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
    }

    /** Whether a network is up or connecting (the themes screen's check before it opens the account page). */
    public final boolean isNetworkAvailable() {
        return isMet();
    }
}
