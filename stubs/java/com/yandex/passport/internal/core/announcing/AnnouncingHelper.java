// Stand-in: the sign-in SDK's AnnouncingHelper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.announcing;

public class AnnouncingHelper {
}
