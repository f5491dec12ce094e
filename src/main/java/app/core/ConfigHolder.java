/*
 * Gives every implementer the shared ServiceLocator singleton as a constant.
 */
package app.core;

public interface ConfigHolder {
    public static final ServiceLocator locator = ServiceLocator.INSTANCE;
}
