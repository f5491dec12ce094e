// Stand-in: the sign-in SDK's ManagingPlusDevicesSlothActivity (the Plus devices web screen), not in the tree; the Activity's own members only: it shows nothing.
package com.yandex.passport.internal.ui.sloth.plusdevices;

import androidx.appcompat.app.AppCompatActivity;

public class ManagingPlusDevicesSlothActivity extends AppCompatActivity {
}
