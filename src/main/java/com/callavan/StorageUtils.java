package com.callavan;

import android.os.Environment;
import android.os.StatFs;

/** Storage sizes in megabytes: free internal storage, and the external storage's size. */
public class StorageUtils {
    private static final long MB = 1024L * 1024L;

    public static int getAvailableStorageSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return (int) (stat.getAvailableBytes() / MB);
    }

    public static int getExtStorageSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return (int) (stat.getTotalBytes() / MB);
    }
}
