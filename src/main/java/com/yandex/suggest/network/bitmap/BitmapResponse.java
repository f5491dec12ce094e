package com.yandex.suggest.network.bitmap;

import android.graphics.Bitmap;

import com.yandex.searchlib.network2.Response;

/**
 * The image that BitmapParser decoded from a reply; EMPTY (no bitmap) when decoding failed.
 */
public class BitmapResponse implements Response {
    public static final BitmapResponse EMPTY = new BitmapResponse(null);

    public final Bitmap bitmap;

    public BitmapResponse(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
