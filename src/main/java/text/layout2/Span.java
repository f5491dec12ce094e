/*
 * Immutable pairing of a section with the start and end offsets it covers in the text.
 */
package text.layout2;

import sections.Section;

public final class Span {
    public final Section token;
    public final int start;
    public final int end;

    public Span(Section token, int start, int end) {
        this.token = token;
        this.start = start;
        this.end = end;
    }

}
