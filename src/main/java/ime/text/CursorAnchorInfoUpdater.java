/*
 * Builds a CursorAnchorInfo for the focused text field and sends it to the input method. Other
 * code fills the text value, offset mapping, layout result, selection and cursor rectangles and
 * the include flags; updateCursorAnchorInfo2 reads them all together. It needs an ImeController
 * built from a View, because it casts first to View and asks that controller for its lazily
 * created InputMethodManager. The screen transform comes from the layout coordinates that
 * TextInputModifierNode stores in its layoutState.
 */
package ime.text;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import cursor.CursorAnchorInfoBuilder;

import androidx.compose.ui.geometry.Rect;

import graphics.AndroidMatrix;
import graphics.MatrixUtils;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.text.TextLayoutResult;

public final class CursorAnchorInfoUpdater {
    public final FocusTracker host;
    public final ImeController imeHolder;
    /**
     * Reused on every update, together with matrixValues and transform, so each call overwrites
     * the state left by the previous build.
     */
    public final CursorAnchorInfo.Builder infoBuilder;
    public OffsetMapping offsetMapping;
    public boolean isComposing;
    public boolean pendingUpdate;
    public boolean includeEditorBounds;
    public boolean includeTextAppearance;
    public TextFieldValue textValue;
    public final Object lock;
    public boolean includeCharBounds;
    public boolean includeInsertionMarker;
    public TextLayoutResult layoutResult;
    public Rect selectionRect;
    public Rect cursorRect;
    public final Matrix transform;
    public final float[] matrixValues;

    public CursorAnchorInfoUpdater(FocusTracker imeHost, ImeController callbackHolder) {
        this.host = imeHost;
        this.imeHolder = callbackHolder;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.newMatrix();
        this.transform = new Matrix();
    }

    /**
     * Does nothing unless the input method is active for the host view and all five inputs (value,
     * mapping, layout, selection rectangle, cursor rectangle) are set, so calling it early is
     * harmless.
     */
    public final void updateCursorAnchorInfo2() {
        ImeController imeHolder = this.imeHolder;
        if (imeHolder.getInputMethodManager().isActive((View) imeHolder.first) && this.textValue != null && this.offsetMapping != null && this.layoutResult != null && this.selectionRect != null && this.cursorRect != null) {
            float[] matrix = this.matrixValues;
            // The matrix is reset first so that, when the node is detached or has no coordinates,
            // only the translation below is applied.
            MatrixUtils.resetToIdentity(matrix);
            LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((MutableState) this.host.focusedNode.layoutState).getValue();
            if (layoutCoordinates != null) {
                // Detached coordinates are skipped because they cannot be mapped to the screen.
                LayoutCoordinates coords = layoutCoordinates.isAttached() ? layoutCoordinates : null;
                if (coords != null) {
                    MatrixUtils.transformToScreen(coords, matrix);
                }
            }
            // Make the transform relative to the decoration box origin
            Rect origin = this.cursorRect;
            // For example, a cursorRect with left 10 and top 20 adds a translation of (-10, -20)
            // after the screen mapping.
            MatrixUtils.translate(matrix, -origin.getLeft(), -origin.getTop());
            Matrix androidMatrix = this.transform;
            AndroidMatrix.setFrom(androidMatrix, matrix);
            TextFieldValue textFieldValue = this.textValue;
            OffsetMapping mapping = this.offsetMapping;
            TextLayoutResult textLayoutInfo = this.layoutResult;
            Rect selectionBounds = this.selectionRect;
            Rect cursorBounds = this.cursorRect;
            boolean charBounds = this.includeCharBounds;
            boolean editorBounds = this.includeEditorBounds;
            boolean insertionMarker = this.includeInsertionMarker;
            boolean textAppearance = this.includeTextAppearance;
            CursorAnchorInfo build = CursorAnchorInfoBuilder.buildCursorAnchorInfo(this.infoBuilder, textFieldValue, mapping, textLayoutInfo, androidMatrix, selectionBounds, cursorBounds, charBounds, editorBounds, insertionMarker, textAppearance);
            imeHolder.getInputMethodManager().updateCursorAnchorInfo((View) imeHolder.first, build);
            // isComposing is cleared only after a successful send, so the early return leaves it
            // as it was.
            this.isComposing = false;
        }
    }
}
