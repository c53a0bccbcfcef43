/*
 * Saves a bitmap into shared external storage and asks the system to index it so it shows in the
 * gallery.
 */
package com.alleno.hmrmyy.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Writes the bitmap as a JPEG under external storage (fileName may hold folders) and has the
     * media scanner add it to the album.
     */
    public static void saveToAlbum(Context context, Bitmap bitmap, String fileName) {
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        // Creates missing folders named in fileName, so "dir/a.jpg" creates dir; the result of
        // mkdirs is not checked, so a failure surfaces as the IOException below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; try-with-resources closes the stream either
            // way.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error no scan is requested.
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
