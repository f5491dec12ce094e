/*
 * Carries a new push token for one platform in two forms. createIntent packs the platform and
 * token as "token_changed" extras for PassportPushRegistrationService. createTask wraps the same
 * two values in a NewTokenTask.
 */
package com.yandex.passport.internal.push;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.api.PushPlatform;
import com.yandex.passport.common.util.CommonUtils2;
import com.yandex.passport.data.network.core.PassportUiHelpers;

import kotlin.Pair;

public final class TokenChangedTask extends PushMessageHandler {

    public final Context context;
    public final PushPlatform platform;
    public final String token;

    public TokenChangedTask(Context context, PushPlatform pushPlatform, String str) {
        this.context = context;
        this.platform = pushPlatform;
        this.token = str;
    }

    @Override // com.yandex.passport.internal.push.PushMessageHandler
    public final Intent createIntent() {
        int jobId = PassportPushRegistrationService.JOB_ID;
        // The keys "intent_type", "platform" and "new_token" are what the receiving service must
        // read. A null token is passed through unchanged.
        return PassportUiHelpers.createIntentWithExtras(this.context, PassportPushRegistrationService.class, CommonUtils2.toBundle(new Pair("intent_type", "token_changed"), new Pair("platform", this.platform), new Pair("new_token", this.token)));
    }

    @Override // com.yandex.passport.internal.push.PushMessageHandler
    public final ContentCacheEntry createTask() {
        // Built from the same platform and token as the intent, so both forms describe the same
        // change.
        return new NewTokenTask(this.platform, this.token);
    }
}
