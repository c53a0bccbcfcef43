/*
 * Outcomes handed to PermissionCallback.dispatchResult for each permission.
 */
package com.soltebex.txutils.permission;

enum PermissionStatus {
    GRANTED,
    DENIED,
    NOT_FOUND
}
