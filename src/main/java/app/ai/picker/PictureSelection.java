/*
 * Value holding the index of a selected generated picture; equality and hash depend on the index
 * alone.
 */
package app.ai.picker;

import app.animation.StringUtils2;

public final class PictureSelection implements GetAllAccountsContinuation {
    public final int index;

    public PictureSelection(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        // No identity check is needed: any PictureSelection with the same index is equal, and null
        // fails the instanceof test.
        return other instanceof PictureSelection && this.index == ((PictureSelection) other).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return StringUtils2.appendIntAndBuild(new StringBuilder("AiGeneratedPicturesSelectionInfo(index="), this.index, ")");
    }
}
