package labels;

/**
 * Names of the clipboard panel's analytics values, kept as ints the way the panel passes them
 * (an enum's ordinal plus one). The names go out lowercased with Locale.ROOT.
 *
 * category: 1 history, 2 favorites (DeleteItemAction and ClipboardAction pass 1 for the history
 * tab and 2 for the favorites tab).
 * source, where an action came from: 1 the item's menu button, 2 a tap on the item, 3 the
 * add-record editor, 4 the table, 5 a long press on the item, 6 a pinned item (ClipboardTableController
 * logs 1 or 5 as it opens the menu, ClipboardAdapter selects text with 2, the editor saves with 3,
 * ClipboardTableView.selectSavedText saves with 4, or 6 for a pinned item).
 */
public final class FloatHashing {
    private static final String[] CATEGORIES = {"HISTORY", "FAVORITES"};
    private static final String[] SOURCES = {"MENU", "ITEM", "EDITOR", "TABLE", "LONG_TAP", "PINNED"};

    private FloatHashing() {
    }

    public static String categoryName(int category) {
        return name(CATEGORIES, category);
    }

    public static String sourceName(int source) {
        return name(SOURCES, source);
    }

    /** The name as ClipboardPresenter2 asks for a source: the same as sourceName. */
    public static String fromName(int source) {
        return sourceName(source);
    }

    /** 0 stands for null, as in an enum kept as ordinal plus one; the name of null is "null". */
    private static String name(String[] names, int value) {
        if (value == 0) {
            return "null";
        }
        if (value < 1 || value > names.length) {
            throw new IllegalArgumentException("No value " + value + " among " + names.length);
        }
        return names[value - 1];
    }
}
