// Stand-in for MediaLoader (not served here): a synchronous MediaStore query, the result posted to the main thread.
package com.jiajunhui.xapp.medialoader;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.jiajunhui.xapp.medialoader.bean.AudioItem;
import com.jiajunhui.xapp.medialoader.bean.AudioResult;
import com.jiajunhui.xapp.medialoader.bean.VideoItem;
import com.jiajunhui.xapp.medialoader.bean.VideoResult;
import com.jiajunhui.xapp.medialoader.callback.OnAudioLoaderCallBack;
import com.jiajunhui.xapp.medialoader.callback.OnVideoLoaderCallBack;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {
    private static final MediaLoader LOADER = new MediaLoader();
    private static final String[] COLUMNS = {"_id", "_display_name", "_data", "_size", "date_modified", "duration"};
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static MediaLoader getLoader() {
        return LOADER;
    }

    /**
     * The query blocks the caller until it finishes, while the library runs it through the
     * activity's LoaderManager and answers later.
     */
    public void loadVideos(FragmentActivity activity, OnVideoLoaderCallBack callBack) {
        List<VideoItem> items = new ArrayList<>();
        query(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, items);
        mHandler.post(() -> callBack.onResult(new VideoResult(items)));
    }

    public void loadAudios(FragmentActivity activity, OnAudioLoaderCallBack callBack) {
        List<AudioItem> items = new ArrayList<>();
        query(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, items);
        mHandler.post(() -> callBack.onResult(new AudioResult(items)));
    }

    @SuppressWarnings("unchecked")
    private void query(FragmentActivity activity, Uri uri, boolean audio, List list) {
        Cursor c = activity.getContentResolver().query(uri, COLUMNS, null, null, "date_modified DESC");
        if (c == null) return;
        while (c.moveToNext()) {
            list.add(audio ? new AudioItem(c.getInt(0), c.getString(1), c.getString(2), c.getLong(3), c.getLong(4), c.getLong(5))
                    : new VideoItem(c.getInt(0), c.getString(1), c.getString(2), c.getLong(3), c.getLong(4), c.getLong(5)));
        }
        c.close();
    }
}
