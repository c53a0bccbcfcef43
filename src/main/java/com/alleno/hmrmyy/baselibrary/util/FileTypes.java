/*
 * Extracts a file name's extension for type lookups.
 */
package com.alleno.hmrmyy.baselibrary.util;

import java.io.File;
import java.util.Locale;

/**
 * File name extensions.
 */
public class FileTypes {

    /**
     * The extension in lower case with its dot, e.g. ".pdf"; "" when the name has none.
     */
    public static String extensionOf(File file) {
        String name = file.getName();
        // The last dot counts, so "a.tar.gz" gives ".gz", and in ".profile" the whole name is the
        // extension.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot).toLowerCase(Locale.ROOT);
    }
}
