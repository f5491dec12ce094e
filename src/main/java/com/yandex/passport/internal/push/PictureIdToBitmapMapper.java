package com.yandex.passport.internal.push;

import android.content.Context;
import com.yandex.passport.internal.network.NetworkConfig;

/**
 * Turns a push picture id into the bitmap shown in the push notification: the context and the base
 * URL dispatcher that the pictures are fetched from.
 */
public class PictureIdToBitmapMapper {
    public final Context context;
    public final NetworkConfig baseUrlDispatcher;

    public PictureIdToBitmapMapper(Context context, NetworkConfig baseUrlDispatcher) {
        this.context = context;
        this.baseUrlDispatcher = baseUrlDispatcher;
    }
}
