package com.yandex.suggest.image;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * An image that a suggest's meta names by URL ("img" in the server's answer), with how to show
 * it: background colour, badge, aspect, size and scale type codes as the meta reader maps them.
 */
public class SuggestImageNetwork {
    @NonNull
    public final Uri url;
    @Nullable
    public final String color;
    @Nullable
    public final Badge badge;
    public final int aspect;
    public final int size;
    public final int scaleType;

    public SuggestImageNetwork(@NonNull Uri url, @Nullable String color, @Nullable Badge badge,
                               int aspect, int size, int scaleType) {
        this.url = url;
        this.color = color;
        this.badge = badge;
        this.aspect = aspect;
        this.size = size;
        this.scaleType = scaleType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SuggestImageNetwork that = (SuggestImageNetwork) o;
        return aspect == that.aspect && size == that.size && scaleType == that.scaleType
                && url.equals(that.url) && Objects.equals(color, that.color)
                && Objects.equals(badge, that.badge);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, color, badge, aspect, size, scaleType);
    }

    @NonNull
    @Override
    public String toString() {
        return "SuggestImageNetwork{mUrl=" + url + ", mColor='" + color + "', mBadge=" + badge
                + ", mAspect=" + aspect + ", mSize=" + size + ", mScaleType=" + scaleType + "}";
    }

    /** Text and colour of the badge drawn over the image; either may be missing. */
    public static class Badge {
        @Nullable
        public final String text;
        @Nullable
        public final String color;

        public Badge(@Nullable String text, @Nullable String color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Badge that = (Badge) o;
            return Objects.equals(text, that.text) && Objects.equals(color, that.color);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, color);
        }

        @NonNull
        @Override
        public String toString() {
            return "Badge{mText='" + text + "', mColor='" + color + "'}";
        }
    }
}
