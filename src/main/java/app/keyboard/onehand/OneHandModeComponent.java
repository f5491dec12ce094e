/*
 * Marks a one-handed mode presenter as a component that can be destroyed.
 */
package app.keyboard.onehand;

import app.lifecycle.Destroyable2;

public interface OneHandModeComponent extends Destroyable2 {}
