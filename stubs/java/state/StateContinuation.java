// Stand-in: the sign-in SDK's continuation of BaseStateHandler.bindState (a coroutine continuation), not in the tree.
package state;

import kotlin.coroutines.Continuation;

public interface StateContinuation extends Continuation<Object> {
}
