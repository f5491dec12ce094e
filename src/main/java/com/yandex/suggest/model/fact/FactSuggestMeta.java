package com.yandex.suggest.model.fact;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.model.base.BaseSuggestMeta;

import java.util.Objects;
import java.util.Set;

/**
 * Meta of a fact suggest: the base meta and the fact's colour.
 */
public class FactSuggestMeta extends BaseSuggestMeta {
    @Nullable
    public final String color;

    public FactSuggestMeta(String type, SuggestImageNetwork networkImage, Set marks, @Nullable String color) {
        super(type, networkImage, marks);
        this.color = color;
    }

    @Override
    public String describe() {
        return super.describe() + ", mColor='" + color + '\'';
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && Objects.equals(color, ((FactSuggestMeta) o).color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), color);
    }

    @NonNull
    @Override
    public String toString() {
        return "FactSuggestMeta{" + describe() + '}';
    }

    public static class Builder extends BaseSuggestMeta.Builder<FactSuggestMeta> {
        public String color;

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder type(String type) {
            setType(type);
            return this;
        }

        public Builder image(SuggestImageNetwork image) {
            setNetworkImage(image);
            return this;
        }

        @Override
        public FactSuggestMeta build() {
            return new FactSuggestMeta(type, networkImage, marks, color);
        }
    }
}
