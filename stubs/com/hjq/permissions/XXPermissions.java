// Stand-in for XXPermissions: asks Android for runtime permissions on behalf of a Fragment and
// reports the answer to an OnPermissionCallback.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XXPermissions {

    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * Reports onGranted(all, true) at once when everything is already granted; otherwise a
     * headless helper fragment asks Android for the missing ones and reports when it answers.
     */
    public void request(OnPermissionCallback callback) {
        Context context = fragment.requireContext();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment helper = new RequestFragment();
        helper.asked = new ArrayList<>(permissions);
        helper.missing = missing;
        helper.callback = callback;
        fragment.getChildFragmentManager().beginTransaction().add(helper, null).commitAllowingStateLoss();
    }

    static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Registers for the permission result while it is being created (the only time that is
     * allowed), launches the request once started, reports the answer and removes itself.
     */
    public static class RequestFragment extends Fragment {

        List<String> asked;
        List<String> missing;
        OnPermissionCallback callback;
        private boolean launched;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        report(result);
                    }
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system after the caller was gone: nobody to report to.
                remove();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            if (!launched && callback != null) {
                launched = true;
                launcher.launch(missing.toArray(new String[0]));
            }
        }

        private void report(Map<String, Boolean> result) {
            OnPermissionCallback target = callback;
            callback = null;
            if (target == null || getContext() == null) {
                remove();
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : asked) {
                // The answer decides for the asked ones; the rest were granted beforehand. An
                // interrupted request answers nothing, which counts as a denial.
                boolean yes = missing.contains(permission)
                        ? Boolean.TRUE.equals(result.get(permission)) : isGranted(requireContext(), permission);
                if (yes) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        never = true;
                    }
                }
            }
            remove();
            if (denied.isEmpty()) {
                target.onGranted(granted, true);
                return;
            }
            if (!granted.isEmpty()) {
                target.onGranted(granted, false);
            }
            target.onDenied(denied, never);
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
