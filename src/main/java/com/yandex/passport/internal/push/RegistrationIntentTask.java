/*
 * Describes a push registration task for one account uid in two forms: an Intent with extras and a
 * UidPushTask. The type picks the operation: 0 means refresh, and any other value means remove.
 * The same type selects the matching UidPushTask kind.
 */
package com.yandex.passport.internal.push;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.common.util.CommonUtils2;
import com.yandex.passport.data.network.core.PassportUiHelpers;
import com.yandex.passport.internal.entities.Uid;

import kotlin.Pair;

public final class RegistrationIntentTask extends PushMessageHandler {

    /**
     * Only 0 is special-cased. For example, 1 or 7 both give the "remove" intent and a UidPushTask
     * of kind 1.
     */
    public final int type;
    public final Context context;
    public final Uid uid;

    public RegistrationIntentTask(Context context, Uid uid, int type) {
        this.type = type;
        this.context = context;
        this.uid = uid;
    }

    @Override // com.yandex.passport.internal.push.PushMessageHandler
    public final Intent createIntent() {
        Context context = this.context;
        Uid uid = this.uid;
        switch (this.type) {
            case 0:
                int refreshJobId = PassportPushRegistrationService.JOB_ID;
                // The extras carry the operation as "intent_type" and the Uid object under "uid".
                // The receiving service reads them by these keys.
                return PassportUiHelpers.createIntentWithExtras(context, PassportPushRegistrationService.class, CommonUtils2.toBundle(new Pair("intent_type", "refresh"), new Pair("uid", uid)));
            default:
                int removeJobId = PassportPushRegistrationService.JOB_ID;
                // Same keys as the refresh case, with only the "intent_type" value changed.
                return PassportUiHelpers.createIntentWithExtras(context, PassportPushRegistrationService.class, CommonUtils2.toBundle(new Pair("intent_type", "remove"), new Pair("uid", uid)));
        }
    }

    @Override // com.yandex.passport.internal.push.PushMessageHandler
    public final ContentCacheEntry createTask() {
        switch (this.type) {
            case 0:
                // The second argument mirrors the intent type: 0 for refresh and 1 for every other
                // type.
                return new UidPushTask(this.uid, 0);
            default:
                return new UidPushTask(this.uid, 1);
        }
    }
}
