/*
 * Process-wide coordinator that asks the system for runtime permissions and routes each answer to
 * the callbacks waiting on it. requestPermissions registers the callback and settles at once the
 * permissions that are unknown or already held. It sends one system request for the rest and
 * records them in pendingRequests, so overlapping calls do not ask twice.
 * onRequestPermissionsResult then offers every result to every live callback, drops those that
 * report a final answer, and clears the answered permissions. Callbacks are held weakly, and
 * before Android M everything is settled from checkSelfPermission without any system request.
 */
package com.soltebex.txutils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermissionHelper {
    private static final String TAG = PermissionHelper.class.getSimpleName();
    private static PermissionHelper instance = null;
    /**
     * Permissions currently out for a system request; a later call naming one of them waits on the
     * first request's result instead of asking again.
     */
    private final Set<String> pendingRequests;
    /**
     * Every permission name read from the platform's Manifest.permission constants; a name outside
     * this set is reported as NOT_FOUND.
     */
    private final Set<String> manifestPermissions;
    /**
     * Weak references, so a callback no longer referenced elsewhere can be cleared by the
     * collector and is then pruned on a later pass.
     */
    private final List<WeakReference<PermissionCallback>> callbacks;

    private PermissionHelper() {
        pendingRequests = new HashSet<>(1);
        manifestPermissions = new HashSet<>(1);
        callbacks = new ArrayList<>(1);
        loadManifestPermissions();
    }

    public static PermissionHelper getInstance() {
        // Created lazily on first use, which also reads the permission constants once.
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    private synchronized void removeCallback(@Nullable PermissionCallback callback) {
        Iterator<WeakReference<PermissionCallback>> ite = callbacks.iterator();
        while (ite.hasNext()) {
            WeakReference<PermissionCallback> next = ite.next();
            // Also drops cleared references; with a null argument, only the cleared ones match.
            if (next.get() == callback || next.get() == null) ite.remove();
        }
    }

    private synchronized void addCallback(@NonNull String[] permissions, @Nullable PermissionCallback callback) {
        if (callback != null) {
            // The callback's pending set is filled before any result is dispatched in the same
            // call, so an early grant cannot find it empty and report success too soon.
            callback.addPendingPermissions(permissions);
            callbacks.add(new WeakReference<>(callback));
        }
    }

    private synchronized void loadManifestPermissions() {
        // Every Manifest.permission constant is static, so the argument passed to get is ignored.
        Field[] fields = Manifest.permission.class.getFields();
        for (Field field : fields) {
            String permission;
            try {
                permission = (String) (field.get(""));
            } catch (IllegalAccessException ex) {
                Log.e(TAG, "Could not access field", ex);
                // On an access failure, null is what gets added to the set.
                permission = null;
            }
            manifestPermissions.add(permission);
        }
    }

    private void dispatchPreMResults(@NonNull Activity act, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        // Every permission is settled from the current grant state alone, in array order; two
        // denied permissions therefore post two onPermissionDenied calls.
        for (String permission : permissions) {
            if (callback != null) {
                if (!manifestPermissions.contains(permission)) {
                    callback.dispatchResult(permission, PermissionStatus.NOT_FOUND);
                } else {
                    if (ActivityCompat.checkSelfPermission(act, permission) != PackageManager.PERMISSION_GRANTED) {
                        callback.dispatchResult(permission, PermissionStatus.DENIED);
                    } else {
                        callback.dispatchResult(permission, PermissionStatus.GRANTED);
                    }
                }
            }
        }
    }

    @NonNull
    private List<String> filterPermissionsToRequest(@NonNull Activity act, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        // Only permissions that are declared, not yet held and not already pending end up in the
        // list; the rest are answered now or left to the earlier request. For example, with A
        // held, B missing, and C missing but pending, A is dispatched as GRANTED, B is returned
        // and C is skipped.
        List<String> permissionsToRequest = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            if (!manifestPermissions.contains(permission)) {
                if (callback != null) callback.dispatchResult(permission, PermissionStatus.NOT_FOUND);
            } else {
                if (ActivityCompat.checkSelfPermission(act, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (!pendingRequests.contains(permission)) permissionsToRequest.add(permission);
                } else {
                    if (callback != null) callback.dispatchResult(permission, PermissionStatus.GRANTED);
                }
            }
        }
        return permissionsToRequest;
    }

    public synchronized void requestPermissions(@Nullable Activity act, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        // A null activity ends the call before the callback is registered, so that callback never
        // hears anything.
        if (act == null) return;
        addCallback(permissions, callback);
        // Below Android M there is no runtime request, so results come straight from
        // checkSelfPermission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            dispatchPreMResults(act, permissions, callback);
            return;
        }

        List<String> permissionsToRequest = filterPermissionsToRequest(act, permissions, callback);

        if (permissionsToRequest.isEmpty()) {
            // Unless it waits on a permission that is still pending, everything was resolved
            // synchronously, so the callback is not kept.
            boolean waiting = false;
            // If any requested permission is still out for an earlier request, the callback is
            // kept so that it can hear that result later.
            for (String permission : permissions) {
                if (pendingRequests.contains(permission)) waiting = true;
            }
            if (!waiting) this.removeCallback(callback);
        } else {
            String[] permArray = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
            pendingRequests.addAll(permissionsToRequest);
            // Request code 1 is used for every request; results are matched to callbacks by
            // permission name, not by code.
            ActivityCompat.requestPermissions(act, permArray, 1);
        }
    }

    public synchronized void onRequestPermissionsResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // Uses the shorter of the two arrays, so a mismatched pair cannot index past either one.
        int len = permissions.length;
        if (grantResults.length < len) {
            len = grantResults.length;
        }
        Iterator<WeakReference<PermissionCallback>> ite = callbacks.iterator();
        while (ite.hasNext()) {
            WeakReference<PermissionCallback> callback = ite.next();
            PermissionCallback next = callback.get();
            // A callback waiting on A and B that receives A granted returns false and stays, then
            // receives B granted and returns true, so it is removed. A denial of A would remove it
            // at once, before it sees B.
            for (int i = 0; i < len; i++) {
                // Every live callback hears each result, answers only those it waits on, and is
                // dropped once it reports that it is finished.
                if (next == null || next.onRequestResult(permissions[i], grantResults[i])) {
                    ite.remove();
                    break;
                }
            }
        }

        // Clears the answered permissions only after the callbacks are notified, so a new request
        // for them goes to the system again.
        for (int i = 0; i < len; i++) {
            pendingRequests.remove(permissions[i]);
        }
    }
}
