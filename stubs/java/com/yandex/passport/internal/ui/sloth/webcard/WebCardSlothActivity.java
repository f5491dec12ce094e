// Stand-in: the sign-in SDK's WebCardSlothActivity (the web card screen), not in the tree; the Activity's own members only: it shows nothing.
package com.yandex.passport.internal.ui.sloth.webcard;

import androidx.appcompat.app.AppCompatActivity;

public class WebCardSlothActivity extends AppCompatActivity {
}
