/*
 * An element type that is given a read scope when a modifier local changes. collectConsumers only
 * picks nodes whose element has this type.
 */
package app.modifier.local;

import androidx.compose.ui.Modifier.Element;

public interface LocalChangeListener extends Element {
    void onModifierLocalChanged(androidx.compose.ui.modifier.ModifierLocalReadScope node);
}
