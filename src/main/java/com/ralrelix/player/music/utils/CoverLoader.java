/*
 * Supplies cover bitmaps for tracks. It checks a cache keyed by path, then the audio file's
 * embedded picture, and finally falls back to one shared default image decoded from resources.
 * Both embedded pictures and the fallback are cached, so a track without art is not probed again
 * while its entry stays in the cache.
 */
package com.ralrelix.player.music.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.LruCache;

import com.ralrelix.player.R;
import com.ralrelix.player.music.model.Music;

/**
 * 专辑封面：取歌曲内嵌图片，没有则用默认图
 */
public class CoverLoader {
    private static final CoverLoader instance = new CoverLoader();
    /**
     * sizeOf is not overridden, so the size counts entries rather than bytes: at most 30 bitmaps,
     * keyed by path.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<>(30);
    private Bitmap defaultCover;

    public static CoverLoader get() {
        return instance;
    }

    public Bitmap loadThumb(Music music) {
        Bitmap bitmap = cache.get(music.getPath());
        if (bitmap == null) {
            bitmap = loadEmbedded(music.getPath());
            if (bitmap == null) {
                bitmap = getDefaultCover();
            }
            cache.put(music.getPath(), bitmap);
        }
        return bitmap;
    }

    private Bitmap loadEmbedded(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Paths that contain a scheme separator, such as content URIs, go through the Context
            // and Uri overload; plain file paths go straight to the retriever.
            if (path.contains("://")) {
                retriever.setDataSource(AppCache.get().getContext(), Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            byte[] picture = retriever.getEmbeddedPicture();
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // release is always attempted, and its own exception is swallowed so it cannot
                // replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private Bitmap getDefaultCover() {
        // Decoded on first need and then shared by every track that lacks art; this requires
        // AppCache to be initialized.
        if (defaultCover == null) {
            Context context = AppCache.get().getContext();
            defaultCover = BitmapFactory.decodeResource(context.getResources(), R.mipmap.image_bg_rectangle_00);
        }
        return defaultCover;
    }
}
