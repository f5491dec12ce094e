// Stand-in: the sign-in SDK's mail-password sign-in form fragment (shrunk b_2), not in the tree; the members its field listeners use only.
package com.yandex.passport.internal.ui.social.mail;

import android.view.View;

import com.yandex.passport.internal.ui.base.e_2;
import com.yandex.passport.internal.widget.InputFieldView;

/** The mail sign-in form: its login field (x0), password field (y0) and sign-in button (z0); null until a form view is made (the stand-in makes none). */
public class b_2 extends e_2 {
    public InputFieldView x0;
    public InputFieldView y0;
    public View z0;

    /** A field lost focus: the stand-in has no form to check. */
    public void r0() {
    }
}
