/*
 * Extends the navigation meta reader for turbo-app suggests. Both builder factories return a
 * TurboAppSuggestMeta.Builder. readField reads app_id itself and hands every other name to the
 * navigation reader, so it needs a builder made by these factories.
 */
package com.yandex.suggest.json;

import android.util.JsonReader;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.model.nav.TurboAppSuggestMeta;

import java.io.IOException;

/*package*/ class SuggestJsonReaderTurboappMeta extends SuggestJsonReaderNavMeta {

    public static final SuggestJsonReaderTurboappMeta turboInstance = new SuggestJsonReaderTurboappMeta();

    public SuggestJsonReaderTurboappMeta() {}

    @NonNull
    @Override
    public final BaseSuggestMeta.Builder createBuilder() {
        return new TurboAppSuggestMeta.Builder();
    }

    @NonNull
    @Override
    public final NavigationSuggestMeta.Builder createNavigationBuilder() {
        return new TurboAppSuggestMeta.Builder();
    }

    @Override
    public final void readField(@NonNull JsonReader jsonReader,
                                @NonNull NavigationSuggestMeta.Builder metaBuilderGeneric,
                                @NonNull String name) throws IOException {
        // Throws ClassCastException if given a plain navigation builder rather than one from this
        // class's factories.
        TurboAppSuggestMeta.Builder metaBuilder = (TurboAppSuggestMeta.Builder) metaBuilderGeneric;

        switch (name) {
            case "app_id":
                // Read as a long; a non-numeric value makes JsonReader throw.
                metaBuilder.appId = jsonReader.nextLong();
                break;
            default:
                super.readField(jsonReader, metaBuilder, name);
                break;
        }
    }
}
