package text;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

/** Sets [readyState] to true once the emoji data is loaded, and takes itself off the loader then. */
public final class LoadStateCallback extends EmojiCompat.InitCallback {
    public final MutableState readyState;
    public final Object owner;

    public LoadStateCallback(MutableState readyState, Object owner) {
        this.readyState = readyState;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        readyState.setValue(Boolean.TRUE);
        EmojiCompat.get().unregisterInitCallback(this);
    }
}
