// Stand-in: the sign-in SDK's ManagingPlusDevicesHelperActivity (runs the Plus devices screen's commands), not in the tree; the members its callers use only: a command does nothing.
package com.yandex.passport.internal.ui.sloth.plusdevices;

import androidx.appcompat.app.AppCompatActivity;

public class ManagingPlusDevicesHelperActivity extends AppCompatActivity {
    public void handleCommand(PlusDevicesCommand command) {
    }
}
