/*
 * A small builder that starts AvatarChooserActivity for a result. Call create, optionally setSize,
 * then start from an activity.
 */
package com.soltebex.txutils.widget.avatar;

import android.app.Activity;
import android.content.Intent;

/**
 * Lets the user pick an avatar image, scales it to a square of the given size and uploads it. The
 * starting activity gets request code 1 back with the uploaded TxFile in the "result" extra, or
 * result code 99 with "result_error".
 */
public class AvatarChooser {

    public static final int REQUEST_CODE = 1;

    /**
     * The side length in pixels sent as the size extra. It is 200 unless setSize changes it, which
     * matches the activity's own default when the extra is missing.
     */
    private int size = 200;

    public static AvatarChooser create() {
        return new AvatarChooser();
    }

    public AvatarChooser setSize(int size) {
        this.size = size;
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AvatarChooserActivity.class)
                .putExtra(AvatarChooserActivity.EXTRA_SIZE, size), REQUEST_CODE);
    }
}
