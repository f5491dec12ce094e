package session;

/**
 * Whether the typing session is busy with a gesture (batch) input: recorrection of the word under
 * the cursor waits while it is. Read and written under lock.
 */
public final class BusyState {
    public final Object lock = new Object();
    public boolean busy;
}
