/*
 * Record for one emphasis delimiter run: its position, length, marker character, whether it may
 * open or close, and the index of its matched closer. The token type is not stored; hashCode and
 * toString use the EMPH_TEXT constant for every instance, while the other fields vary.
 */
package markdown;

import app.input3.Converters;
import hashing.FloatHashing;
import util.IntHashing;
import app.markdown.MarkdownTokenTypes;
import app.markdown.TokenType;

public final class DelimiterInfo {

    @Override
    public final boolean equals(final java.lang.Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof DelimiterInfo)) {
            return false;
        }

        DelimiterInfo other2 = (DelimiterInfo)other;
        other2.getClass();

        TokenType tokenType = MarkdownTokenTypes.EMPH_TEXT;
        if (!tokenType.equals(tokenType)) {
            return false;
        } else if (position != other2.position) {
            return false;
        } else if (length != other2.length) {
            return false;
        } else if (canOpen != other2.canOpen) {
            return false;
        } else if (canClose != other2.canClose) {
            return false;
        } else if (marker != other2.marker) {
            return false;
        } else {
            return closerIndex == other2.closerIndex;
        }
    }

    @Override
    public final int hashCode() {

        TokenType tokenType = MarkdownTokenTypes.EMPH_TEXT;

        int result = tokenType.hashCode() * 31;
        result = IntHashing.combine(this.position, result, 31);
        result = FloatHashing.combineBoolean(FloatHashing.combineBoolean(IntHashing.combine(this.length, result, 31), 31, this.canOpen), 31, this.canClose);
        result = (java.lang.Character.hashCode(this.marker) + result) * 31;

        return java.lang.Integer.hashCode(this.closerIndex) + result;
    }

    @Override
    public final java.lang.String toString() {
        return Converters.appendIntAndChar(new java.lang.StringBuilder("Info(tokenType=").append(MarkdownTokenTypes.EMPH_TEXT).append(", position=").append(position).append(", length=").append(length).append(", canOpen=").append(canOpen).append(", canClose=").append(canClose).append(", marker=").append(marker).append(", closerIndex="), closerIndex, ')');
    }

    public DelimiterInfo(int position, int length, boolean canOpen, boolean canClose, char marker) {
        this.position = position;
        this.length = length;
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.marker = marker;
        // -1 marks a delimiter that has no matched closer yet.
        this.closerIndex = -1;
    }

    public final int position;
    public final int length;
    public boolean canOpen;
    public boolean canClose;
    public final char marker;
    public int closerIndex;
}
