package com.yandex.suggest.richview.view;

import android.text.TextPaint;

import androidx.annotation.NonNull;

/**
 * Shortens a suggest's title so that it fits the width its view has (horizontal suggests, turbo
 * apps). Returns the text itself when it fits.
 */
public interface TextCropper {
    @NonNull
    CharSequence crop(@NonNull CharSequence text, @NonNull TextPaint paint, int availableWidth);
}
