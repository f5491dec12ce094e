/*
 * Splits a string into fields one call at a time. position starts at -1, and each readField scans
 * from position + 1 to the next unquoted, unescaped separator, stores where it stopped and returns
 * the text, reusing one StringBuffer.
 */
package app.text3;

public final class DelimitedReader {
    public final String source;
    public final char separator;
    public int position;
    public final StringBuffer buffer = new StringBuffer();

    public DelimitedReader(String source, char separator) {
        this.source = source;
        this.position = -1;
        this.separator = separator;
    }

    public final boolean hasNext() {
        // True while the last read stopped on a separator rather than at the end. An empty source
        // starts with -1 != 0, so one empty field is read.
        return this.position != this.source.length();
    }

    // Reads up to the next unquoted, unescaped separator; quotes and backslashes are kept in the result.
    public final String readField() {
        boolean inQuotes;
        boolean escaped;
        char c;
        if (this.position == this.source.length()) {
            return null;
        }
        int i = this.position + 1;
        inQuotes = false;
        StringBuffer stringbuffer = this.buffer;
        stringbuffer.setLength(0);
        escaped = false;

        for (; i != source.length(); i++) {

            c = source.charAt(i);

            if (c == '"') {

                if (!escaped) {
                    inQuotes = !inQuotes;
                }

                buffer.append(c);

            } else {

                if (escaped || inQuotes) {

                    buffer.append(c);

                } else if (c == '\\') {

                    escaped = true;
                    buffer.append(c);
                    continue;

                } else if (c == separator) {

                    break;

                } else {

                    buffer.append(c);
                }
            }
            // Resets after every appended character except a backslash, whose branch continues
            // past this line, so an escape covers only the next character.
            escaped = false;

        }
        this.position = i;
        return buffer.toString();
    }


}
