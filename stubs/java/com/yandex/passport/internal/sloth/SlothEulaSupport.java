// Stand-in: the sign-in SDK's SlothEulaSupport, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth;

public class SlothEulaSupport {
    public SlothEulaSupport() {
    }

    public SlothEulaSupport(Object context, Object properties) {
    }
}
