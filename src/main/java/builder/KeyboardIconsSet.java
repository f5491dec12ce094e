package builder;

import android.content.Context;
import android.graphics.Paint;

import app.keyboard3.Key;
import app.keyboard3.Keyboard;
import ime.KeyAction;
import ime.KeyboardMetrics;
import layout.MoreKeysKeyboard;

/**
 * Builds the more-keys keyboard of a key (the panel a long press opens): one key for each of the
 * key's more keys (Key.subKeys), in rows of at most the layout's more-keys column count, the first
 * more key in the bottom row nearest the pressed key. moreKeysKeyboard is the V0 panel (keys as
 * wide as the widest label needs, at least the pressed key; dividers between the keys when asked),
 * moreKeysKeyboardForMiniKeyboard the V1 panel (keys of the pressed key's size).
 */
public final class KeyboardIconsSet {
    private static final int DEFAULT_MAX_COLUMNS = 5;
    private static final int DIVIDER_WIDTH = 1;

    public final Context context;
    public final Key parentKey;
    public final Keyboard parentKeyboard;
    public final boolean useDividers;
    public final Paint labelPaint;
    private final boolean sizedToLabels;

    /** The V1 (mini keyboard) form: keys as large as the pressed key. */
    public KeyboardIconsSet(final Context context, final Key key, final Keyboard keyboard, final Paint paint) {
        this(context, key, keyboard, false, paint, false);
    }

    /** The V0 form: keys widened to their labels; useDividers puts a divider between them. */
    public KeyboardIconsSet(final Context context, final Key key, final Keyboard keyboard, final boolean useDividers, final Paint paint) {
        this(context, key, keyboard, useDividers, paint, true);
    }

    private KeyboardIconsSet(final Context context, final Key key, final Keyboard keyboard, final boolean useDividers,
                             final Paint paint, final boolean sizedToLabels) {
        this.context = context;
        this.parentKey = key;
        this.parentKeyboard = keyboard;
        this.useDividers = useDividers;
        this.labelPaint = paint;
        this.sizedToLabels = sizedToLabels;
    }

    public MoreKeysKeyboard getMoreKeysKeyboard() {
        return build();
    }

    public MoreKeysKeyboard getMoreKeysKeyboardForMiniKeyboard() {
        return build();
    }

    private int keyWidthFor(final KeyAction[] moreKeys) {
        int width = Math.max(1, parentKey.width);
        if (sizedToLabels && labelPaint != null) {
            // Half a key's height of padding around the widest label.
            final int padding = parentKey.height / 2;
            for (KeyAction action : moreKeys) {
                if (action.label != null) {
                    width = Math.max(width, (int) Math.ceil(labelPaint.measureText(action.label)) + padding);
                }
            }
        }
        return width;
    }

    private MoreKeysKeyboard build() {
        final KeyAction[] moreKeys = parentKey.subKeys != null ? parentKey.subKeys : new KeyAction[0];
        final int count = moreKeys.length;
        final int maxColumns = DEFAULT_MAX_COLUMNS;
        final int columns = Math.max(1, Math.min(count, maxColumns));
        final int rows = count == 0 ? 1 : (count + columns - 1) / columns;
        final int gap = useDividers ? DIVIDER_WIDTH : 0;
        final int keyWidth = keyWidthFor(moreKeys) + gap;
        final int keyHeight = Math.max(1, parentKey.height);

        final KeyboardMetrics metrics = new KeyboardMetrics();
        if (parentKeyboard != null) {
            metrics.info = parentKeyboard.params;
            metrics.mode = parentKeyboard.mode;
            metrics.keyMargin = parentKeyboard.keyMargin;
        }
        metrics.keyWidth = keyWidth;
        metrics.keyHeight = keyHeight;
        metrics.defaultRowHeight = keyHeight;
        metrics.horizontalGap = gap;
        metrics.width = keyWidth * columns;
        metrics.height = keyHeight * rows;
        metrics.baseWidth = metrics.width;
        metrics.baseHeight = metrics.height;
        // The keyboard's grid is its size in pixels.
        metrics.columnCount = metrics.width;
        metrics.rowCount = metrics.height;

        int centerX = keyWidth / 2;
        for (int i = 0; i < count; i++) {
            final KeyAction action = moreKeys[i];
            final int row = i / columns;
            final int column = i % columns;
            // Row 0 is the bottom row; a last, shorter row is centred.
            final int inRow = row == rows - 1 ? count - row * columns : columns;
            final int x = (columns - inRow) * keyWidth / 2 + column * keyWidth;
            final int y = (rows - 1 - row) * keyHeight;
            final String output = action.keyCode == -4 ? action.hintLabel : null;
            if (i == 0) {
                centerX = x + keyWidth / 2;
            }
            metrics.addKey(new Key(action.label, action.iconName, action.keyCode, output, 0, x, y, keyWidth, keyHeight, gap));
        }
        return new MoreKeysKeyboard(metrics, centerX);
    }
}
