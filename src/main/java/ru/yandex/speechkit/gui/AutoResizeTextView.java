package ru.yandex.speechkit.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The recognizer's result text: its text size shrinks from maxTextSize towards minTextSize until the
 * text fits the view's height.
 */
public class AutoResizeTextView extends TextView {
    public float maxTextSize;
    public float minTextSize;
    /** Set by RecognizerFragment for the fragment's side of the resize; the view does not call it. */
    public Object callback;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        minTextSize = maxTextSize / 2.0f;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width <= 0 || height <= 0 || maxTextSize <= 0) {
            return;
        }
        float size = maxTextSize;
        android.text.TextPaint paint = new android.text.TextPaint(getPaint());
        while (true) {
            paint.setTextSize(size);
            android.text.StaticLayout layout = android.text.StaticLayout.Builder
                    .obtain(getText(), 0, getText().length(), paint, width).build();
            if (layout.getHeight() <= height || size - 1f < minTextSize) {
                break;
            }
            size -= 1f;
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (maxTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        }
    }
}
