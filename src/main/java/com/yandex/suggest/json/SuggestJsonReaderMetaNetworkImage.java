/*
 * Parses the img object of a suggest meta into a SuggestImageNetwork. readImage fills a
 * JsonImageContainer field by field, maps string codes for aspect, size and scale type to ints,
 * then builds an optional badge and the image. A JSON null yields null quietly, and any other
 * non-object token is logged, skipped and also yields null. The url field is required: an object
 * without it fails with a NullPointerException from requireNonNull.
 */
package com.yandex.suggest.json;

import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import com.yandex.suggest.helpers.UrlHelper;
import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.utils.Log;

import java.io.IOException;
import java.util.Objects;

abstract class SuggestJsonReaderMetaNetworkImage {

    public static SuggestImageNetwork readImage(JsonReader reader) throws IOException {
        final JsonToken token = reader.peek();
        if (token != JsonToken.BEGIN_OBJECT) {
            switch (token) {
            case NULL:
                break;
            default:
                Log.error("[SSDK:SuggestJsonReaderMetaNetworkImage]", "SuggestImageNetwork is not JsonObject: %s", token);
                break;
            }
            // skipValue consumes the null or the unexpected value, so the enclosing reader stays
            // positioned on the next field.
            reader.skipValue();
            return null;
        }


        JsonImageContainer json = new JsonImageContainer();
        reader.beginObject();

        // The loop ends at the close of the object, and each branch must consume exactly one value
        // so that the next peek sees a name.
        while (reader.hasNext() && JsonToken.NAME == reader.peek()) {
            final String name = reader.nextName();
            reader.peek();
            switch (name) {
            case "url":
                json.url = UrlHelper.toUri(reader.nextString());
                break;

            case "color":
                json.color = reader.nextString();
                break;

            case "badge":
                json.badge = reader.nextString();
                break;

            case "badgeColor":
                json.badgeColor = reader.nextString();
                break;

            case "aspect":
                final String aspectRaw = reader.nextString();
                int aspect;
                // An unrecognised aspect is logged and falls back to 2, the same as the container
                // default, so "wide" and an absent aspect end the same way.
                switch (aspectRaw) {
                case "square":
                    aspect = 2;
                    break;
                case "portrait":
                    aspect = 1;
                    break;
                case "landscape":
                    aspect = 0;
                    break;
                default:
                    Log.error("[SSDK:SuggestJsonReaderMetaNetworkImage]", "Wrong aspect value %s", aspectRaw);
                    aspect = 2;
                }
                json.aspect = aspect;
                break;

            case "size":
                final String sizeRaw = reader.nextString();
                int size;
                // Size codes match case-insensitively, so "XS" gives 0. The scale runs from -1 for
                // xxs up to 4 for xl, and unknown codes fall back to 2, like m.
                switch (sizeRaw.toLowerCase()) {
                case "xxs":
                    size = -1;
                    break;
                case "xs":
                    size = 0;
                    break;
                case "s":
                    size = 1;
                    break;
                case "m":
                    size = 2;
                    break;
                case "l":
                    size = 3;
                    break;
                case "xl":
                    size = 4;
                    break;
                default:
                    Log.warn("[SSDK:SuggestJsonReaderMetaNetworkImage]", "Unknown size code: %s", sizeRaw);
                    size = 2;
                }
                json.size = size;
                break;

            // cover and contain share one branch: true picks 1 or 2 and false resets to 0. If both
            // keys appear, the later one wins, so cover true followed by contain false ends at 0.
            case "cover":
            case "contain":
                boolean enabled = reader.nextBoolean();
                int scaleType;
                if (enabled) {
                    switch (name) {
                    case "cover":
                        scaleType = 1;
                        break;
                    case "contain":
                        scaleType = 2;
                        break;
                    default:
                        Log.warn("[SSDK:SuggestJsonReaderMetaNetworkImage]", "Unknown ScaleType: %s", name);
                        scaleType = 0;
                    }
                } else {
                    scaleType = 0;
                }
                json.scaleType = scaleType;
                break;

            default:
                Log.warn("[SSDK:SuggestJsonReaderMetaNetworkImage]", "Unknown field: %s", name);
                reader.skipValue();
                break;
            }
        }
        reader.endObject();


        final SuggestImageNetwork.Badge badge;
        // A badge is made when either the badge text or the badge colour is present, so one of its
        // two fields may still be null.
        if (json.badge != null || json.badgeColor != null) {
            badge = new SuggestImageNetwork.Badge(json.badge, json.badgeColor);
        } else {
            badge = null;
        }
        return new SuggestImageNetwork(Objects.requireNonNull(json.url), json.color, badge, json.aspect, json.size, json.scaleType);
    }

    /**
     * Mutable holder for one parse, whose defaults apply to fields the JSON omits: aspect 2, size
     * 2, scaleType 0, and null for the rest.
     */
    public static class JsonImageContainer {
        public Uri url;
        public String color;
        public String badge;
        public String badgeColor;
        public int aspect = 2;
        public int size = 2;
        public int scaleType = 0;
    }


}
