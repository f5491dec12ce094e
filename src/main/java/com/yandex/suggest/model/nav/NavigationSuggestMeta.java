package com.yandex.suggest.model.nav;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.model.base.BaseSuggestMeta;

import java.util.Objects;
import java.util.Set;

/**
 * Meta of a navigation suggest: the link shown, site rating, age mark and warning text with its
 * length code (0, 1 or 2), and the suggestion text the server gave with it.
 */
public class NavigationSuggestMeta extends BaseSuggestMeta {
    @Nullable
    public final Uri link;
    @Nullable
    public final Rating rating;
    @Nullable
    public final String age;
    @Nullable
    public final String warn;
    public final int warnLen;
    @Nullable
    public final String suggestion;
    /** The ads counter URL to call when this suggest has been shown (null: not counted). */
    @Nullable
    public Uri showUrl;

    public NavigationSuggestMeta(String type, SuggestImageNetwork networkImage, Set marks,
                                 @Nullable Uri link, @Nullable Rating rating, @Nullable String age,
                                 @Nullable String warn, int warnLen, @Nullable String suggestion) {
        super(type, networkImage, marks);
        this.link = link;
        this.rating = rating;
        this.age = age;
        this.warn = warn;
        this.warnLen = warnLen;
        this.suggestion = suggestion;
    }

    @Override
    public String describe() {
        return super.describe() + ", mLink=" + link + ", mRating=" + rating + ", mAge='" + age + '\''
                + ", mWarn='" + warn + '\'' + ", mWarnLen=" + warnLen + ", mSuggestion='" + suggestion + '\'';
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        NavigationSuggestMeta that = (NavigationSuggestMeta) o;
        return warnLen == that.warnLen && Objects.equals(link, that.link)
                && Objects.equals(rating, that.rating) && Objects.equals(age, that.age)
                && Objects.equals(warn, that.warn) && Objects.equals(suggestion, that.suggestion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), link, rating, age, warn, warnLen, suggestion);
    }

    @NonNull
    @Override
    public String toString() {
        return "NavigationSuggestMeta{" + describe() + '}';
    }

    /** The site's rating as the server sends it. */
    public static class Rating {
        @NonNull
        public final String value;

        public Rating(@NonNull String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof Rating && value.equals(((Rating) o).value));
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Rating{mValue='" + value + "'}";
        }
    }

    public static class Builder extends BaseSuggestMeta.Builder<NavigationSuggestMeta> {
        public Uri link;
        public Rating rating;
        public String age;
        public String warn;
        public int warnLen;
        public String suggestion;
        public Uri showUrl;

        public void setLink(Uri link) {
            this.link = link;
        }

        public void setRating(Rating rating) {
            this.rating = rating;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setWarn(String warn) {
            this.warn = warn;
        }

        public void setWarnLen(int warnLen) {
            this.warnLen = warnLen;
        }

        @Override
        public NavigationSuggestMeta build() {
            final NavigationSuggestMeta meta = new NavigationSuggestMeta(type, networkImage, marks, link, rating, age, warn, warnLen, suggestion);
            meta.showUrl = showUrl;
            return meta;
        }
    }
}
