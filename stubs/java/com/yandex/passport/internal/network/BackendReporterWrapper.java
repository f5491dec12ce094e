// Stand-in: the sign-in SDK's BackendReporterWrapper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.network;

public class BackendReporterWrapper {
}
