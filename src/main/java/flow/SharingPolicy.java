package flow;

import kotlinx.coroutines.flow.SharingStarted;

/** kotlinx's SharingStarted policies under the names their callers read them by. */
public final class SharingPolicy {
    public static final SharingStarted EAGERLY = SharingStarted.Companion.getEagerly();
    public static final SharingStarted EAGER = EAGERLY;
    public static final SharingStarted LAZILY = SharingStarted.Companion.getLazily();
    public static final SharingStarted LAZY = LAZILY;
    /** WhileSubscribed with its defaults: stop at once when the last subscriber goes, never forget the value. */
    public static final SharingStarted WHILE_SUBSCRIBED = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
    public static final SharingStarted DEFAULT = WHILE_SUBSCRIBED;
    public static final SharingStarted defaultPolicy = WHILE_SUBSCRIBED;
    public static final SharingStarted instance = WHILE_SUBSCRIBED;

    private SharingPolicy() {
    }
}
