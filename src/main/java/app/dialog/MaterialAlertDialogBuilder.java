/*
 * Builds alert dialogs whose window background is a filled, rounded shape drawable inset from the
 * screen edges. The constructor wraps the caller's context in a theme overlay. From that themed
 * context it reads the four insets, the fill colour and, on API 28 and later, the dialog corner
 * radius, and stores the insets and the drawable in fields. create() builds the dialog through
 * Cursor2, gives the drawable the decor view's elevation and installs it inside an InsetDrawable.
 * It also attaches a touch listener that receives the same insets.
 */
package app.dialog;

import app.builder.Cursor2;
import app.color.ColorResolver;
import app.holder.ViewFinder;
import app.res.Styleable;
import app.theme.ThemeOverlay;
import app.util2.AndroidUtils;
import app.view.ThemedContextWrapper;

import ime.keyboard.ConfigHolder;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.e_2;
import androidx.appcompat.app.i;

import com.google.android.material.internal.ThemeEnforcement;

public final class MaterialAlertDialogBuilder extends Cursor2 {
    /**
     * Background insets in pixels, already mirrored for right-to-left layouts. create() passes
     * this one Rect both to the InsetDrawable and to the touch listener.
     */
    public final Rect insets;
    public final ConfigHolder background;

    public MaterialAlertDialogBuilder(ContextWrapper contextWrapper) {
        // Both helpers resolve the same theme attribute on the caller's wrapper, so the context
        // given to Cursor2 and the theme id agree. An unresolved attribute yields theme id 0.
        super(createDialogContext(contextWrapper), resolveDialogTheme(contextWrapper));
        Context context = ((e_2) this.params).a;

        Resources.Theme theme = context.getTheme();
        int defaultStyle = 2132083129;
        int defaultAttr = 2130968631;
        int[] dialogAttrs = Styleable.DIALOG_ATTRS;
        int[] styleAttrs = new int[0];
        ThemeEnforcement.checkCompatibleTheme(context, null, defaultAttr, defaultStyle);
        ThemeEnforcement.checkTextAppearance(context, null, dialogAttrs, defaultAttr, defaultStyle, styleAttrs);
        // Styleable indices 0 to 3 hold the bottom, right, left and top insets, as read below.
        // Each falls back to a dimension resource when the theme leaves it unset.
        TypedArray defaultTa = context.obtainStyledAttributes(null, dialogAttrs, defaultAttr, defaultStyle);
        int defaultInset = 2131165962; // dimension
        int leftInset = defaultTa.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(defaultInset));
        int topInset = defaultTa.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(2131165963));
        int rightInset = defaultTa.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(2131165961));
        int bottomInset = defaultTa.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(2131165960));
        defaultTa.recycle();
        int fillColorAttr = 4;
        // Right-to-left layouts swap the start and end insets.
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            // Worked case: left 24 and right 16 in a right-to-left layout become left 16 and right
            // 24, so the larger gap stays on the start side.
            int swappedInset = rightInset;
            rightInset = leftInset;
            leftInset = swappedInset;
        }
        this.insets = new Rect(leftInset, topInset, rightInset, bottomInset);
        // Fallback fill colour, used only when the dialog attributes leave index 4 unset.
        int fillColorDefault = ColorResolver.resolveColor(context, MaterialAlertDialogBuilder.class.getCanonicalName(), 2130968926);
        // A second TypedArray is obtained because the first one was already recycled above, and a
        // recycled array must not be read again.
        TypedArray ta = context.obtainStyledAttributes(
                null, dialogAttrs, defaultAttr, defaultStyle);
        int backgroundFillColor = ta.getColor(fillColorAttr, fillColorDefault);
        ta.recycle();

        ConfigHolder materialShapeDrawable = new ConfigHolder(context, null, defaultAttr, defaultStyle);
        materialShapeDrawable.initializeWith(context);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(backgroundFillColor));

        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue outValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, outValue, true);
            float dialogCornerSize = outValue.getDimension(((e_2) this.params).a.getResources().getDisplayMetrics());
            // Type 5 is TypedValue.TYPE_DIMENSION. Any other resolved type, or a negative size,
            // leaves the drawable's shape as it was.
            if (outValue.type == 5) {
                if ((dialogCornerSize >= 0 ? 1 : 0) != 0) {
                    materialShapeDrawable.setShapeAppearanceModel(
                            materialShapeDrawable.drawableState.shapeAppearanceModel.withCornerSize(dialogCornerSize));
                }
            }
        }
        this.background = materialShapeDrawable;
    }

    private static Context createDialogContext(ContextWrapper contextWrapper) {
        Context wrappedContext;
        // An unresolved attribute or a data value of 0 means no extra overlay, and only the
        // ThemeOverlay wrapper is returned.
        TypedValue themeOverlayValue = AndroidUtils.resolveThemeAttribute(contextWrapper, 2130969601);
        int themeOverlayId = themeOverlayValue == null ? 0 : themeOverlayValue.data;
        wrappedContext = ThemeOverlay.wrap(contextWrapper, null, 2130968631, 2132083129);
        if (themeOverlayId != 0) {
            wrappedContext = new ThemedContextWrapper(wrappedContext, themeOverlayId);
        }
        return wrappedContext;
    }

    private static int resolveDialogTheme(ContextWrapper contextWrapper) {
        TypedValue themeOverlayValue = AndroidUtils.resolveThemeAttribute(contextWrapper, 2130969601);
        return themeOverlayValue == null ? 0 : themeOverlayValue.data;
    }

    @Override
    public final Cursor2 setBackground() {
        throw null;
    }

    @Override
    public final Cursor2 setTitle(int i) {
        throw null;
    }

    @Override
    public final Cursor2 setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        throw null;
    }

    @Override
    public final Cursor2 setMessage(int i) {
        throw null;
    }

    public final void disableCancelable() {
        ((e_2) this.params).n = false;
    }

    /**
     * These three reach Cursor2's own setTitle, setPositiveButton and setMessage directly. The
     * overrides in this class do not forward to them, so content has to be set through these
     * methods.
     */
    public final void superSetTitle(int i) {
        super.setTitle(i);
    }

    public final void superSetPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        super.setPositiveButton(i, onClickListener);
    }

    public final void superSetMessage(int i) {
        super.setMessage(i);
    }

    @Override
    public final i create() {
        // The drawable's elevation comes from the decor view of the window created here, so it can
        // only be applied after Cursor2 has built the dialog.
        i create = super.create();
        Window window = create.getWindow();
        View decorView = window.getDecorView();
        ConfigHolder drawable = this.background;
        if (drawable != null) {
            drawable.setElevation(ViewFinder.getElevation(decorView));
        }

        Rect rect = this.insets;
        window.setBackgroundDrawable(new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom));
        // The listener receives the dialog and the very Rect instance used for the InsetDrawable
        // above.
        decorView.setOnTouchListener(new OutsideTouchListener(create, rect));
        return create;
    }
}
