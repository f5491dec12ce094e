// Stand-in: the sign-in SDK's error view, not in the tree; the members the animator listener touches only.
package com.yandex.passport.internal.widget;

import java.util.ArrayList;

/** An error banner: o is set once its hide animation has ended; n holds the callbacks told then. */
public class ErrorView {
    public boolean o;
    public final ArrayList n = new ArrayList();
}
