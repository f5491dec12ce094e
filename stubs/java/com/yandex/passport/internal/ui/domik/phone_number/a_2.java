// Stand-in: the sign-in SDK's phone-number screen (shrunk a_2), not in the tree; a plain fragment that renders nothing.
package com.yandex.passport.internal.ui.domik.phone_number;

public class a_2 extends com.yandex.passport.internal.ui.base.e_2 {
}
