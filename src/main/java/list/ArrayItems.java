/*
 * Parent section that also holds, per instance, a value from createSourceByMode built around a
 * TaggedLambda bound to this section.
 */
package list;

import app.markdown.TokenType;

import app.ui.TaggedLambda;

import app.util2.AndroidUtils;

import sections.ParentSection;

import java.util.ArrayList;

public final class ArrayItems extends ParentSection {
    public final Object lazyValue = AndroidUtils.createSourceByMode(3, new TaggedLambda(20, this));

    public ArrayItems(TokenType tokenType, ArrayList children) {
        super(tokenType, children);
    }
}
