/*
 * Builds the Intent that opens the router screen for auto-login. The properties are rebuilt with
 * their filter passed through CommonUtils.buildFilter. The credentials are rebuilt around
 * Environment.copyOf of their environment. The properties go into a Bundle under
 * "passport-auto-login-properties" for RouterIntents.buildIntent with code 12. The credentials and
 * the temporary-error flag then follow as plain extras.
 */
package com.yandex.passport.internal.impl;

import android.content.Context;
import android.content.Intent;

import app.util3.CommonUtils;
import bundles.BundleHelper;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.RouterIntents;
import kotlin.Pair;

public final class AutoLoginIntentFactory {
    public AutoLoginIntentFactory(AuthResultWrapper tracker) {
    }

    public final Intent createIntent(Context context, AutoLoginProperties properties, UserCredentials credentials, boolean isTemporaryError) {
        // Reading this field makes sure GlobalRouterActivity is initialised first.
        int routerInit = GlobalRouterActivity.INIT_FLAG;
        properties = new AutoLoginProperties(
                CommonUtils.buildFilter(properties.filter), properties.theme,
                properties.mode, properties.message, properties.setAsCurrent);

        // Login, password and token are passed on as they are; only the environment goes through
        // copyOf.
        credentials = new UserCredentials(Environment.copyOf(credentials.environment),
                credentials.login, credentials.password, credentials.token);

        Intent intent = RouterIntents.buildIntent(context, 12,
                BundleHelper.bundleOf(new Pair("passport-auto-login-properties", properties)));
        intent.putExtra("credentials", credentials);
        intent.putExtra("is_error_temporary", isTemporaryError);
        return intent;
    }
}
