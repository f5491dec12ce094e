package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.content.Context;
import android.view.View;

/** Makes the logout bottom sheet's option radio button (a radio button); create's style arguments are those of the view builders. */
public final class RadioButtonFactory {
    public static final RadioButtonFactory INSTANCE = new RadioButtonFactory();

    private RadioButtonFactory() {
    }

    public View create(Context context, int defStyleAttr, int defStyleRes) {
        return new androidx.appcompat.widget.AppCompatRadioButton(context);
    }
}
