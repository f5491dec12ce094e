/*
 * Parent section for a token type and child list, adding nothing to ParentSection.
 */
package list;

import app.markdown.TokenType;

import sections.ParentSection;

import java.util.List;

public final class ListItems extends ParentSection {

    public ListItems(TokenType tokenType, List children) {
        super(tokenType, children);
    }

}
