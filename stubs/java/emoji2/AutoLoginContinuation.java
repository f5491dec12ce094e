// Stand-in: the sign-in SDK's fragment factory of the domik username step (kind 8: the step for an existing account,
// with the track and the account), whose fragment is not in the tree; plain: makes no fragment (null).
package emoji2;

import java.util.concurrent.Callable;

public final class AutoLoginContinuation implements Callable<Object> {
    public final int kind;
    public final Object track;
    public final Object account;

    public AutoLoginContinuation(int kind, Object track, Object account) {
        this.kind = kind;
        this.track = track;
        this.account = account;
    }

    @Override
    public Object call() {
        return null;
    }
}
