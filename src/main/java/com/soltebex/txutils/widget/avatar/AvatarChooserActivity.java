/*
 * A short-lived screen between the caller and the system picker. onCreate launches the picker, and
 * onActivityResult scales the chosen image into a cache file. UserSession.uploadAvatar then sends
 * it, and its callback sets the result and finishes. Each path that finishes sets RESULT_OK,
 * RESULT_CANCELED or RESULT_ERROR first.
 */
package com.soltebex.txutils.widget.avatar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.network.callback.FileCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the system image picker, then uploads the picked image (scaled to the requested size) as
 * the user's avatar and hands the uploaded file back to the caller.
 */
public class AvatarChooserActivity extends Activity {

    static final String EXTRA_SIZE = "size";
    static final int RESULT_ERROR = 99;
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launches only on first creation. After a recreation the picker is already open and its
        // result still arrives, so launching again would open a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        // Leaving the picker without a choice gives RESULT_CANCELED, usually with no data. That
        // case and a missing Uri both cancel.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri avatar;
        try {
            avatar = scale(data.getData(), getIntent().getIntExtra(EXTRA_SIZE, 200));
        } catch (IOException e) {
            fail(e.getMessage());
            return;
        }
        // The activity finishes only inside these callbacks, so it stays on screen until the
        // upload reports back.
        UserSession.uploadAvatar(avatar, new FileCallback<TxFile>(this) {
            @Override
            public void onError(TxException e) {
                fail(e.getMessage());
            }

            @Override
            public void onSuccess(TxFile file) {
                setResult(RESULT_OK, new Intent().putExtra("result", file));
                finish();
            }
        });
    }

    /** The picked image as a size x size JPEG in the cache folder. */
    private Uri scale(Uri picked, int size) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("无法读取图片");
        }
        // The file name is fixed, so each pick overwrites the previous file instead of adding to
        // the cache.
        File file = new File(getCacheDir(), "avatar.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Scales to size x size without keeping the aspect ratio, so non-square images are
            // stretched; the JPEG quality is 90.
            Bitmap.createScaledBitmap(bitmap, size, size, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private void fail(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra("result_error", message));
        finish();
    }
}
