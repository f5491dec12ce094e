/*
 * Answers with the client id, client secret and analytics device id for the environment named in
 * the request. The environment integer from params picks the credentials in PassportProperties. If
 * no credentials exist for that environment, the answer is CommandError.NO_CLIENT_CREDENTIALS. The
 * method never suspends; it always returns an outcome at once.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.common.analytics.AnalyticsBridge;
import com.yandex.passport.common.value.DeviceId;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.properties.PassportProperties;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandError;
import com.yandex.passport.sloth.command.CommandFactory;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.RetryableError;
import com.yandex.passport.sloth.data.SlothParams;

public final class ClientCredentialsPerformer implements CommandPerformer {

    public final AnalyticsBridge analytics;
    public final PassportProperties properties;

    public ClientCredentialsPerformer(PassportProperties properties, AnalyticsBridge analytics) {
        this.properties = properties;
        this.analytics = analytics;
    }

    @Override
    public Object perform(SlothParams params, Object command, Continuation commandContext) {
        B6.c_2 commandOutcome;
        // Environment.from converts the integer carried in params; properties.getCredentials may
        // return null for it, which the next check handles.
        Environment environment = Environment.from(params.getEnvironment().getInteger());
        ClientCredentials credentials = this.properties.getCredentials(environment);

        if (credentials == null) {
            CommandError commandError = CommandError.NO_CLIENT_CREDENTIALS;
            // Which outcome class wraps the error depends on whether NO_CLIENT_CREDENTIALS is a
            // RetryableError.
            commandOutcome = ((Object) commandError instanceof RetryableError) ? new B6.a_2(commandError) : new B6.b_2(commandError);
        } else {
            String clientId = credentials.getClientId();
            kotlin.Pair clientIdPair = new kotlin.Pair("clientId", clientId);

            String clientSecret = credentials.getClientSecret();
            kotlin.Pair clientSecretPair = new kotlin.Pair("clientSecret", clientSecret);

            // The device id can be null; then the "deviceId" entry is still sent, with a null
            // value, instead of being left out.
            String deviceIdValue = this.analytics.getDeviceId();

            DeviceId deviceId;

            if (deviceIdValue != null) {
                deviceId = new DeviceId(deviceIdValue);
            }
            else {
                deviceId = null;
            }
            kotlin.Pair deviceIdPair = new kotlin.Pair("deviceId", deviceId != null ? deviceId.value : null);
            // The params are keyed "clientId", "clientSecret" and "deviceId". For example, with no
            // device id the answer carries the id and secret plus deviceId mapped to null.
            commandOutcome = new B6.a_2(CommandFactory.params(clientIdPair, clientSecretPair, deviceIdPair));
        }
        return commandOutcome;
    }
}
