// Stand-in: the sign-in SDK's confirmation code input (ConfirmationCodeInput), not in the tree: an empty view with no code and no cells.
package com.yandex.passport.internal.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class ConfirmationCodeInput extends View {
    /** The merged class's static. */
    public static int w;

    /** The code's cells. */
    public final ArrayList h = new ArrayList();

    /** The code's length. */
    public int g;

    public ConfirmationCodeInput(Context context) {
        super(context);
    }

    public String getCode() {
        return "";
    }
}
