/*
 * Hosts the cursor-control panel: it inflates a layout under a theme read from its XML attributes,
 * looks up the panel's child views and sends their events to one CursorActionListener.
 * setJoystickActionListener gives that listener to the joystick and the cursor layout and stores
 * it, so onClick can map the two buttons to firstAction and secondAction. The buttons' click
 * listeners are attached on window attach and cleared on detach. destroy clears them and also
 * destroys the joystick and cursor layout. applyStyle passes keyboard colours down to the children
 * and tints both icons.
 */
package ru.yandex.androidkeyboard.cursor.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import kit.base.core.lifecycle.Destroyable;

import ru.yandex.androidkeyboard.joystick.AttrRes;
import ru.yandex.androidkeyboard.joystick.CursorActionListener;
import ru.yandex.androidkeyboard.joystick.IdRes;
import ru.yandex.androidkeyboard.joystick.LayoutRes;
import ru.yandex.androidkeyboard.joystick.StyleableRes;
import ru.yandex.androidkeyboard.KeyboardStyle;
import ru.yandex.androidkeyboard.KeyboardStyleAware;

public class ManageCursorView extends FrameLayout implements View.OnClickListener, Destroyable,
        KeyboardStyleAware {

    private CursorActionListener actionListener;

    public ManageCursorView(Context context, AttributeSet attrs) {
        // Falls back to AttrRes.defaultStyle as the default style attribute when the view is built
        // from XML without an explicit one.
        this(context, attrs, AttrRes.defaultStyle);
    }

    public ManageCursorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.manageCursorView);
        // Inflation has to come before the findViewById calls below, because the child views exist
        // only once inflateWithTheme has added them to this layout.
        inflateWithTheme(typedArray);

        textView = (TextView) findViewById(IdRes.textView);
        joystickView = (DragJoystickView) findViewById(IdRes.joystick);
        cursorLayout = (DragCursorLayout) findViewById(IdRes.cursorLayout);
        firstButton = findViewById(IdRes.firstButton);
        secondButton = findViewById(IdRes.secondButton);
        cursorBackground = (DragCursorBackground) findViewById(IdRes.cursorBackground);
        leftIcon = (ImageView) findViewById(IdRes.leftIcon);
        rightIcon = (ImageView) findViewById(IdRes.rightIcon);

        // Recycled only after inflateWithTheme has read the theme id from it; nothing reads the
        // array afterwards.
        typedArray.recycle();
    }

    /**
     * Passing this routes both buttons to onClick, and passing null detaches them.
     */
    private void setButtonListeners(View.OnClickListener listener) {
        firstButton.setOnClickListener(listener);
        secondButton.setOnClickListener(listener);
    }

    private void setJoystickListeners(CursorActionListener actionListener) {
        joystickView.setJoystickSwipeListener(actionListener);
        cursorLayout.setJoystickActionListener(actionListener);
    }

    @Override
    public boolean shouldRestyle() {
        return true;
    }

    @Override
    public void destroy() {
        // Only the buttons are cleared here; the joystick and cursor layout drop their own
        // listeners through their destroy methods.
        firstButton.setOnClickListener(null);
        secondButton.setOnClickListener(null);
        joystickView.destroy();
        cursorLayout.destroy();
    }

    protected void inflateWithTheme(TypedArray typedArray) {
        // Resource id 0 is the fallback when the themeStyle attribute is absent.
        int themeRes = typedArray.getResourceId(StyleableRes.themeStyle, 0);
        Context wrappedCtx = new ContextThemeWrapper(getContext(), themeRes);
        // attachToRoot is true, so the inflated views become direct children of this FrameLayout.
        LayoutInflater.from(wrappedCtx).inflate(LayoutRes.manageCursorView, this, true);
    }

    @Override
    public void applyStyle(KeyboardStyle keyboardStyle) {
        joystickView.applyStyle(keyboardStyle);
        cursorLayout.applyStyle(keyboardStyle);
        textView.setTextColor(keyboardStyle.getTextColor());
        cursorBackground.applyStyle(keyboardStyle);

        // Both icons use the same icon colour, wrapped in a single-colour ColorStateList so every
        // view state shows that one tint.
        ImageViewCompat.setImageTintList(leftIcon,
                ColorStateList.valueOf(keyboardStyle.getIconColor()));
        ImageViewCompat.setImageTintList(rightIcon,
                ColorStateList.valueOf(keyboardStyle.getIconColor()));
    }

    @Override
    public void previewStyle(KeyboardStyle keyboardStyle) {
        //do nothing
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setButtonListeners(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a listener has been set, and views with ids other than the two
        // buttons are ignored too.
        if (actionListener == null) return;
        if (view.getId() == IdRes.firstButton) {
            actionListener.firstAction();
        } else if (view.getId() == IdRes.secondButton) {
            actionListener.secondAction();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Button listeners are cleared before the superclass detach runs; onAttachedToWindow sets
        // them again on the next attach.
        setButtonListeners(null);
        super.onDetachedFromWindow();
    }

    public void setJoystickActionListener(CursorActionListener actionListener) {
        this.actionListener = actionListener;
        setJoystickListeners(actionListener);
        // Attaches the buttons again here as well, so they respond whether the listener is set
        // before or after the view reaches a window.
        setButtonListeners(this);
    }

    private final TextView textView;

    private final DragJoystickView joystickView;

    private final DragCursorLayout cursorLayout;

    private final View firstButton;

    private final View secondButton;

    private final ImageView leftIcon;

    private final ImageView rightIcon;

    private final DragCursorBackground cursorBackground;
}
