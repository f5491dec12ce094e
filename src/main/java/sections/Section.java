/*
 * The base of the section tree: a token type with a start and end, plus a parent link that stays
 * null until a ParentSection adopts the section.
 */
package sections;

import app.markdown.TokenType;

import java.util.List;

public abstract class Section {
    public ParentSection parent;
    public final int start;
    public final int end;
    public final TokenType source;

    public Section(TokenType tokenType, int start, int end) {
        this.source = tokenType;
        this.start = start;
        this.end = end;
    }

    public abstract List<Section> getChildren();
}
