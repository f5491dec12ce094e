package app.emoji.ui;

/**
 * Base of the items that the emoji category list shows: OffsetItem, CategoryItem, TaggedKey and
 * NamedKey.
 */
public abstract class KeyBase {
}
