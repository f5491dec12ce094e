/*
 * A leaf section whose children list is one static empty ArrayList shared by every instance, so
 * nothing should be added to it.
 */
package sections;

import app.markdown.TokenType;

import java.util.ArrayList;
import java.util.List;

public final class EmptySection extends Section {
    public static final ArrayList EMPTY_CHILDREN = new ArrayList(0);

    @Override // sections.Section
    public final List getChildren() {
        return EMPTY_CHILDREN;
    }

    public EmptySection(TokenType tokenType, int start, int end) {
        super(tokenType, start, end);
    }
}
