/*
 * Lays out keys in a grid around the column of a first key and gives each key its x position.
 * layoutKeys must run first. It picks the column and row counts and splits the columns into
 * leftPadding slots left of the first key and rightPadding slots from it rightwards. The two
 * always sum to columnCount. It clamps that split to the space it is given and sets rowGap to 0 or
 * -1. columnOffset and keyX then read these fields.
 */
package app.keyboard.layout;

import android.graphics.Rect;

import app.keyboard3.Key;

import ime.KeyboardMetrics;

import text.ListHashUtils;

public final class KeyboardLayoutGrid extends KeyboardMetrics {

    public int leftPadding;

    public boolean centered;

    public int rightPadding;

    public int columnCount;

    public int keyStride;

    public int keySpacing;

    public int lastRowKeyCount;

    public int rowGap;

    public int rowCount;

    /**
     * Returns a key's column relative to the first key's column, negative to the left. In a
     * centered grid, every row except the last keeps plain left-to-right order, and the last row
     * is shifted around the middle.
     */
    public final int columnOffset(int position) {
        if (centered) {
            var column = position % columnCount;
            var row = position / columnCount;
            var isLastRow = isLastRow(row);

            if (isLastRow) {
                // Example: 4 columns, leftPadding 1, rightPadding 3, rowGap 0 and 3 keys in the
                // last row. Half is 1, the local rightPadding is 1 and lastKeyPos is 2. The first
                // branch returns column - 1, so offsets are -1, 0, 1, which keyX places in columns
                // 0, 1, 2.
                var clampLeftPadding = lastRowKeyCount / 2;
                var leftPaddingWithGap = leftPadding + rowGap;

                var rightPadding = lastRowKeyCount - (clampLeftPadding + 1);
                var columnPlusLeftPadding = column - rightPadding;
                var lastKeyPos = this.rightPadding - 1;

                if (lastKeyPos >= clampLeftPadding && leftPaddingWithGap >= rightPadding) {
                    return columnPlusLeftPadding;
                } else if (lastKeyPos < clampLeftPadding) {
                    return columnPlusLeftPadding - (clampLeftPadding - lastKeyPos);
                } else {
                    return columnPlusLeftPadding + (rightPadding - leftPaddingWithGap);
                }
            } else {
                return column - leftPadding;
            }
        } else {
            var column = position % columnCount;
            var row = position / columnCount;
            var leftPaddingWithGap = leftPadding;
            var isLastRow = isLastRow(row);

            if (isLastRow) {
                leftPaddingWithGap += rowGap;
            }

            // Columns are taken alternately to the right and to the left of the first key.
            if (column != 0) {
                var offset = 0;

                var current = 0;
                var leftPaddingPlusK = 0;
                var k = 1;

                // Example with rightPadding 3 and leftPadding 1: columns 1, 2, 3 get offsets 1,
                // -1, 2. On a last row with rowGap -1 no left slot is open, so they run 1, 2.
                // current only grows while a side has a free slot, so column may be at most
                // rightPadding - 1 plus the open left slots.
                do {
                    if (k < this.rightPadding) {
                        current++;
                        offset = k++;
                    }
                    if (current >= column) {
                        return offset;
                    }

                    if (leftPaddingPlusK < leftPaddingWithGap) {
                        leftPaddingPlusK++;

                        offset = -leftPaddingPlusK;
                        current++;
                    }
                } while (current < column);

                return offset;
            } else {
                return 0;
            }
        }
    }

