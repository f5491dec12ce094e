/*
 * Action whose run does nothing, for callers that require an action.
 */
package condition;

public final class NoOpAction implements Action {
	
	@Override
	public final void run() {
	}
	
}
