/*
 * Keyboard panel view for the clipboard. It inflates its own layout, styles the paste icon from
 * theme attributes and forwards taps on the whole view to a presenter. setPresenter attaches the
 * presenter through a click listener and unbind detaches it, so clicks reach the presenter only
 * between those two calls.
 */
package ru.yandex.androidkeyboard.clipboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ru.yandex.mt.views.ViewUtils;

public class ClipboardViewImpl extends FrameLayout implements ClipboardView {
    public ClipboardViewImpl(Context context) {
        this(context, null);
    }

    public ClipboardViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.clipboardViewStyle);
    }

    public ClipboardViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.clipboard_layout, this, true);
        // Attribute values come first from the XML, then from the theme's clipboardViewStyle, then
        // from the ClipboardView style. The array is recycled only after the icon has been read
        // from it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClipboardView,
                defStyleAttr, R.style.ClipboardView);
        applyPasteIcon(typedArray);
        typedArray.recycle();
    }

    @Override
    public void show() {
        // Does nothing when the view is already visible.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        ViewUtils.show(this);
    }

    @Override
    public void hide() {
        ViewUtils.hide(this);
    }

    private static void onPresenterClick(ClipboardPresenter presenter, View view) {
        presenter.onClick();
    }

    @Override
    public void setPresenter(ClipboardPresenter presenter) {
        // Replaces any earlier listener, so only the latest presenter receives clicks.
        setOnClickListener(v -> onPresenterClick(presenter, v));
    }

    private void applyPasteIcon(TypedArray typedArray) {
        ViewUtils.setDrawable(findViewById(R.id.yl_paste_icon), typedArray.getDrawable(R.styleable.ClipboardView_ic_clipboard));
    }

    @Override
    public void unbind() {
        // Dropping the listener also drops the lambda's hold on the presenter.
        setOnClickListener(null);
    }
}
