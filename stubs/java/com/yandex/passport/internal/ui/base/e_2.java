// Stand-in: the sign-in SDK's base screen fragment (shrunk e_2), not in the tree; nothing but the type that its form screens extend.
package com.yandex.passport.internal.ui.base;

import androidx.fragment.app.Fragment;

/** The base of the sign-in screens' fragments. */
public class e_2 extends Fragment {
}
