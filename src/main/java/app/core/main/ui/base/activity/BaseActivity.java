/*
 * Base for activities built on a view binding, with a storage permission flow. Subclasses supply
 * the binding through createViewBinding, and init and initViews can both use getMViewBinding
 * because the binding exists before they run. checkPermissions stores the listener before asking,
 * because the answer arrives later in onRequestPermissionsResult, which reads it from that field.
 * SettingsDialog lets a subclass offer a way to the settings after a permanent refusal.
 */
package app.core.main.ui.base.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.core.main.ui.base.activity.permission.PermissionListener;

import com.lanvevia.snaphd.R;

import kotlin.jvm.functions.Function0;

/**
 * Sets the binding's root as content, then runs init and initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final int REQUEST_PERMISSIONS = 100;
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Null until onCreate has run.
     */
    public ViewBinding mViewBinding;
    /**
     * Kept after use and never cleared, so each later result for this request code reaches the
     * last listener passed.
     */
    public PermissionListener permissionListener;

    public abstract int getLayoutId();

    public abstract ViewBinding createViewBinding(LayoutInflater layoutInflater);

    public abstract void init();

    public abstract void initViews();

    public abstract boolean isBottomBarEnabled();

    public final ViewBinding getMViewBinding() {
        return this.mViewBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mViewBinding = createViewBinding(getLayoutInflater());
        setContentView(this.mViewBinding.getRoot());
        init();
        initViews();
    }

    /**
     * Asks for the storage permission downloads need, unless it is held already.
     */
    public final void checkPermissions(PermissionListener listener) {
        this.permissionListener = listener;
        if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            // When the permission is already held, the listener runs at once, inside this call,
            // and no request is made.
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionListener listener = this.permissionListener;
        // Results for other request codes, or with no listener stored, are ignored after the
        // framework call.
        if (requestCode != REQUEST_PERMISSIONS || listener == null) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, counts as not granted and
        // goes on to the rationale check.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[0])) {
            // Reached when the system would still show a rationale, so the user can be asked
            // again.
            listener.onDenied();
        } else {
            // Reached on a refusal with no rationale left to show, as after the user chose not to
            // be asked again.
            listener.onPermanentlyDenied();
        }
    }

    public final SettingsDialog getSettingsDialog() {
        // Each call makes a new wrapper whose dialog field stays null until show.
        return new SettingsDialog();
    }

    /**
     * Tells that the permission is needed; its confirm button runs the given function.
     */
    public final class SettingsDialog {
        public AlertDialog dialog;

        public final void show(final Function0<?> onConfirm) {
            // Both buttons close the dialog; the confirm button runs onConfirm first, and cancel
            // has no listener of its own.
            this.dialog = new AlertDialog.Builder(BaseActivity.this)
                    .setMessage(R.string.permission_settings_message)
                    .setPositiveButton(R.string.open_settings, (d, which) -> onConfirm.invoke())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
