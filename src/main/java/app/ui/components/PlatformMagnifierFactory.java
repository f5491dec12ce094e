/*
 * Abstract base declaring a support flag and a session Job. ClickableKeyNode stores instances in
 * its pressInteractions map and cancels each one's session when clearing.
 */
package app.ui.components;

import kotlinx.coroutines.Job;

public abstract class PlatformMagnifierFactory {
   public abstract boolean isSupported();

   public abstract Job getSession();
}
