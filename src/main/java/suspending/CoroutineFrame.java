package suspending;

import kotlin.coroutines.Continuation;

/**
 * The base of the app's hand-written continuation frames (the sign-in router's): a Kotlin
 * ContinuationImpl that resumes its owner's suspend method, the caller's continuation first.
 */
public abstract class CoroutineFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineFrame(Continuation completion) {
        super(completion);
    }
}
