/*
 * Keeps one pending callback in a static field: requestPermissions stores it and asks with request
 * code 1, and the forwarded result clears it and calls onGranted or onDenied once.
 */
package app.speech.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks Android for permissions and tells the kept callback the answer, which the activity's own
 * onRequestPermissionsResult hands on.
 */
public class PermissionHelper {
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private static final int REQUEST_CODE = 1;
    /**
     * One request at a time: a second requestPermissions before the answer replaces the first
     * callback, which is then never called.
     */
    private static PermissionCallback pendingCallback;

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        pendingCallback = callback;
        activity.requestPermissions(permissions, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pendingCallback;
        // Other request codes, or an answer with nothing pending, are ignored and leave the state
        // unchanged.
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        pendingCallback = null;
        // An empty grantResults counts as denied; otherwise every entry must be granted, e.g.
        // {GRANTED, DENIED} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
