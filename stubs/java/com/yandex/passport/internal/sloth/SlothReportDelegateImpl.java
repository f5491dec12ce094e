// Stand-in: the sign-in SDK's SlothReportDelegateImpl (the sign-in web screen's report delegate), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.sloth;

public class SlothReportDelegateImpl {
    public SlothReportDelegateImpl(Object first, Object second) {
    }
}
