/*
 * Has no members of its own and only inherits ConfigHolder's locator constant.
 */
package app.core;

public final class EmptyHolder implements ConfigHolder {}
