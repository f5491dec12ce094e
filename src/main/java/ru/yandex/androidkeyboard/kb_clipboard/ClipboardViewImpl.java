/*
 * A clipboard panel that inflates its own layout and takes its paste icon from the ClipboardView
 * style attributes. A tap anywhere on the panel calls the presenter's paste and then plays a
 * keyboard-tap haptic. setPresenter must be called before taps do anything, and unbind removes the
 * listener again.
 */
package ru.yandex.androidkeyboard.kb_clipboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ru.yandex.mt.views.ViewUtils;

public class ClipboardViewImpl extends FrameLayout implements ClipboardView {

    public ClipboardViewImpl(Context context) {
        this(context, null);
    }

    public ClipboardViewImpl(Context context, AttributeSet attrs) {
        // With this default style attribute a theme can supply the look; obtainStyledAttributes
        // falls back to R.style.ClipboardView when neither attrs nor the theme set a value.
        this(context, attrs, R.attr.clipboardViewStyle);
    }

    public ClipboardViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.clipboard_layout, this, true);

        // Attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ClipboardView, defStyleAttr, R.style.ClipboardView);
        setPasteIcon(a);

        // recycle hands the TypedArray back to be reused, so it must come after setPasteIcon has
        // read the drawable.
        a.recycle();
    }

    private void setPasteIcon(TypedArray a) {
        ViewUtils.setDrawable(findViewById(R.id.yl_paste_icon),
                a.getDrawable(R.styleable.ClipboardView_ic_clipboard));
    }

    @Override
    public void setPresenter(ClipboardPresenter presenter) {
        // The listener is set on this view itself rather than on the icon and captures the
        // presenter; calling again replaces the earlier listener.
        setOnClickListener(v -> onPasteClicked(presenter, v));
    }

    private void onPasteClicked(ClipboardPresenter presenter, View v) {
        presenter.paste();
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
    }

    @Override
    public boolean show() {
        // Returns false when the panel is already VISIBLE, so callers can tell a fresh show from a
        // repeat; INVISIBLE and GONE both count as hidden.
        if (getVisibility() == VISIBLE) {
            return false;
        }
        ViewUtils.show(this);
        return true;
    }

    @Override
    public void hide() {
        ViewUtils.hide(this);
    }

    @Override
    public void unbind() {
        setOnClickListener(null);
    }
}
