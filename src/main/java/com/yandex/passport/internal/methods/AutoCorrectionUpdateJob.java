package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.entities.Uid;

import java.util.Arrays;
import java.util.List;

/**
 * The GetToken call: an account's uid and, optionally, the client credentials to ask the token for
 * ("client-credentials"); the answer is the client token. BundlePearlFactory reads it from a bundle.
 */
public final class AutoCorrectionUpdateJob extends MethodBase {
    public final UidParamMethod uidArgument;
    public final ObjectParamMethodK credentialsArgument;
    public final List arguments;

    public AutoCorrectionUpdateJob(Uid uid, ClientCredentials credentials) {
        super(MethodName.GetToken);
        this.uidArgument = new UidParamMethod(uid);
        this.credentialsArgument = new ObjectParamMethodK(BundleKeyWithFlags.clientCredentials, credentials);
        this.arguments = Arrays.asList(uidArgument, credentialsArgument);
    }

    @Override
    public List getParameters() {
        return arguments;
    }

    @Override
    public MethodHandler getHandler() {
        return MethodDescriptors.clientTokenKey;
    }
}
