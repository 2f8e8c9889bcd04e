/*
 * Opens the system share chooser for one file or URI with the given MIME type.
 */
package com.ralrelix.player.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareUtil {
    // 分享文件，本地文件经FileProvider转为content Uri
    public static void shareFile(Context context, String path, String mime) {
        // A string containing "://" is used as a URI as it is. A plain path such as /storage/a.mp4
        // becomes a content URI under the authority package name plus ".fileprovider", which must
        // match the app's declared provider.
        Uri uri = path.contains("://") ? Uri.parse(path)
                : FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(mime)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
