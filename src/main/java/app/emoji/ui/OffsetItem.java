/*
 * List entry carrying a single width value. It equals another OffsetItem only when the widths
 * match, and its hash is the width itself.
 */
package app.emoji.ui;

public final class OffsetItem extends KeyBase {
    public final int width;

    public OffsetItem(int width) {
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffsetItem)) {
            return false;
        }
        OffsetItem offsetItem = (OffsetItem) other;
        return this.width == offsetItem.width;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.width);
    }
}
