/*
 * Reads the fields of a navigation suggest's meta from JSON into a NavigationSuggestMeta.Builder,
 * one named field per readField call. Names it does not handle go to the base meta reader.
 * Builders come from createNavigationBuilder, which createBuilder also calls, so a subclass that
 * overrides only that factory changes both.
 */
package com.yandex.suggest.json;

import android.net.Uri;
import android.text.Html;
import android.util.JsonReader;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.utils.Log;

import java.io.IOException;

/*package*/ class SuggestJsonReaderNavMeta
        extends SuggestJsonReaderBaseMeta<NavigationSuggestMeta, NavigationSuggestMeta.Builder> {

    /**
     * Shared instance; the class declares no fields, so it keeps no state between reads.
     */
    public static final SuggestJsonReaderNavMeta navInstance = new SuggestJsonReaderNavMeta();

    public SuggestJsonReaderNavMeta() {}

    @Override
    public BaseSuggestMeta.Builder createBuilder() {
        return createNavigationBuilder();
    }

    @NonNull
    public NavigationSuggestMeta.Builder createNavigationBuilder() {
        return new NavigationSuggestMeta.Builder();
    }

    @Override
    public void readField(@NonNull JsonReader jsonReader,
                          @NonNull NavigationSuggestMeta.Builder metaBuilder,
                          @NonNull String name) throws IOException {
        switch (name) {
            case "linkht":
                // The value is percent-decoded first and then parsed, so an encoded address with
                // %3A and %2F gets its colon and slashes back before parsing.
                metaBuilder.setLink(Uri.parse(Uri.decode(jsonReader.nextString())));
                break;
            case "rating":
                metaBuilder.setRating(new NavigationSuggestMeta.Rating(jsonReader.nextString()));
                break;
            case "age":
                metaBuilder.setAge(jsonReader.nextString());
                break;
            case "warn":
                // HTML markup in the warning is turned into plain text; flag 0 selects the legacy
                // parsing mode.
                metaBuilder.setWarn(Html.fromHtml(jsonReader.nextString(), 0).toString());
                break;
            case "warnlen":
                // Only 0, 1 and 2 are kept; any other number, for example 5 or -1, is logged and
                // stored as 0.
                int val = jsonReader.nextInt();
                if (val < 0 || val > 2) {
                    Log.e("[SSDK:ReaderNavMeta]", "Wrong value for warnLen", val);
                    val = 0;
                }
                metaBuilder.setWarnLen(val);
                break;
            case "show_url":
                metaBuilder.showUrl = Uri.parse(jsonReader.nextString());
                break;
            case "suggestion":
                metaBuilder.suggestion = jsonReader.nextString();
                break;
            default:
                // Fields not handled here, or by a subclass, fall through to the base meta reader.
                super.readField(jsonReader, metaBuilder, name);
                break;
        }
    }

}
