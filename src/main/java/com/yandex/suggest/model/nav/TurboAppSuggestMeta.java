package com.yandex.suggest.model.nav;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.SuggestImageNetwork;

import java.util.Objects;
import java.util.Set;

/**
 * Navigation meta of a turbo app, adding the app's id ("app_id").
 */
public class TurboAppSuggestMeta extends NavigationSuggestMeta {
    public final long appId;

    public TurboAppSuggestMeta(String type, SuggestImageNetwork networkImage, Set marks,
                               @Nullable Uri link, @Nullable Rating rating, @Nullable String age,
                               @Nullable String warn, int warnLen, @Nullable String suggestion, long appId) {
        super(type, networkImage, marks, link, rating, age, warn, warnLen, suggestion);
        this.appId = appId;
    }

    @Override
    public String describe() {
        return super.describe() + ", mAppId=" + appId;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && appId == ((TurboAppSuggestMeta) o).appId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), appId);
    }

    @NonNull
    @Override
    public String toString() {
        return "TurboAppSuggestMeta{" + describe() + '}';
    }

    public static class Builder extends NavigationSuggestMeta.Builder {
        public long appId;

        @Override
        public TurboAppSuggestMeta build() {
            final TurboAppSuggestMeta meta = new TurboAppSuggestMeta(type, networkImage, marks, link, rating, age, warn, warnLen,
                    suggestion, appId);
            meta.showUrl = showUrl;
            return meta;
        }
    }
}
