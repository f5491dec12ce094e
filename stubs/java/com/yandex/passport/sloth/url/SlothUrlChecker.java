// Stand-in: the sign-in SDK's SlothUrlChecker, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.sloth.url;

public class SlothUrlChecker {
}
