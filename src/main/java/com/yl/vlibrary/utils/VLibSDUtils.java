package com.yl.vlibrary.utils;

import android.os.Environment;
import android.os.StatFs;

public class VLibSDUtils {

	/**
	 * Return the available size of the SD directory
	 */
	public static long getAvailableSize() {
		// getSDCardPath is null when unmounted, so report 0.
		if (isMounted()) {
			StatFs stat = new StatFs(getSDCardPath());
			long blockSize = stat.getBlockSizeLong();
			long availableBlocks = stat.getAvailableBlocksLong();
			// Free bytes = blocks × block size, e.g. 1000 blocks of 4096 bytes give 4,096,000.
			return availableBlocks * blockSize;
		} else {
			return 0;
		}
	}

	private static boolean isMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	/**
	 * Return the path of the SD card
	 */
	public static String getSDCardPath() {
		if (isMounted()) {
			return Environment.getExternalStorageDirectory().getPath();
		} else {
			return null;
		}
	}
}
