package accessibility.callbacks;

/**
 * The first-strong text direction algorithm, as GuardedCallbacks hands it to the FIRST_STRONG
 * instances: a GuardedCallback holding it scans the text for its first strong directional
 * character in isRtl, and one holding none answers its fixed flag.
 */
public final class ClickCallback {

    public static final ClickCallback INSTANCE = new ClickCallback();

    private ClickCallback() {
    }
}
