/*
 * Tracks which permissions one request is still waiting on and turns each per-permission result
 * into at most one outcome call, posted to the main thread. Results arrive through onRequestResult
 * or dispatchResult, and each one removes its permission from the pending set. The success
 * callback fires only when that set becomes empty, while a denial fires at once.
 * addPendingPermissions must run before any result arrives, otherwise the first grant would find
 * the set empty and report success early. The boolean returned tells the caller whether this
 * callback has reached its final answer.
 */
package com.soltebex.txutils.permission;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionCallback {
    private static final String TAG = PermissionCallback.class.getSimpleName();
    /**
     * Permissions asked for but not yet answered; every synchronized method of this instance reads
     * or changes it.
     */
    private final Set<String> pendingPermissions = new HashSet<>(1);
    private Looper mainLooper;

    /**
     * Permission is granted
     */
    public abstract void onPermissionsGranted();

    /**
     * Permission is denied
     *
     * @param permission permission
     */
    public abstract void onPermissionDenied(String permission);

    /**
     * Permission is not found
     *
     * @param permission permission
     * @return true OK, false we will dispatch a denied status
     */
    public synchronized boolean onPermissionNotFound(String permission) {
        Log.d(TAG, "Permission not found: " + permission);
        // Returning true makes an unknown permission count as granted in dispatchResult.
        return true;
    }

    public PermissionCallback() {
        // Captured once, so every outcome is posted to the main thread whichever thread delivers
        // the result.
        mainLooper = Looper.getMainLooper();
    }

    @CallSuper
    protected final synchronized void addPendingPermissions(@NonNull String[] permissions) {
        Collections.addAll(pendingPermissions, permissions);
    }

    @CallSuper
    protected final synchronized boolean onRequestResult(@NonNull final String permission, int result) {
        // A result for a permission this callback did not ask for is not its answer.
        if (!pendingPermissions.contains(permission)) return false;
        // Any code other than PERMISSION_GRANTED counts as a denial.
        if (result == PackageManager.PERMISSION_GRANTED) {
            return dispatchResult(permission, PermissionStatus.GRANTED);
        } else {
            return dispatchResult(permission, PermissionStatus.DENIED);
        }
    }

    @CallSuper
    protected final synchronized boolean dispatchResult(@NonNull final String permission, PermissionStatus status) {
        // Removed before the branches so that the emptiness checks below already exclude this
        // permission. For example, with pending {A, B}, granting A leaves {B} and returns false;
        // granting B then leaves {} and posts onPermissionsGranted.
        pendingPermissions.remove(permission);
        if (status == PermissionStatus.GRANTED) {
            if (pendingPermissions.isEmpty()) {
                new Handler(mainLooper).post(new Runnable() {
                    @Override
                    public void run() {
                        onPermissionsGranted();
                    }
                });

                return true;
            }
        } else if (status == PermissionStatus.DENIED) {
            // A single denial ends the request: onPermissionDenied is posted and true is returned
            // even if other permissions are still pending.
            new Handler(mainLooper).post(new Runnable() {
                @Override
                public void run() {
                    onPermissionDenied(permission);
                }
            });
            return true;
        } else if (status == PermissionStatus.NOT_FOUND) {
            // The subclass decides: false turns the unknown permission into a denial, and true
            // treats it like a grant.
            if (!onPermissionNotFound(permission)) {
                new Handler(mainLooper).post(new Runnable() {
                    @Override
                    public void run() {
                        onPermissionDenied(permission);
                    }
                });
                return true;
            } else {
                if (pendingPermissions.isEmpty()) {
                    new Handler(mainLooper).post(new Runnable() {
                        @Override
                        public void run() {
                            onPermissionsGranted();
                        }
                    });

                    return true;
                }
            }
        }

        // False means more results are still needed before this callback is finished.
        return false;
    }
}
