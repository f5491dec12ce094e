package compose.painter;

import node.DrawScope;

import node.DrawModifier;

import app.function.Function1;

import util.predicate.AutoLoginContinuation;

public final class DrawWithBlockModifier extends AutoLoginContinuation implements DrawModifier {
    public Function1 drawBlock;

    @Override
    public final void onDraw(DrawScope drawScope) {
        // drawContent is never called, so only the block's drawing appears.
        this.drawBlock.invoke(drawScope);
    }
}
