/*
 * Pairs an int type tag with any payload object; both fields are fixed at construction.
 */
package sticker;

public final class TaggedValue {
    public final Object payload;
    public final int type;

    public TaggedValue(int i, Object obj) {
        this.type = i;
        this.payload = obj;
    }
}
