// Stand-in: the sign-in SDK's built sloth session component (made by the session builder's build() from its params, perform configuration and dependencies), not in the tree; create() answers failure: no sign-in service here.
package com.yandex.passport.sloth;

public final class SlothSessionComponent {
    public SlothSessionComponent(Object params, Object performConfiguration, Object dependencies) {
    }

    /** The sloth session of the builder's params: none can be made here. */
    public SlothSession create() {
        throw new IllegalStateException("no sloth session: no sign-in service here");
    }
}
