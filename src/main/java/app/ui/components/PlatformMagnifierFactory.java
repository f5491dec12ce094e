package app.ui.components;

import app.coroutines2.Session;

/**
 * Base type exposing a support flag and the Session it holds.
 */
public abstract class PlatformMagnifierFactory {
   public abstract boolean isSupported();

   public abstract Session getSession();
}
