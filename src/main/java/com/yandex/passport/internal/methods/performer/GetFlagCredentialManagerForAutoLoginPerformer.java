/*
 * Reports the CREDENTIAL_MANAGER_FOR_AUTO_LOGIN flag from FlagRepository to the caller, wrapped by
 * BundleHelper.fromBoolean. Nothing is caught here, so a repository error, or a flag value that
 * fails the Boolean cast, throws out of perform.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.flags.FlagKeys;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.methods.GetFlagCredentialManagerMethod;
import com.yandex.passport.internal.methods.MethodBase;

import bundles.BundleHelper;

public final class GetFlagCredentialManagerForAutoLoginPerformer implements Performer {
    
    public final FlagRepository flagRepository;
    
    public GetFlagCredentialManagerForAutoLoginPerformer(FlagRepository flagRepository) {
        this.flagRepository = flagRepository;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final GetFlagCredentialManagerMethod getFlagCredentialManagerMethod = (GetFlagCredentialManagerMethod) methodBase;
        return BundleHelper.fromBoolean((Boolean) flagRepository.get(FlagKeys.CREDENTIAL_MANAGER_FOR_AUTO_LOGIN));
    }
}
