package app.widget.colorkey;

public final class ColorFlagPair {
    public final long first;
    public final boolean second;

    public ColorFlagPair(boolean second, long first) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorFlagPair)) {
            return false;
        }
        ColorFlagPair colorFlagPair = (ColorFlagPair) obj;
        return this.first == colorFlagPair.first && this.second == colorFlagPair.second;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }

    /** The compact-layout flag, under the name the suggestion views read it by. */
    public final boolean getFlag() {
        return this.second;
    }

    /** The colour, under the name the AI suggestion views read it by (flagPair.value). */
    public final long getValue() {
        return this.first;
    }

    /** The colour, under the name the clipboard suggestion chip reads it by. */
    public final long getColor() {
        return this.first;
    }

    /** The flag, under the name the clipboard suggestion chip reads it by (whether it is raised). */
    public final boolean isElevated() {
        return this.second;
    }

    /** The colour, under the name the rate request view reads it by (flagPair.number). */
    public final long getNumber() {
        return this.first;
    }
}
