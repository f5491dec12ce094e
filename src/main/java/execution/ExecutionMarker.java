package execution;

/**
 * Marks where the typing session runs its work (KeyboardSession.executionMarker): the session
 * keeps the marker it was made with; nothing else is asked of it.
 */
public interface ExecutionMarker {
}
