package androidx.fragment.app;

/**
 * What the library keeps package-private in a FragmentManager, for the lifecycle dispatcher copy in
 * androidx.compose.foundation.lazy.layout.G_2 (kind 2): the fragment that owns a child manager.
 */
public final class FragmentManagerAccess {
    private FragmentManagerAccess() {
    }

    public static Fragment parentOf(FragmentManager fragmentManager) {
        return fragmentManager.getParent();
    }
}
