package cursor;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.foundation.text.input.internal.LegacyCursorAnchorInfoBuilder_androidKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

/** Compose foundation's (legacy text field) CursorAnchorInfo builder, as the cursor updater calls it. */
public final class CursorAnchorInfoBuilder {
    private CursorAnchorInfoBuilder() {
    }

    public static CursorAnchorInfo buildCursorAnchorInfo(CursorAnchorInfo.Builder builder, TextFieldValue value,
            OffsetMapping mapping, TextLayoutResult layout, Matrix matrix, Rect innerTextFieldBounds,
            Rect decorationBoxBounds, boolean includeInsertionMarker, boolean includeCharacterBounds,
            boolean includeEditorBounds, boolean includeLineBounds) {
        return LegacyCursorAnchorInfoBuilder_androidKt.build(builder, value, mapping, layout, matrix,
                innerTextFieldBounds, decorationBoxBounds, includeInsertionMarker, includeCharacterBounds,
                includeEditorBounds, includeLineBounds);
    }
}
