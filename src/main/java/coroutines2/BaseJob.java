package coroutines2;

/** A coroutine job whose state field SlothEnumMappings.compareAndSetJobState swaps. */
public class BaseJob {
}
