// Stand-in: the sign-in SDK's AcceptDeviceAuthorizationPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class AcceptDeviceAuthorizationPerformer {
    public AcceptDeviceAuthorizationPerformer(com.yandex.passport.internal.core.accounts.AccountsDataProvider a0, com.yandex.passport.common.ui.lang.UiLanguageProvider a1, com.yandex.passport.data.network.DeviceAuthorizationSubmitRequest a2, com.yandex.passport.data.network.ApiService a3, com.yandex.passport.internal.credentials.CredentialsProvider a4, Object a5, Object a6) {
    }
    /** Compiled-form suspend call: no sign-in service here, so no result. */
    public static Object acceptDeviceAuthorization(AcceptDeviceAuthorizationPerformer performer, Object uid, Object code, Object properties, Object continuation) {
        return null;
    }
}
