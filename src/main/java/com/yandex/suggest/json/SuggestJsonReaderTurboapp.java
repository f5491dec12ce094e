/*
 * Reads a turbo app suggest from consecutive JSON values in fixed order: text, a description that
 * may be null, title, url, then a meta object. The normalized meta type picks the suggest type,
 * and the factory's source type is recorded as the factory id.
 */
package com.yandex.suggest.json;

import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import com.yandex.suggest.SuggestFactoryExtended;
import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.model.TurboAppSuggest;
import com.yandex.suggest.model.nav.TurboAppSuggestMeta;
import com.yandex.suggest.utils.StringUtils;

import java.io.IOException;

public class SuggestJsonReaderTurboapp {

    public static final SuggestJsonReaderTurboapp INSTANCE = new SuggestJsonReaderTurboapp();


    public static TurboAppSuggest readTurboApp(JsonReader reader, SuggestFactoryExtended suggestFactory) throws IOException {
        String text = reader.nextString();
        String description = null;
        // A JSON null in the description slot must be consumed with nextNull before the title can
        // be read.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
        } else {
            description = reader.nextString();
        }
        String title = reader.nextString();
        String url = reader.nextString();
        TurboAppSuggestMeta meta = (TurboAppSuggestMeta) SuggestJsonReaderTurboappMeta.turboInstance.readMeta(reader);
        String metaType = meta == null ? null : StringUtils.normalize(meta.type);

        // Only a normalized meta type equal to "Turbo_cl" gives 13, while a missing meta or any
        // other type gives 14.
        int type = "Turbo_cl".equals(metaType) ? 13 : 14;

        // Falls back to the suggest text when no description was sent
        String actionText = description == null ? text : description;

        // The factory is cast to SuggestFactoryImpl, so any other SuggestFactoryExtended
        // implementation throws ClassCastException here.
        String factoryId = ((SuggestFactoryImpl) suggestFactory).sourceType;
        return new TurboAppSuggest(
            text,
            actionText,
            1.0,
            title,
            Uri.parse(url),
            null,
            null,
            factoryId,
            metaType,
            type,
            meta,
            false
        );
    }
}
