package com.alleno.hmrmyy.baselibrary.util;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The mime type a viewer is asked to open a file as, from its extension.
 */
public class FileTypeUtils {
    /**
     * Keys carry the leading dot and are lower case, matching what extensionOf returns; for
     * example, "Report.PDF" gives ".pdf" and then "application/pdf".
     */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put(".doc", "application/msword");
        TYPES.put(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        TYPES.put(".xls", "application/vnd.ms-excel");
        TYPES.put(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        TYPES.put(".ppt", "application/vnd.ms-powerpoint");
        TYPES.put(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        TYPES.put(".pdf", "application/pdf");
        TYPES.put(".jpg", "image/jpeg");
        TYPES.put(".jpeg", "image/jpeg");
        TYPES.put(".zip", "application/zip");
        TYPES.put(".txt", "text/plain");
    }

    /**
     * A known type, else the system's, else any type.
     */
    public static String getMimeType(File file) {
        String extension = FileTypes.extensionOf(file);
        String type = TYPES.get(extension);
        if (type == null && !extension.isEmpty()) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
        }
        return type == null ? "*/*" : type;
    }
}
