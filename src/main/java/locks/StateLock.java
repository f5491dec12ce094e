package locks;

/**
 * The lock that the keyboard's gesture (batch) input state is read and changed under: the pointers'
 * gesture timers share one (GestureTimer.lock), and the key action listener resets its gesture state
 * holding it.
 */
public final class StateLock {
}
