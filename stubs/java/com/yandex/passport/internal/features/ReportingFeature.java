// Stand-in: the sign-in SDK's ReportingFeature, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.features;

public class ReportingFeature {
}
