/*
 * An immutable holder for a current page index. Two states are equal exactly when their indexes
 * match, and the hash is the index's own hash, so equal states always hash alike.
 */
package app.state2;

import app.input3.Converters;

public final class PagerState implements ViewState {

    public final int currentPageIndex;

    public PagerState(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            // Objects of any other type, including GalleryState, are never equal to a PagerState.
            if (obj instanceof PagerState) {
                PagerState other = (PagerState) obj;
                if (this.currentPageIndex != other.currentPageIndex) {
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
        return Integer.hashCode(this.currentPageIndex);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PagerState(currentPageIndex=");
        // Converters finishes the text from the builder, the index and the closing ')'.
        return Converters.appendIntAndChar(sb, this.currentPageIndex, ')');
    }
}
