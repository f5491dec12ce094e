/*
 * Reads one suggest meta JSON object into a BaseSuggestMeta through a builder: readMeta opens the
 * object, asks the subclass for a builder, hands each field name to readField, then closes the
 * object and builds. Subclasses can override readField for their own keys and fall back to this
 * one for type, img and mark, while unknown keys are logged and skipped.
 */
package com.yandex.suggest.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.utils.Log;

import java.io.IOException;
import java.util.HashSet;

abstract class SuggestJsonReaderBaseMeta<M extends BaseSuggestMeta, T extends BaseSuggestMeta.Builder<M>> {

    public SuggestJsonReaderBaseMeta() {
    }

    public abstract BaseSuggestMeta.Builder createBuilder();

    public void readField(JsonReader reader, T builder, String key) throws IOException {
        switch (key) {
        case "type":
            builder.setType(reader.nextString());
            break;
        case "img":
            builder.setNetworkImage(SuggestJsonReaderMetaNetworkImage.readImage(reader));
            break;
        case "mark":
            reader.beginArray();
            // The marks go into a set, so duplicates collapse, and an empty array gives an empty
            // set rather than null.
            final HashSet<String> marks = new HashSet<>(1);
            while (reader.hasNext()) {
                marks.add(reader.nextString());
            }
            reader.endArray();
            builder.setMarks(marks);
            break;
        default:
            Log.debug("[SSDK:ReaderBaseMeta]", "Value for key (%s) was skipped", key);
            reader.skipValue();
        }
    }

    public final BaseSuggestMeta readMeta(JsonReader reader) throws IOException {
        // When the next token is not an object, nothing is consumed and null is returned, so
        // callers must handle a missing meta.
        if (reader.hasNext() && JsonToken.BEGIN_OBJECT == reader.peek()) {
            reader.beginObject();
            final T builder = (T) createBuilder();
            while (reader.hasNext() && JsonToken.NAME == reader.peek()) {
                final String key = reader.nextName();
                readField(reader, builder, key);
            }
            reader.endObject();
            return builder.build();
        } else {
            return null;
        }
    }

}
