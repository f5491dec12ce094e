package com.yandex.suggest.richview.horizontal;

import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yandex.suggest.richview.view.TextCropper;

/**
 * Crops a turbo app's name under its icon: a name wider than the item is cut at the end with an
 * ellipsis.
 */
public class TurboAppTextCropper implements TextCropper {
    @NonNull
    @Override
    public CharSequence crop(@NonNull CharSequence text, @NonNull TextPaint paint, int availableWidth) {
        return TextUtils.ellipsize(text, paint, availableWidth, TextUtils.TruncateAt.END);
    }
}
