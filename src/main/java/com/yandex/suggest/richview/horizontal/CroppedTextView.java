package com.yandex.suggest.richview.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.yandex.suggest.richview.view.TextCropper;

/**
 * A title view that shows its text through a TextCropper, once it knows its width. Without a
 * cropper it is a plain TextView.
 */
public class CroppedTextView extends AppCompatTextView {
    @Nullable
    public TextCropper textCropper;
    @Nullable
    private CharSequence fullText;
    private boolean cropping;

    public CroppedTextView(Context context) {
        super(context);
    }

    public CroppedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CroppedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!cropping) {
            fullText = text;
        }
        super.setText(cropped(text, getWidth()), type);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && fullText != null && textCropper != null) {
            cropping = true;
            try {
                setText(fullText);
            } finally {
                cropping = false;
            }
        }
    }

    private CharSequence cropped(@Nullable CharSequence text, int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (text == null || textCropper == null || available <= 0) {
            return text;
        }
        return textCropper.crop(text, getPaint(), available);
    }
}
