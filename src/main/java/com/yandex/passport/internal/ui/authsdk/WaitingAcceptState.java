/*
 * Decides whether the user must confirm the permissions before a token is requested. When neither
 * the server's permissions result nor the caller's properties demand forceAccept, it moves
 * straight to PermissionsAcceptedState. Otherwise it posts an AcceptInteraction carrying the
 * permissions and account, logs ACCEPT_REQUIRED with the client id, and returns null. The parcel
 * stores the permissions result, then the account.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArrayMap;

import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;

class WaitingAcceptState extends BaseState implements Parcelable {

    public static final Parcelable.Creator<WaitingAcceptState> CREATOR = new StateCreator(2);

    public final ExternalApplicationPermissionsResult permissionsResult;
    public final MasterAccount masterAccount;

    public WaitingAcceptState(Parcel parcel) {
        this.permissionsResult = (ExternalApplicationPermissionsResult) parcel.readParcelable(ExternalApplicationPermissionsResult.class.getClassLoader());
        MasterAccount masterAccount;
        masterAccount = (MasterAccount) parcel.readParcelable(AccountRow.class.getClassLoader());
        this.masterAccount = masterAccount;
    }

    public WaitingAcceptState(ExternalApplicationPermissionsResult permissionsResult, MasterAccount masterAccount) {
        this.permissionsResult = permissionsResult;
        this.masterAccount = masterAccount;
    }

    @Override
    public final MasterAccount getMasterAccount() {
        return this.masterAccount;
    }

    @Override
    public final BaseState nextState(AuthSdkContext context) {
        ExternalApplicationPermissionsResult permissionsResult = this.permissionsResult;
        MasterAccount masterAccount = this.masterAccount;

        // Either flag alone forces the prompt: e.g. forceAccept false on the result but true in
        // the properties still posts the interaction.
        if (!permissionsResult.forceAccept && !context.properties.forceAccept) {
            return new PermissionsAcceptedState(permissionsResult, masterAccount);
        } else {
            context.events.post(new AcceptInteraction(permissionsResult, masterAccount, 0));
            String clientId = context.properties.clientId;
            AnalyticsReporter analyticsReporter = context.analyticsReporter;
            // The client id is sent under the "reporter" key in an initially empty ArrayMap.
            ArrayMap params = new ArrayMap(0);
            params.put("reporter", clientId);
            analyticsReporter.tracker.reportEvent(AnalyticsEvent.ACCEPT_REQUIRED, params);
            // No next state is returned while the prompt is pending.
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.permissionsResult, flags);
        parcel.writeParcelable(this.masterAccount, flags);
    }
}
