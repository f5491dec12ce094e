/*
 * Two stateless outcome instances, PRIMARY and SECONDARY, distinguished only by identity.
 */
package com.yandex.passport.sloth.ui;

public final class SlothIdleOutcome implements SlothOutcome {

    public static final SlothIdleOutcome PRIMARY;
    public static final SlothIdleOutcome SECONDARY;

    static {
        PRIMARY = new SlothIdleOutcome();
        SECONDARY = new SlothIdleOutcome();
    }
}
