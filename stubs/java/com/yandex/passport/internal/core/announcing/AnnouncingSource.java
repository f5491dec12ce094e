// Stand-in: the sign-in SDK's AnnouncingSource, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.announcing;

public class AnnouncingSource {
}
