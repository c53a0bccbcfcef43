package com.alleno.hmrmyy.baselibrary.util;

import android.webkit.MimeTypeMap;

import java.io.File;

public class FileTypeUtils {

    /**
     * The MIME type of the file by its extension, e.g. "application/pdf"; any type when unknown.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }
}
