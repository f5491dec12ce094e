/*
 * Provides four shared instances for isRtl: LTR and RTL have no target and answer with their flag,
 * while the first-strong pair scan text and fall back to their flag.
 */
package accessibility.callbacks;

public abstract class GuardedCallbacks
{
   public static final GuardedCallback LTR = new GuardedCallback(null, false);
    public static final GuardedCallback RTL = new GuardedCallback(null, true);
    public static final GuardedCallback FIRST_STRONG_LTR;
    public static final GuardedCallback FIRST_STRONG_RTL;

    static {
        final ClickCallback firstStrong = ClickCallback.INSTANCE;
        FIRST_STRONG_LTR = new GuardedCallback(firstStrong, false);
        FIRST_STRONG_RTL = new GuardedCallback(firstStrong, true);
    }
}
