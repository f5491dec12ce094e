package app.state3;

import androidx.lifecycle.LifecycleOwner;

/**
 * The keyboard fragment's lifecycle owner under the name its factories use
 * (KeyboardFragment.lifecycleOwner): the scope of what they start follows it.
 */
public interface LiveDataHolder extends LifecycleOwner {
}
