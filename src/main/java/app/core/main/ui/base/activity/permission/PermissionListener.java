/*
 * Receives the answer to BaseActivity.checkPermissions; one method runs per answered request.
 */
package app.core.main.ui.base.activity.permission;

public interface PermissionListener {
    void onGranted();

    void onDenied();

    /**
     * Denied with no rationale left to show: only the system settings can grant it now.
     */
    void onPermanentlyDenied();
}
