package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.content.Context;
import android.view.View;

/** Makes the logout bottom sheet's cancel button (a text view); create's style arguments are those of the view builders. */
public final class CancelViewFactory {
    public static final CancelViewFactory INSTANCE = new CancelViewFactory();

    private CancelViewFactory() {
    }

    public View create(Context context, int defStyleAttr, int defStyleRes) {
        return new androidx.appcompat.widget.AppCompatTextView(context);
    }
}
