/*
 * One line of wrapped items. Equality, hash and text use only firstIndex, mainSize and itemCount;
 * the other public fields are mutable working values that equals ignores.
 */
package ui.flexbox;

import app.animation.StringUtils2;

import util.IntHashing;

public final class WrapLine {
    public final int firstIndex;
    public int mainSize;
    public int itemCount;
    public int skippedItems;
    public float weight;
    public int crossStart;
    public int crossSize;

    public int mainStart;
    public int lastIndex;
    public int spacing;
    public int lineSize;

    /**
     * lastIndex starts at -1 and the other working fields start at zero.
     */
    public WrapLine(final int number, final int sourceHeight, final int lineWidth) {
        this.firstIndex = number;
        this.mainSize = sourceHeight;
        this.itemCount = lineWidth;
        this.lastIndex = -1;
    }

    /**
     * Bit 2 of j sets the size. WrapLine(40, 0) has mainSize 40 and WrapLine(40, 2) has mainSize
     * 0; firstIndex and itemCount are 0 in both.
     */
    public WrapLine(int height, int j) {
        this(0, (j & 2) != 0 ? 0 : height, 0);
    }

    /**
     * For example, itemCount 5 with skippedItems 2 gives 3; the result turns negative if more
     * items are skipped than counted.
     */
    public final int remainingItems() {
        return this.itemCount - this.skippedItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrapLine)) {
            return false;
        }
        WrapLine other = (WrapLine) obj;
        if (this.firstIndex != other.firstIndex) {
            return false;
        }
        if (this.mainSize != other.mainSize) {
            return false;
        }
        return this.itemCount == other.itemCount;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal lines hash alike. Changing mainSize or
        // itemCount while the line sits in a hash set makes it unfindable there.
        return Integer.hashCode(this.itemCount) + IntHashing.combine(this.mainSize, Integer.hashCode(this.firstIndex) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WrapLine(firstIndex=");
        sb.append(this.firstIndex);
        sb.append(", mainSize=");
        sb.append(this.mainSize);
        sb.append(", itemCount=");
        return StringUtils2.appendWithChar(sb, this.itemCount, ')');
    }
}
