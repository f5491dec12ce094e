package app.modifier.local;

import util.predicate.Element;

/**
 * collectConsumers only collects element nodes whose element implements this and which read the
 * key.
 */
public interface LocalChangeListener extends Element {
    void onModifierLocalChanged(ModifierLocalReader node);
}
