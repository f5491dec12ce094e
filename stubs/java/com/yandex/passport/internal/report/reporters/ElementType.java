// Stand-in: the sign-in SDK's reporter that config.DependencyFactory hands to the config Environment2 (its fourth provider's value), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.report.reporters;

public class ElementType {
}
