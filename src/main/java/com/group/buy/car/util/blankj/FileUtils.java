/*
 * A null path returns false without touching the file system.
 */
package com.group.buy.car.util.blankj;

import java.io.File;

public final class FileUtils {

    public static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }
}
