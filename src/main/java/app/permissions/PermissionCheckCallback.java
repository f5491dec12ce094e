/*
 * Callback that receives the single boolean outcome of a check.
 */
package app.permissions;

public interface PermissionCheckCallback {
    void onResult(boolean result);
}
