// Stand-in: the sign-in SDK's SlothFlag, not in the tree; a web screen's on/off setting (app.di6.SlothComponentFactory kinds 5, 6): 1 on, 0 off.
package com.yandex.passport.internal.ui.sloth;

public class SlothFlag {
    public final int value;

    public SlothFlag(int value) {
        this.value = value;
    }
}
