/*
 * Decodes a response stream into a Bitmap wrapped in a BitmapResponse. An exception is logged and
 * becomes BitmapResponse.EMPTY, while undecodable data makes decodeStream return null, which is
 * wrapped in a new response.
 */
package com.yandex.suggest.network.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yandex.searchlib.network2.Parser;
import com.yandex.suggest.utils.Log;

import java.io.InputStream;

public class BitmapParser implements Parser<BitmapResponse> {

    @Override
    public final BitmapResponse parse(InputStream inputStream) {
        try {
            Bitmap result = BitmapFactory.decodeStream(inputStream);
            return new BitmapResponse(result);
        } catch (Exception exception) {
            Log.logFailure();
            return BitmapResponse.EMPTY;
        }
    }
}
