package emoji;

import text.ListHashUtils;

import androidx.collection.SparseArrayCompat;

/**
 * Lookup table from category index to name. Keys 0 through 10 each get one name, and the table is
 * sized for 11 entries.
 */
public abstract class EmojiCategories {
    public static final SparseArrayCompat categories;

    static {
        SparseArrayCompat categoryRanges = new SparseArrayCompat(11);
        categoryRanges.put(3, "food");
        categoryRanges.put(8, "flags");
        categoryRanges.put(0, "recent");
        categoryRanges.put(1, "people");
        categoryRanges.put(4, "travel");
        categoryRanges.put(2, "animals");
        categoryRanges.put(9, "kaomoji");
        categoryRanges.put(6, "objects");
        categoryRanges.put(7, "symbols");
        categoryRanges.put(5, "activities");
        categoryRanges.put(10, "search");
        categories = categoryRanges;
    }

    /**
     * Returns the name stored for the index. An index with no entry gets text built from "Wrong
     * category: " and the value, never null.
     */
    public static String categoryName(int value) {
        String result = (String) categories.get(value);

        if (result == null) {
            return ListHashUtils.withPrefix(value, "Wrong category: ");
        }

        return result;
    }
}
