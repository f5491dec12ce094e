// Stand-in: the sign-in SDK's DeviceAuthorizationHelper, not in the tree; constructor only (the performers hand it on).
package com.yandex.passport.internal.helper;

public final class DeviceAuthorizationHelper {
    public DeviceAuthorizationHelper(Object accountsDataProvider, Object trackRepository, Object serviceOwner, Object roleReporter,
                                     Object responseMapper, Object authAnalytics, Object credentialsProvider) {
    }
}
