/*
 * Draw modifier node that runs drawBlock on the ContentDrawScope first and then draws the wrapped
 * content, so the block paints underneath it.
 */
package compose.painter;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.node.DrawModifierNode;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class DrawBlockModifier extends Modifier.Node implements DrawModifierNode {
    public Function1 drawBlock;

    @Override
    public final void draw(ContentDrawScope drawScope) {
        this.drawBlock.invoke(drawScope);
        drawScope.drawContent();
    }
}
