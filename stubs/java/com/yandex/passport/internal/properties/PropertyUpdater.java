// Stand-in: the sign-in SDK's PropertyUpdater, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.properties;

public class PropertyUpdater {
}
