package render;

import androidx.compose.ui.text.input.OffsetMapping;

import app.keyboard.compose.EllipsizedText;

/**
 * The offset mapping of app.keyboard.compose.EllipsizedText: the field holds the typed text (its
 * first maxLength characters are shown) and the shown text is the whole suggestion, so offsets pass
 * through, clamped to the shown text one way and to the typed text the other way.
 */
public final class EllipsisRenderer implements OffsetMapping {
    public final int type;
    public final EllipsizedText owner;

    public EllipsisRenderer(int type, EllipsizedText owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public int originalToTransformed(int offset) {
        return Math.min(offset, owner.text.length());
    }

    @Override
    public int transformedToOriginal(int offset) {
        return Math.min(offset, Math.max(owner.maxLength, 0));
    }
}
