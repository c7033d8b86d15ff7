/*
 * Reports whether the device looks rooted from two checks: the OS build tags, and whether any
 * su-related file exists. It returns true as soon as either check finds a sign.
 */
package com.zendaza.main.util;

import android.os.Build;

import java.io.File;

public class RootUtil {

    public static boolean isDeviceRooted() {
        // The || short-circuits, so the file checks run only when the build tags lack test-keys.
        return checkBuildTags() || checkSuPaths();
    }

    private static boolean checkBuildTags() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static boolean checkSuPaths() {
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
