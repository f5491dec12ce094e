/*
 * Marks a span of a string with brackets and surrounds it with context taken from the text field;
 * startOffset and trailingOffset choose the span.
 */
package app.jallezo;

import app.animation.StringUtils2;

public final class TextExcerpt {
    public String text;
    public int startOffset;
    public int trailingOffset;

    // Wraps the selected part of str in brackets and adds up to 20 characters of context from text on each side.
    public String excerptAround(String str) {
        // The span ends at length - trailingOffset + 1, so trailingOffset 1 reaches the end.
        // Example: text and str "abcdefghij", startOffset 2, trailingOffset 3 select "cdefgh". The
        // prefix is "ab" and the suffix text.substring(8, 10) is "ij", with no "..." because fewer
        // than 20 characters lie outside on either side.
        String token = StringUtils2.joinWrapped(new StringBuilder("["),
                str.substring(this.startOffset, str.length() - this.trailingOffset + 1), ']');
        String string = "";
        if (this.startOffset > 0) {
            StringBuilder sb = new StringBuilder();
            int start = this.startOffset;
            sb.append(((start > 20) ? "..." : string).concat(this.text.substring(Math.max(0, start - 20), this.startOffset)));
            sb.append(token);
            token = sb.toString();
        }
        if (this.trailingOffset > 0) {
            StringBuilder sb2 = StringUtils2.toBuilder(token);
            int min = Math.min(this.text.length() - this.trailingOffset + 21,
                    this.text.length());
            if (this.text.length() - this.trailingOffset + 1 < this.text.length() - 20) {
                string = "...";
            }
            sb2.append(this.text.substring(this.text.length() - this.trailingOffset + 1, min).concat(string));
            token = sb2.toString();
        }
        return token;
    }
}
