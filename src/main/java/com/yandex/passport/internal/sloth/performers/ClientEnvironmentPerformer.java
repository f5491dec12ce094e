/*
 * Answers a GetXTokenClientIdData command with the client id for an environment chosen from the
 * login, using AbstractValueDecoder.getCredentialsForEnvironment. When properties is null, the
 * answer carries PropertiesError.MISSING instead.
 */
package com.yandex.passport.internal.sloth.performers;

import android.text.TextUtils;

import com.yandex.auth.LegacyAccountType;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.AbstractValueDecoder;
import com.yandex.passport.internal.properties.PassportProperties;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandFactory;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.PropertiesError;
import com.yandex.passport.sloth.command.data.GetXTokenClientIdData;
import com.yandex.passport.sloth.data.SlothParams;

public final class ClientEnvironmentPerformer implements CommandPerformer {

    public final PassportProperties properties;

    public ClientEnvironmentPerformer(PassportProperties properties) {
        this.properties = properties;
    }

    @Override
    public Object perform(SlothParams params, Object command, Continuation commandContext) {
        B6.a_2 commandOutcome;

        // The cast throws ClassCastException if the command data is of another type.
        GetXTokenClientIdData getXTokenClientIdData = (GetXTokenClientIdData) command;

        PropertiesError propertiesError = PropertiesError.MISSING;

        PassportProperties props = this.properties;

        if (props == null) {
            commandOutcome = new B6.a_2(propertiesError);
        } else {
            String accountType = null;

            // TEAM_PRODUCTION is the starting choice; the branches below can replace it.
            Environment environment = Environment.TEAM_PRODUCTION;
            String value = getXTokenClientIdData.login;
            int i = LegacyAccountType.from(accountType);

            if (i != 4) {
                if (!TextUtils.equals(null, "TEST")) {
                    if (value == null || !value.endsWith("@staff.example")) {
                        environment = Environment.PRODUCTION;
                    }
                }
                if (TextUtils.equals(null, "TEST")) {
                    environment = Environment.TESTING;
                }
            } else if (TextUtils.equals(null, "TEST")) {
                environment = Environment.TEAM_TESTING;
            }

            // Only the client id of the chosen environment's credentials is passed on; the secret
            // is not read.
            String credentialsForEnvironment = AbstractValueDecoder.getCredentialsForEnvironment(props, environment).getClientId();
            commandOutcome = new B6.a_2(CommandFactory.action(new P.i(credentialsForEnvironment, 9)));
        }

        return commandOutcome;
    }
}
