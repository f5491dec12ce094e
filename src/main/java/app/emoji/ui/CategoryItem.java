/*
 * Section-title entry in the emoji list, keyed by position index, title string resource and text
 * colour. Two entries are equal only when all three fields match.
 */
package app.emoji.ui;

public final class CategoryItem extends KeyBase {
    public final int index;
    public final int titleResId;
    public final int textColor;

    public CategoryItem(int index, int titleResId, int textColor) {
        this.index = index;
        this.titleResId = titleResId;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) other;
        if (this.index != categoryItem.index) {
            return false;
        }
        if (this.titleResId != categoryItem.titleResId) {
            return false;
        }
        return this.textColor == categoryItem.textColor;
    }

    @Override
    public final int hashCode() {
        // The hash folds the index and title resource through IntHashing.mixHash with multiplier
        // 31, then adds the colour. Because it uses exactly the fields that equals compares, equal
        // items always hash alike.
        return Integer.hashCode(this.textColor) + util.IntHashing.mixHash(this.titleResId, Integer.hashCode(this.index) * 31, 31);
    }
}
