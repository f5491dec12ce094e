// Stand-in: the sign-in SDK's ConfigHolder, not in the tree; the backend reporter's type as ServiceProvider kind 27 casts it; no members are called.
package com.yandex.passport.internal.report.reporters;

public class ConfigHolder {
}
