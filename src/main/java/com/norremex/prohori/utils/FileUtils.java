package com.norremex.prohori.utils;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file at the path; a missing file is left alone.
     */
    public static boolean deleteFile(String filePath) {
        return filePath != null && new File(filePath).delete();
    }
}
