package ime.text;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.runtime.MutableState;

import app.input3.OffsetMapping;
import app.input3.TextFieldValue;

import cursor.CursorAnchorInfoBuilder;

import geometry.Bounds;

import graphics.AndroidMatrix;
import graphics.MatrixUtils;

import layout.Coordinates;

import richtext.TextLayoutInfo;

/**
 * Sends CursorAnchorInfo for the host view. imeHolder must be variant 0: the View in first and the
 * lazy manager in second.
 */
public final class CursorAnchorInfoUpdater {
    public final ImeHolder host;
    public final ImeController imeHolder;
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
    public TextLayoutInfo layoutResult;
    public Bounds selectionRect;
    public Bounds cursorRect;
    public final Matrix transform;
    public final float[] matrixValues;

    public CursorAnchorInfoUpdater(ImeHolder imeHost, ImeController callbackHolder) {
        this.host = imeHost;
        this.imeHolder = callbackHolder;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.newMatrix();
        this.transform = new Matrix();
    }

    /**
     * Does nothing unless the manager is active for the view and all five inputs are set.
     * isComposing is cleared only after a send.
     */
    public final void updateCursorAnchorInfo2() {
        ImeController imeHolder = this.imeHolder;
        if (imeHolder.getInputMethodManager().isActive((View) imeHolder.first) && this.textValue != null && this.offsetMapping != null && this.layoutResult != null && this.selectionRect != null && this.cursorRect != null) {
            float[] matrix = this.matrixValues;
            // Restarts from identity each call. With missing or detached coordinates it stays
            // identity before the translation.
            MatrixUtils.resetToIdentity(matrix);
            Coordinates layoutCoordinates = (Coordinates) ((MutableState) this.host.inputNode.layoutState).getValue();
            if (layoutCoordinates != null) {
                Coordinates coords = layoutCoordinates.isAttached() ? layoutCoordinates : null;
                if (coords != null) {
                    coords.transformToScreen(matrix);
                }
            }
            // Make the transform relative to the decoration box origin
            Bounds origin = this.cursorRect;
            // Example: cursorRect at (10, 40) shifts the matrix by (-10, -40).
            MatrixUtils.translate(matrix, -origin.left, -origin.top);
            Matrix androidMatrix = this.transform;
            AndroidMatrix.setFrom(androidMatrix, matrix);
            TextFieldValue textFieldValue = this.textValue;
            OffsetMapping mapping = this.offsetMapping;
            TextLayoutInfo textLayoutInfo = this.layoutResult;
            Bounds selectionBounds = this.selectionRect;
            Bounds cursorBounds = this.cursorRect;
            boolean charBounds = this.includeCharBounds;
            boolean editorBounds = this.includeEditorBounds;
            boolean insertionMarker = this.includeInsertionMarker;
            boolean textAppearance = this.includeTextAppearance;
            // infoBuilder is reused across calls rather than created for each one.
            CursorAnchorInfo build = CursorAnchorInfoBuilder.buildCursorAnchorInfo(this.infoBuilder, textFieldValue, mapping, textLayoutInfo, androidMatrix, selectionBounds, cursorBounds, charBounds, editorBounds, insertionMarker, textAppearance);
            // Must be the same view that was checked with isActive above.
            imeHolder.getInputMethodManager().updateCursorAnchorInfo((View) imeHolder.first, build);
            this.isComposing = false;
        }
    }
}
