package ime;

import android.content.res.TypedArray;

import java.util.ArrayDeque;

/**
 * The row being laid out: its top, height and type, the x where the next key starts, and the
 * stack of row defaults (a Row pushes its own on top of the keyboard's).
 */
public final class KeyboardRowState
{
    public final KeyboardMetrics metrics;
    public final int rowHeight;
    public final int y;
    public final int rowType;
    public final ArrayDeque<RowInfo> attributeStack = new ArrayDeque<>();
    public float currentX;

    public KeyboardRowState(final KeyboardMetrics metrics, final RowInfo rowInfo, final int y, final int rowHeight, final int rowType)
    {
        this.metrics = metrics;
        this.y = y;
        this.rowHeight = rowHeight;
        this.rowType = rowType;
        attributeStack.push(rowInfo);
        currentX = metrics.leftPadding;
    }

    /**
     * Where the key starts: its keyXPos (a fraction of the base width; negative counts from the
     * right edge) when given, never left of the previous key's end; otherwise the previous key's
     * end.
     */
    public float getKeyX(final TypedArray keyAttrs)
    {
        if (keyAttrs != null && keyAttrs.hasValue(KeyAttributeReader.KEY_X_POS))
        {
            float keyXPos = keyAttrs.getFraction(KeyAttributeReader.KEY_X_POS, metrics.baseWidth, metrics.baseWidth, 0.0f);

            if (keyXPos >= 0.0f)
            {
                return Math.max(keyXPos + metrics.leftPadding, currentX);
            }

            return Math.max(keyXPos + metrics.baseWidth + metrics.leftPadding, currentX);
        }

        return currentX;
    }

    public void advanceX(final float width)
    {
        currentX += width;
    }
}
