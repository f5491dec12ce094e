/*
 * Draw modifier node that runs only drawBlock and never calls drawContent itself, so the wrapped
 * content appears only if the block draws it.
 */
package compose.painter;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.node.DrawModifierNode;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class DrawWithBlockModifier extends Modifier.Node implements DrawModifierNode {
    public Function1 drawBlock;

    @Override
    public final void draw(ContentDrawScope drawScope) {
        this.drawBlock.invoke(drawScope);
    }
}
