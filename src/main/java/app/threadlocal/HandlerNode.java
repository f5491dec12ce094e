package app.threadlocal;

/**
 * A completion-handler node of a coroutine job's handler list, swapped in by
 * SlothEnumMappings.compareAndSetHandler.
 */
public class HandlerNode {
}
