/*
 * Outcome of a permission request, with one method for granted and one for denied.
 */
package app.permissions;

public interface PermissionResultCallback {
    void onGranted();

    void onDenied();
}
