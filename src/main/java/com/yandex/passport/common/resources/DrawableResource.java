package com.yandex.passport.common.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A drawable resource id resolved to its drawable for a context (its theme applies): the account
 * list's custom branding logo.
 */
public final class DrawableResource {
    private DrawableResource() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
