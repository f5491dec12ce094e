/*
 * Supplies an optional RenderNode for the keyboard background, chosen by the type given at
 * construction. Both branches return null when the view's blurSupported flag is off. Type 0 builds
 * a plain node through RenderNodeHelper; any other type builds an effect node with a DECAL-tiled
 * render effect.
 */
package app.keyboard3;

import android.graphics.RenderNode;
import android.graphics.Shader;

import app.function.Callback;
import compat.RenderNodeCompat;
import ui.dispatch.RenderNodeHelper;

import ru.yandex.androidkeyboard.inputmethod.keyboard.KeyboardBackgroundView;

public final class BackgroundRenderNodeFactory implements Callback {
    public final int type;
    public final KeyboardBackgroundView view;

    public BackgroundRenderNodeFactory(KeyboardBackgroundView keyboardBackgroundView, int i) {
        type = i;
        view = keyboardBackgroundView;
    }

    @Override
    public final Object invoke() {
        RenderNode node = null;
        KeyboardBackgroundView keyboardBackgroundView = view;
        switch (type) {
            case 0:
                // Callers must handle null, since the node is created only when blur is supported.
                if(keyboardBackgroundView.blurSupported) {
                    node = RenderNodeHelper.createNode();
                    RenderNodeHelper.setupNode(node);
                }

                return node;
            default:
                if(keyboardBackgroundView.blurSupported) {
                    node = RenderNodeHelper.createEffectNode();
                    // The effect is made by RenderNodeCompat.createEffect with
                    // Shader.TileMode.DECAL and attached before the node is returned.
                    RenderNodeCompat.setRenderEffect(node, RenderNodeCompat.createEffect(Shader.TileMode.DECAL));
                }
                return node;
        }
    }
}
