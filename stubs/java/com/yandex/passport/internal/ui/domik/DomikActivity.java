// Stand-in: the sign-in SDK's DomikActivity (the host activity of its sign-in screens), not in the tree; the class only (callers start it by class): it shows nothing.
package com.yandex.passport.internal.ui.domik;

import androidx.appcompat.app.AppCompatActivity;

public class DomikActivity extends AppCompatActivity {
}
