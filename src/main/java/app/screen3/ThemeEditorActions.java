/*
 * Theme-editor button actions as Function0, chosen by kind. They save a cropped background,
 * forward a state value, set a flag and report an AI creation event, choose what a close step
 * does, or snapshot preview styles before an auth step. Kinds 2, 3 and 4 have their own
 * constructors that place the arguments into first and second, and the general constructor serves
 * the rest. Kinds 0, 1 and 2 end by invoking callback. Kind 3 calls it only when it resets, and
 * kind 4 hands it to the auth flow instead.
 */
package app.screen3;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.runtime.MutableState;

import app.keyboard.style.StyleViewModel;
import app.permissions.ThemesEditorAnalytics;
import app.themes.ai.ThemeEditorViewModel;
import ui.crop.CropViewModel;
import app.ui4.ThemeConfig;
import auth.challenge.AuthFlowViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeEditorActions implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function0 callback;

    public ThemeEditorActions(Object first, Object second, Function0 callback, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    public ThemeEditorActions(ThemeEditorViewModel themeEditorViewModel, Function0 callback, MutableState mutableState) {
        this.kind = 2;
        this.first = themeEditorViewModel;
        this.callback = callback;
        this.second = mutableState;
    }

    /**
     * Stores the StyleViewModel in second and the state in first, the reverse of the argument
     * order; kind 3 in invoke reads them that way.
     */
    public ThemeEditorActions(StyleViewModel styleViewModel, Function0 callback, MutableState mutableState) {
        this.kind = 3;
        this.second = styleViewModel;
        this.callback = callback;
        this.first = mutableState;
    }

    /**
     * Also reversed: the StyleViewModel goes to second and the AuthFlowViewModel to first.
     */
    public ThemeEditorActions(StyleViewModel styleViewModel, AuthFlowViewModel authFlowViewModel, Function0 callback) {
        this.kind = 4;
        this.second = styleViewModel;
        this.first = authFlowViewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Bitmap bitmap;
        Bitmap bitmap2;
        switch (this.kind) {
            case 0:
                // Crops the source bitmap to the selected rectangle, if any, before saving.
                Bitmap bitmap3 = ((CropViewModel) this.first).bitmap;
                if (bitmap3 == null) {
                    bitmap2 = null;
                    bitmap = null;
                } else {
                    RectF rectF = ((CropViewModel) this.first).rectF;
                    // With an empty rectangle, the original bitmap is saved as both images.
                    if (rectF.isEmpty()) {
                        bitmap = bitmap3;
                    } else {
                        // Coordinates are truncated to ints, so a rect from (10.7, 20.2) to
                        // (110.9, 70.5) crops at x 10, y 20, width 100 and height 50. The
                        // rectangle is then cleared, so a second call saves the whole image.
                        // Bitmap.createBitmap throws if the region falls outside the source.
                        bitmap = Bitmap.createBitmap(bitmap3, (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height());
                        rectF.setEmpty();
                    }
                    bitmap2 = bitmap3;
                }
                // With no source bitmap nothing is saved, but the callback still runs.
                if (bitmap2 != null && bitmap != null) {
                    ((StyleViewModel) this.second).saveBitmaps(bitmap, bitmap2, 3);
                }
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                Object value = ((MutableState) this.second).getValue();
                ((Function1) this.first).invoke(value);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.second).setValue(Boolean.TRUE);
                // The analytics event is reported only when errorState holds a value; the flag is
                // set and the callback invoked either way.
                Integer num = (Integer) ((ThemeEditorViewModel) this.first).errorState.getValue();
                if (num != null) {
                    int intValue = num.intValue();
                    ThemesEditorAnalytics themesEditorAnalytics = ((ThemeEditorViewModel) this.first).analytics;
                    ThemesEditorAnalytics.reportAiCreate(themesEditorAnalytics, "added", intValue, 0, null, 12);
                }
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                // When the flag is true, an editor without an image URI switches to editing. An
                // editor with an image leaves the ready state and opens the sheet instead. The
                // callback is not invoked on either of these paths.
                if (((Boolean) ((MutableState) this.first).getValue()).booleanValue()) {
                    if (((StyleViewModel) this.second).imageUri == null) {
                        ((StyleViewModel) this.second).isEditingState.setValue(Boolean.TRUE);
                    } else {
                        ((StyleViewModel) this.second).isReadyState.setValue(Boolean.FALSE);
                        ((StyleViewModel) this.second).isSheetOpen.setValue(Boolean.TRUE);
                    }
                } else {
                    ((StyleViewModel) this.second).reset();
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                StyleViewModel styleViewModel = (StyleViewModel) this.second;
                ThemeConfig lightStyle = (ThemeConfig) styleViewModel.lightStyleState.getValue();
                ThemeConfig darkCopy = null;
                // The light style is snapshotted whenever it is present. The dark copy stays null
                // unless night flow is on, which replaces any earlier dark preview with null.
                styleViewModel.lightPreviewStyle = lightStyle != null ? ThemeConfig.copy$default(lightStyle, null, null, 4194303) : null;
                if (((Boolean) styleViewModel.isNightFlow.getValue()).booleanValue()) {
                    ThemeConfig darkStyle = (ThemeConfig) styleViewModel.darkStyleState.getValue();
                    if (darkStyle != null) {
                        darkCopy = ThemeConfig.copy$default(darkStyle, null, null, 4194303);
                    }
                }
                styleViewModel.darkPreviewStyle = darkCopy;
                ((AuthFlowViewModel) this.first).proceed(2, true, new ActionThunk(6, this.callback::invoke));
                return Unit.INSTANCE;
        }
    }
}
