package viewcompat;

import java.util.WeakHashMap;

/** The views' compat state (androidx ViewCompat's per-view tags) as the logout sheet reads it: a weak map per view. */
public final class ViewCompatState {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewCompatState() {
    }
}
