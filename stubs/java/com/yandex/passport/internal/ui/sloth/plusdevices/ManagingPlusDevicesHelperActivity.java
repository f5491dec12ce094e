// Stand-in: the sign-in SDK's ManagingPlusDevicesHelperActivity (runs the Plus devices screen's commands), not in the tree; the members its callers use only (handleCommand, binding): a command does nothing.
package com.yandex.passport.internal.ui.sloth.plusdevices;

import androidx.appcompat.app.AppCompatActivity;

public class ManagingPlusDevicesHelperActivity extends AppCompatActivity {
    /** The screen's views (ViewModelProviderLambda shows its progress): none is made, the screen is not here. */
    public Binding binding;

    /** The screen's views: its progress indicator. */
    public static class Binding {
        public android.view.View progress;
    }

    public void handleCommand(PlusDevicesCommand command) {
    }
}
