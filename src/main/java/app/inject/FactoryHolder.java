/*
 * Holds one shared SingletonProvider of kind 0, which builds a new ListenerSet on each get().
 */
package app.inject;

public abstract class FactoryHolder {
    public static final SingletonProvider sharedListeners = new SingletonProvider(0);
}
