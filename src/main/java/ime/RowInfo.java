package ime;

import android.content.res.TypedArray;

/**
 * Defaults that a Row (or an include) gives its keys: key width, key type (background) and label
 * flags. Read from the same key attributes as a Key, falling back on the enclosing row's.
 */
public final class RowInfo
{
    public final float defaultWidth;
    public final int defaultKeyType;
    public final int defaultFlags;

    public RowInfo(final float defaultWidth, final int defaultKeyType, final int defaultFlags)
    {
        this.defaultWidth = defaultWidth;
        this.defaultKeyType = defaultKeyType;
        this.defaultFlags = defaultFlags;
    }

    /** Row defaults from the key attributes of a Row tag; flags add to the parent's. */
    public RowInfo(final TypedArray keyAttrs, final RowInfo parent, final int baseWidth)
    {
        defaultWidth = keyAttrs.getFraction(KeyAttributeReader.KEY_WIDTH, baseWidth, baseWidth, parent.defaultWidth);
        defaultKeyType = keyAttrs.getInt(KeyAttributeReader.KEY_TYPE, parent.defaultKeyType);
        defaultFlags = keyAttrs.getInt(KeyAttributeReader.KEY_LABEL_FLAGS, 0) | parent.defaultFlags;
    }
}
