/*
 * A clipboard button view: it inflates its layout, loads its icon drawable from styled attributes,
 * sends clicks to a presenter, shows or hides itself, and tints the icon from the keyboard theme.
 * Clicks do nothing until setPresenter is called, and destroy removes the click handler again.
 */
package ru.yandex.androidkeyboard.clipboard.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import ru.yandex.androidkeyboard.KeyboardTheme;
import ru.yandex.androidkeyboard.ThemeAware;
import ru.yandex.androidkeyboard.resources.LayoutIds;
import ru.yandex.androidkeyboard.resources.StyleAttrs;
import ru.yandex.androidkeyboard.resources.StyleIds;
import ru.yandex.androidkeyboard.resources.StyleableAttrs;
import ru.yandex.androidkeyboard.resources.ViewIds;
import ru.yandex.mt.views.ViewUtils;

public class ClipboardWidgetViewImpl extends FrameLayout
        implements ClipboardWidget, ThemeAware {

    private final AppCompatImageView clipboardIcon;

    public ClipboardWidgetViewImpl(Context context) {
        this(context, null);
    }

    public ClipboardWidgetViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, StyleAttrs.clipboardViewStyle);
    }

    public ClipboardWidgetViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutIds.kb_clipboard_widget_layout, this, true);
        // Attribute values are resolved first from the XML attributes, then from the theme's style
        // attribute, and then from the fallback style.
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.ClipboardView,
                defStyleAttr,
                StyleIds.ClipboardView);

        // This lookup works only because the layout was inflated into this view just above.
        clipboardIcon = findViewById(ViewIds.kb_clipboard_paste_icon);
        ViewUtils.setImageDrawable(clipboardIcon, a.getDrawable(StyleableAttrs.ClipboardView_ic_clipboard));
        // The drawable has already been read, so the array can be recycled; it must not be used
        // after this.
        a.recycle();
    }

    @Override
    public void setPresenter(ClipboardPresenter presenter) {
        // Each call replaces the previous listener, and the lambda keeps a reference to the
        // presenter.
        setOnClickListener(v -> presenter.onClipboardClicked());
    }

    @Override
    public void show() {
        ViewUtils.show(this);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void hide() {
        ViewUtils.hide(this);
    }

    @Override
    public void destroy() {
        // Clearing the listener drops the reference to the presenter.
        setOnClickListener(null);
    }

    @Override
    public void bindModel(KeyboardTheme theme) {
    }

    @Override
    public void applyTheme(KeyboardTheme theme) {
        // Every state of the icon gets one tint color from the theme.
        ImageViewCompat.setImageTintList(clipboardIcon, ColorStateList.valueOf(theme.getIconColor()));
    }
}
