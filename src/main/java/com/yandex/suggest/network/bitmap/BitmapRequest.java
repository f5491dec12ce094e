package com.yandex.suggest.network.bitmap;

import android.net.Uri;

import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Request;

import java.util.Map;

/**
 * Plain GET with no headers, body or content type. Each getResponseParser call returns a new parser.
 */
public class BitmapRequest implements Request<BitmapResponse> {

    /**
     * Must be set before the request runs, because getUrl returns it unchanged, even if null.
     */
    public Uri url;

    @Override
    public final Map getHeaders() {
        return null;
    }

    @Override
    public final String getContentType() {
        return null;
    }

    @Override
    public final byte[] getBody() {
        return null;
    }

    @Override
    public final Parser getResponseParser() {
        return new BitmapParser();
    }

    @Override
    public final String getMethod() {
        return "GET";
    }

    @Override
    public final Uri getUrl() {
        return this.url;
    }
}
