/*
 * Opens a file in another app with a VIEW intent that carries the file's URI and a MIME type from
 * FileTypeUtils. Any failure, including having no app to handle it, is printed and rethrown as a
 * plain Exception.
 */
package com.alleno.hmrmyy.baselibrary.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileOpener {
    public static void openFile(Context context, File f)
            throws Exception {
        try {
            final Intent intent = new Intent();
            // NEW_TASK lets a context that is not an activity start the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(android.content.Intent.ACTION_VIEW);
            String type = FileTypeUtils.getMimeType(f);
            intent.setDataAndType(Uri.fromFile(f), type);

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("apps not installed");
        }
    }
}
