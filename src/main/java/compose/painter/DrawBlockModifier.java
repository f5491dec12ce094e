package compose.painter;

import node.DrawScope;

import node.DrawModifier;

import app.function.Function1;

import util.predicate.AutoLoginContinuation;

public final class DrawBlockModifier extends AutoLoginContinuation implements DrawModifier {
    public Function1 drawBlock;

    @Override
    public final void onDraw(DrawScope drawScope) {
        // The block runs before drawContent, so its drawing sits beneath the content.
        this.drawBlock.invoke(drawScope);
        drawScope.drawContent();
    }
}
