/*
 * Value type for one slide whose identity comes from its ViewCreatorEntry; the shown callback is
 * always the shared DefaultUnitFunction.DEFAULT, so it adds a constant to the hash and text but
 * never tells two slides apart.
 */
package app.di5;

public final class StoriesSlide {
    public final ViewCreatorEntry viewCreator;

    public StoriesSlide(ViewCreatorEntry viewCreator) {
        super();
        this.viewCreator = viewCreator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StoriesSlide)) {
            return false;
        } else {
            ViewCreatorEntry otherCreator = ((StoriesSlide)other).viewCreator;
            // ViewCreatorEntry does not override equals, so two slides are equal only when they
            // wrap the very same entry object, not merely equal data.
            if (!this.viewCreator.equals(otherCreator)) {
                return false;
            } else {
                DefaultUnitFunction shownCallback = DefaultUnitFunction.DEFAULT;
                if (!shownCallback.equals(shownCallback)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int creatorHash = this.viewCreator.hashCode();
        // creatorHash * 31 plus the shared callback's hash, which is the same for every slide, so
        // the hash varies only with the entry.
        return DefaultUnitFunction.DEFAULT.hashCode() + creatorHash * 31;
    }

    @Override
    public final String toString() {
        String text = "StoriesSlide(viewCreator=" + this.viewCreator + ", shownCallback=" + DefaultUnitFunction.DEFAULT + ")";
        return text;
    }
}