    /**
     * keyWidth and totalKeys must be positive. A zero keyWidth divides by zero here, and zero keys
     * leave zero columns for the modulo below.
     */
    public final void layoutKeys(int totalKeys, int maxColumns, int keyWidth, int keyHeight, int keyboardWidth, int keyboardHeight, boolean isPopupKeyboard, boolean centered, int keySpacing) {
        int keyXOffset;
        this.centered = centered;
        
        var keysInFirstRow = Math.min(totalKeys, maxColumns);
        if (keyboardHeight / keyWidth < keysInFirstRow) {
            throw new IllegalArgumentException(ListHashUtils.buildMessage(keyboardHeight, keyWidth, "Keyboard is too small to hold more keys: ", " ", " ").append(totalKeys).append(" ").append(maxColumns).toString());
        }

        this.keyWidth = keyWidth;
        this.keyHeight = keyHeight;

        this.rowCount = (totalKeys + maxColumns - 1) / maxColumns;

        if (!isPopupKeyboard) {

            // Shrink the column count while the last row would leave at least rowCount empty slots.
            var columns = keysInFirstRow;

            // The loop stops at one column at the latest, where no slot is empty. Example: 7 keys
            // in 2 rows leave 3 empty slots with 5 columns and 1 with 4 columns, so 4 columns are
            // kept.
            while (true) {
                var emptyKeys = totalKeys % columns == 0 ? 0 : columns - (totalKeys % columns);
                if (emptyKeys < rowCount) {
                    break;
                }
                columns--;
            }
            this.columnCount = columns;

        } else {
            this.columnCount = keysInFirstRow;
        }

        this.lastRowKeyCount = totalKeys % columnCount;

        if (lastRowKeyCount == 0) {
            lastRowKeyCount = columnCount;
        }

        this.leftPadding = (columnCount - 1) / 2;
        this.rightPadding = columnCount - leftPadding;

        // Both limits count whole keys. With keyWidth 100, a keyboardWidth of 250 allows 2 left
        // slots. A keyboardHeight of 580 gives keysVisible 3, allowing 4 slots from the first key
        // rightwards.
        int firstVisibleColumn = keyboardWidth / keyWidth;
        var keysVisible = (keyboardHeight - keyboardWidth) / keyWidth;

        if (leftPadding > firstVisibleColumn) {
            this.leftPadding = firstVisibleColumn;
            this.rightPadding = columnCount - firstVisibleColumn;
        } else {
            var availableRightPaddingWidth = keysVisible + 1;
            if (rightPadding > availableRightPaddingWidth) {
                this.rightPadding = availableRightPaddingWidth;
                this.leftPadding = columnCount - availableRightPaddingWidth;
            }
        }

        if (firstVisibleColumn == this.leftPadding && this.leftPadding > 0) {
            --this.leftPadding;
            ++this.rightPadding;
        }

        var currentRightPadding = rightPadding;
        if (keysVisible == currentRightPadding - 1 && currentRightPadding > 1) {
            ++this.leftPadding;
            --this.rightPadding;
        }

        if (centered) {
            var condition = rowCount != 1 && lastRowKeyCount % 2 != 1 && lastRowKeyCount != columnCount && leftPadding != 0 && rightPadding != 1;
            keyXOffset = condition ? -1 : 0;
        } else {
            var condition = rowCount != 1 && lastRowKeyCount != 1 && columnCount % 2 != lastRowKeyCount % 2 && leftPadding != 0 && rightPadding != 1;
            keyXOffset = condition ? -1 : 0;
        }

        this.rowGap = keyXOffset;
        this.keySpacing = keySpacing;
        this.keyStride = this.keyWidth + keySpacing;
        this.width = columnCount * keyStride - keySpacing + leftMargin + rightMargin;
        this.height = rowCount * this.keyHeight - verticalGap + topMargin + bottomMargin;
    }


    /**
     * The x position is leftMargin plus (offset + leftPadding) strides, plus keyStride / 2 times
     * rowGap on the last row. Example: stride 100, leftMargin 10, leftPadding 1 and offset -1 give
     * 10, or -40 on a last row with rowGap -1.
     */
    public final int keyX(int position, int row) {
        var columnOffset = columnOffset(position);
        var originLeftEdge = leftMargin + columnOffset * keyStride;
        var leftPaddingWidth = leftPadding * keyStride + originLeftEdge;

        return isLastRow(row) ? keyStride / 2 * rowGap + leftPaddingWidth : leftPaddingWidth;
    }

    public final boolean isLastRow(int row) {
        return rowCount > 1 && row == rowCount - 1;
    }

    /**
     * A single-row grid counts as having no last row, so only its top edge is stretched.
     */
    public final void setKeyVerticalBounds(Key key, int row) {
        Rect hitBox = key.hitBox;
        if (row == 0) {
            hitBox.top = topMargin;
        }
        if (isLastRow(row)) {
            hitBox.bottom = height + bottomMargin;
        }

    }


}
