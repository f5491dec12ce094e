package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.content.Context;
import android.view.View;

/** Makes the logout bottom sheet's divider (a plain view); create's style arguments are those of the view builders. */
public final class DividerViewFactory {
    public static final DividerViewFactory INSTANCE = new DividerViewFactory();

    private DividerViewFactory() {
    }

    public View create(Context context, int defStyleAttr, int defStyleRes) {
        return new View(context);
    }
}
