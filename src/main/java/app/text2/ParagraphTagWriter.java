/*
 * Renders a node as an HTML p element: writeStartTag emits a bare p tag, and writeTag passes
 * section s2 with an empty attribute array and false.
 */
package app.text2;

import markup.HtmlWriter;
import markup.NodeRenderer;
import sections.Section;

public final class ParagraphTagWriter extends NodeRenderer {

    public ParagraphTagWriter(int i) {
        super(i);
    }

    @Override
    public final void writeStartTag(HtmlWriter writer) {
        writer.emitTag("p");
    }

    @Override
    public final void writeTag(HtmlWriter writer, String text, Section s2) {
        CharSequence[] empty = new CharSequence[0];
        writer.emitTagWithAttributes(s2, "p", empty, false);
    }
}
