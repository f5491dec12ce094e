/*
 * Row that pairs a label, taken from the text attribute, with a ColorPreviewView swatch. It keeps
 * the last colour given to setColor, and each redraw re-applies that colour to the swatch. It also
 * exposes the label's string resource id, falling back to a default string when the attribute is
 * missing.
 */
package ru.yandex.androidkeyboard.setupwizzard.themesconstructor.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.yandex.androidkeyboard.libkeyboard.R;

public final class ColorSettingView extends FrameLayout {

    private final ColorPreviewView previewView;

    private final int textId;

    public ColorSettingView(Context context) {
        this(context, null);
    }

    public ColorSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.kb_libkeyboard_color_preference, this, true);
        previewView = view.findViewById(R.id.kb_libkeyboard_color_preference_preview);
        TextView textView = view.findViewById(R.id.kb_libkeyboard_color_preference_text);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorSettingView);
        // Only the id is stored here; the visible label is set from the attribute text on the next
        // line.
        textId = typedArray.getResourceId(R.styleable.ColorSettingView_text, R.string.settings_screen_theme);
        textView.setText(typedArray.getText(R.styleable.ColorSettingView_text));
        // Starts as opaque black until a caller sets another colour.
        setColor(0xFF000000);
        typedArray.recycle();
    }

    public final void setColor(int color) {
        this.color = color;
        previewView.setColor(color);
    }

    private int color;

    public final int getTextId() {
        return textId;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pushes the stored colour into the swatch, which invalidates the swatch rather than this
        // view.
        setColor(color);
    }
}
