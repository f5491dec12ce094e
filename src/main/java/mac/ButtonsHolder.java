package mac;

import app.permissions.PermissionManager;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each thread's Mac for PermissionManager's HMAC role: created on the thread's first use from the
 * algorithm and key the manager holds (mPendingCheckCallbacks, mPendingCompletionCallbacks).
 */
public final class ButtonsHolder extends ThreadLocal<Mac> {
    private final PermissionManager owner;

    public ButtonsHolder(PermissionManager owner) {
        this.owner = owner;
    }

    @Override
    protected Mac initialValue() {
        try {
            Mac mac = Mac.getInstance((String) owner.mPendingCheckCallbacks);
            mac.init((SecretKeySpec) owner.mPendingCompletionCallbacks);
            return mac;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
