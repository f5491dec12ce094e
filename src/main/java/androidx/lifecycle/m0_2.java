package androidx.lifecycle;

import android.os.Environment;

/**
 * Merged helpers under their shrunk name (the members that the callers in the tree call). a: whether
 * a path lies on the shared (external) storage volume, so that two paths can be told apart by volume.
 * h: a new random id (the search suggest client's session id, and its device id while none is known).
 */
public final class m0_2 {
    private m0_2() {
    }

    public static String h() {
        return java.util.UUID.randomUUID().toString();
    }

    public static boolean a(String path) {
        return path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath());
    }
}
