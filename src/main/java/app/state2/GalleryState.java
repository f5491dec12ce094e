/*
 * An immutable pair of first visible item index and that item's pixel offset. Equality, hashing
 * and text form all depend only on these two values.
 */
package app.state2;

import app.input3.Converters;

public final class GalleryState implements ViewState {

    public final int visibleItemIndex;
    public final int scrollOffset;

    public GalleryState(int visibleItemIndex, int scrollOffset) {
        this.visibleItemIndex = visibleItemIndex;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        // Same reference is equal at once; otherwise the other object must be a GalleryState with
        // both fields matching.
        if (this != obj) {
            if (obj instanceof GalleryState) {
                GalleryState other = (GalleryState) obj;
                if (this.visibleItemIndex != other.visibleItemIndex) {
                    result = false;
                } else if (this.scrollOffset != other.scrollOffset) {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int indexHash = Integer.hashCode(this.visibleItemIndex);
        // Combines 31 times the index with the offset: (2, 5) hashes to 2*31+5 = 67.
        return Integer.hashCode(this.scrollOffset) + indexHash * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GalleryState(visibleItemIndex=");
        sb.append(this.visibleItemIndex);
        sb.append(", scrollOffset=");
        // Converters builds the final string from the builder, the offset and the closing ')'.
        return Converters.appendIntAndChar(sb, this.scrollOffset, ')');
    }
}
