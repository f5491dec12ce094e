/*
 * Marker interface for AI panels that adds no members to Destroyable2.
 */
package ai.tabs;

import app.lifecycle.Destroyable2;

public interface AiPanelApi extends Destroyable2 {}
