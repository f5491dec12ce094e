/*
 * Inflates the cursor layout into itself and reads the styled attributes. It then applies colours,
 * drawables and arrow resources to the child views. One JoystickActionListener is shared between
 * the joystick as its swipe listener, the arrow layout, and the exit and delete buttons. Click
 * listeners are attached only while the view is attached to a window, or after a listener is set.
 */
package ru.yandex.androidkeyboard.kb_cursor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.yandex.common.lifecycle.Presentable;
import ru.yandex.androidkeyboard.kb_cursor.JoystickActionListener;
import ru.yandex.androidkeyboard.kb_cursor.CursorResources;

/**
 * \~russian Менеджер курсора. Содержит элементы интерфейса, необходимые для
 *           перемещения текущей позиции курсора.
 */
public class ManageCursorView extends FrameLayout implements View.OnClickListener, Presentable {
    private DragJoystickView joystickView;
    private DragCursorLayout cursorLayout;
    private DragCursorBackground cursorBackground;
    private View exitButton;
    private View exitIcon;
    private View deleteIcon;
    private View deleteButton;
    private TextView label;

    private JoystickActionListener joystickListener;

    private int labelColor;
    private Drawable exitButtonBackground;
    private Drawable exitButtonIcon;
    private Drawable deleteButtonBackground;
    private int dotColor;
    private int leftArrowRes;
    private int rightArrowRes;
    private int topArrowRes;
    private int bottomArrowRes;
    private Drawable joystickButtonDrawable;

    public ManageCursorView(Context context, AttributeSet attrs) {
        // Uses the cursorViewStyle theme attribute as the default style.
        this(context, attrs, CursorResources.AttrRes.cursorViewStyle);
    }

    public ManageCursorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // When the theme gives nothing, values come from the CursorView style.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                CursorResources.StyleableRes.ManageCursorView, defStyle, CursorResources.StyleRes.CursorView);
        // Children must be inflated before bindViews can find them.
        LayoutInflater.from(getContext()).inflate(CursorResources.LayoutRes.cursor_content, this);
        // Must run before bindViews, because bindViews pushes these values to the children.
        setStyledItems(typedArray);
        bindViews();
        // Recycled only after every value has been read.
        typedArray.recycle();
    }

    private void setStyledItems(TypedArray typedArray) {
        // Missing colours and resource ids default to 0.
        labelColor = typedArray.getColor(CursorResources.StyleableRes.ManageCursorView_labelColor, 0);
        exitButtonBackground = typedArray.getDrawable(CursorResources.StyleableRes.ManageCursorView_exitButtonBackground);
        deleteButtonBackground = typedArray.getDrawable(CursorResources.StyleableRes.ManageCursorView_deleteButtonBackground);
        dotColor = typedArray.getColor(CursorResources.StyleableRes.ManageCursorView_dotColor, 0);
        joystickButtonDrawable = typedArray.getDrawable(CursorResources.StyleableRes.ManageCursorView_joystickButton);
        leftArrowRes = typedArray.getResourceId(CursorResources.StyleableRes.ManageCursorView_leftArrow, 0);
        rightArrowRes = typedArray.getResourceId(CursorResources.StyleableRes.ManageCursorView_rightArrow, 0);
        topArrowRes = typedArray.getResourceId(CursorResources.StyleableRes.ManageCursorView_topArrow, 0);
        bottomArrowRes = typedArray.getResourceId(CursorResources.StyleableRes.ManageCursorView_bottomArrow, 0);
        exitButtonIcon = typedArray.getDrawable(CursorResources.StyleableRes.ManageCursorView_exitButtonIcon);
    }

    private void bindViews() {
        joystickView = (DragJoystickView) findViewById(CursorResources.IdRes.cursor_container);
        cursorLayout = (DragCursorLayout) findViewById(CursorResources.IdRes.drag_cursor_layout);
        exitButton = findViewById(CursorResources.IdRes.manage_cursor_exit_button);
        exitIcon = findViewById(CursorResources.IdRes.manage_cursor_exit_icon);
        deleteButton = findViewById(CursorResources.IdRes.manage_cursor_delete_button);
        label = (TextView) findViewById(CursorResources.IdRes.manage_cursor_label);
        cursorBackground = (DragCursorBackground) findViewById(CursorResources.IdRes.manage_cursor_background);
        deleteIcon = findViewById(CursorResources.IdRes.manage_cursor_delete_icon);

        // Argument order top, right, bottom, left matches the setArrowDrawables signature.
        cursorLayout.setArrowDrawables(topArrowRes, rightArrowRes, bottomArrowRes, leftArrowRes);
        // Replaces, and recycles, the bitmap the joystick loaded in its constructor.
        joystickView.setResource(joystickButtonDrawable);
        label.setTextColor(labelColor);
        cursorBackground.setDotColor(dotColor);
        deleteIcon.setBackground(deleteButtonBackground);
        exitButton.setBackground(exitButtonBackground);
        exitIcon.setBackground(exitButtonIcon);
    }

    public void setJoystickActionListener(JoystickActionListener joystickActionListener) {
        this.joystickListener = joystickActionListener;
        // The same object goes in as the joystick's swipe listener, so JoystickActionListener must
        // also be a JoystickSwipeListener.
        attachListener(joystickActionListener);
        setClickListeners(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clicks are registered again on every attach, pairing with the removal on detach.
        setClickListeners(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the listeners before detaching stops the buttons from keeping a reference to
        // this view.
        setClickListeners(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener has been set.
        if (joystickListener == null) return;
        if (v.getId() == CursorResources.IdRes.manage_cursor_exit_button) {
            joystickListener.onExitClick();
        } else if (v.getId() == CursorResources.IdRes.manage_cursor_delete_button) {
            joystickListener.onDeleteClick();
        }
    }

    private void attachListener(JoystickActionListener l) {
        // Both children are looked up in bindViews; the checks skip wiring if either was not
        // found.
        if (joystickView != null && cursorLayout != null) {
            joystickView.setJoystickSwipeListener(l);
            cursorLayout.setJoystickActionListener(l);
        }
    }

    private void setClickListeners(OnClickListener l) {
        // Both buttons are set together or not at all.
        if (exitButton != null && deleteButton != null) {
            exitButton.setOnClickListener(l);
            deleteButton.setOnClickListener(l);
        }
    }

    /**
     * The joystickListener field is kept, so a later attach would enable clicks again. After this
     * the joystick's bitmap is recycled, so the view must not be drawn.
     */
    @Override
    public void destroy() {
        if (exitButton != null) {
            exitButton.setOnClickListener(null);
        }
        if (deleteButton != null) {
            deleteButton.setOnClickListener(null);
        }
        if (joystickView != null) {
            joystickView.destroy();
        }
        if (cursorLayout != null) {
            cursorLayout.destroy();
        }
    }
}
