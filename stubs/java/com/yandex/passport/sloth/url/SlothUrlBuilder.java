// Stand-in: the sign-in SDK's SlothUrlBuilder, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.sloth.url;

public class SlothUrlBuilder {
}
