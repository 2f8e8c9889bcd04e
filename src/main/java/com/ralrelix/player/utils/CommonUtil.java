/*
 * Saves a bitmap as a JPEG in the shared Pictures folder, then asks the media scanner to index it
 * so gallery apps can list it.
 */
package com.ralrelix.player.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommonUtil {
    // 截图保存到相册并通知媒体库
    public static void saveBitmap(Context context, Bitmap bitmap) throws FileNotFoundException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // If the folder cannot be made, opening the stream below throws FileNotFoundException to
        // the caller.
        dir.mkdirs();
        // The millisecond timestamp keeps names distinct, for example shot_1000.jpg and then
        // shot_1001.jpg.
        File file = new File(dir, "shot_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        // Quality 100 gives the least JPEG loss.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
