/*
 * A section built from a list of child sections. Its span runs from the first child's start to the
 * last child's end, and the constructor makes itself the parent of each non-null child.
 */
package sections;

import app.markdown.TokenType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public class ParentSection extends Section {
    public final List children;

    public ParentSection(TokenType tokenType, List list) {
        super(tokenType, startOf(list), endOf(list));
        // The list itself is stored, so later changes to it show through getChildren but do not
        // change start or end.
        this.children = list;
        for (Object obj : list) {
            Section section = (Section) obj;
            if (section != null) {
                section.parent = this;
            }
        }
    }

    /**
     * An empty list, or a null first element, gives 0; children spanning 3..5 and 7..12 give start
     * 3 and end 12.
     */
    private static int startOf(List list) {
        Section section = (Section) CollectionsKt.firstOrNull(list);
        if (section != null) {
            return section.start;
        }
        return 0;
    }

    private static int endOf(List list) {
        Section section = (Section) CollectionsKt.lastOrNull(list);
        if (section != null) {
            return section.end;
        }
        return 0;
    }

    @Override // sections.Section
    public final List getChildren() {
        return this.children;
    }
}
