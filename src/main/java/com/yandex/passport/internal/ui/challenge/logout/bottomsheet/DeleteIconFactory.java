package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.content.Context;
import android.view.View;

/** Makes the logout bottom sheet's row's trailing icon (an image view); create's style arguments are those of the view builders. */
public final class DeleteIconFactory {
    public static final DeleteIconFactory INSTANCE = new DeleteIconFactory();

    private DeleteIconFactory() {
    }

    public View create(Context context, int defStyleAttr, int defStyleRes) {
        return new androidx.appcompat.widget.AppCompatImageView(context);
    }
}
