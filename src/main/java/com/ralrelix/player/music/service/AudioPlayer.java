/*
 * Singleton music player that wraps one MediaPlayer, a playlist loaded from the database, and a
 * small state machine: idle, preparing, playing and paused. init must run before any other call,
 * because it creates the MediaPlayer, the handler and the list. play resets the player, starts
 * async preparation and notifies listeners. The prepared callback then starts playback, and
 * completion either replays the song or advances, depending on play mode. While playing, a
 * runnable on the main looper pushes the current position to listeners every 300 ms.
 */
package com.ralrelix.player.music.service;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ralrelix.player.music.enums.PlayModeEnum;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.storage.preference.Preferences;
import com.ralrelix.player.storage.db.DBManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 音乐播放器：播放列表、播放状态与播放模式
 */
public class AudioPlayer {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final long TIME_UPDATE = 300L;

    private static final AudioPlayer instance = new AudioPlayer();

    private Context context;
    private MediaPlayer mediaPlayer;
    private Handler handler;
    private List<Music> musicList;
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private final Random random = new Random();
    private int state = STATE_IDLE;
    /**
     * -1 means no song is selected; getPlayMusic then returns null.
     */
    private int playPosition = -1;

    public static AudioPlayer get() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Every stored Music row is kept in this one in-memory list, which getMusicList hands out
        // directly; delete removes from both the list and the table.
        musicList = DBManager.get().getMusicDao().queryBuilder().build().list();
        state = STATE_IDLE;
        playPosition = -1;
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            // Starts only while the state is still PREPARING, so a prepare event arriving after
            // stopPlayer set the state to idle does nothing.
            if (isPreparing()) {
                startPlayer();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // 单曲循环时重播当前歌曲，否则下一首
            if (PlayModeEnum.valueOf(Preferences.getPlayMode()) == PlayModeEnum.SINGLE) {
                play(playPosition);
            } else {
                next();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            for (OnPlayerEventListener listener : listeners) {
                listener.onBufferingUpdate(percent);
            }
        });
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public void play(int position) {
        // An empty list is ignored. The position is not range-checked: an out-of-range value gives
        // a null Music, whose getPath call throws inside the try and ends in stopPlayer.
        if (musicList.isEmpty()) {
            return;
        }
        playPosition = position;
        Music music = getPlayMusic();
        try {
            mediaPlayer.reset();
            if (music.getPath().contains("://")) {
                mediaPlayer.setDataSource(context, Uri.parse(music.getPath()));
            } else {
                mediaPlayer.setDataSource(music.getPath());
            }
            mediaPlayer.prepareAsync();
            // Set after prepareAsync returns, so the prepared listener's isPreparing check passes.
            state = STATE_PREPARING;
        } catch (Exception e) {
            e.printStackTrace();
            state = STATE_IDLE;
            //打不开的歌曲不当作当前歌曲
            stopPlayer();
            return;
        }
        // Listeners get onChange only when the data source was accepted.
        for (OnPlayerEventListener listener : listeners) {
            listener.onChange(music);
        }
    }

    // 删除歌曲：之前的歌曲删除后当前下标前移，删除正在播放的则播放同一位置的下一首
    public void delete(int position) {
        // Example: while index 3 of 5 plays, deleting index 1 shifts the current index to 2.
        // Deleting index 3 leaves 4 songs and plays 3 % 4 = 3, the song that moved up. Deleting
        // index 4 while it plays gives 4 % 4 = 0.
        Music music = musicList.remove(position);
        DBManager.get().getMusicDao().delete(music);
        if (position < playPosition) {
            playPosition--;
        } else if (position == playPosition) {
            if (musicList.isEmpty()) {
                stopPlayer();
            } else {
                play(playPosition % musicList.size());
            }
        }
    }

    public void playPause() {
        if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        } else if (!isPreparing()) {
            // From idle, this resumes at the last position, or at the first song when none was
            // chosen. A press during preparation is ignored.
            play(Math.max(playPosition, 0));
        }
    }

    private void startPlayer() {
        mediaPlayer.start();
        state = STATE_PLAYING;
        // Removing before posting keeps only one progress loop, even when start runs repeatedly.
        handler.removeCallbacks(publishRunnable);
        handler.post(publishRunnable);
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerStart();
        }
    }

    private void pausePlayer() {
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(publishRunnable);
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    private void stopPlayer() {
        mediaPlayer.reset();
        state = STATE_IDLE;
        // After a stop, the next playPause starts from index 0. Listeners see the stop as
        // onPlayerPause, since there is no separate stop event.
        playPosition = -1;
        handler.removeCallbacks(publishRunnable);
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    public void next() {
        play(nextPosition(1));
    }

    public void prev() {
        play(nextPosition(-1));
    }

    // 随机模式另选一首，其余模式按列表循环
    private int nextPosition(int step) {
        int size = musicList.size();
        // Shuffle needs at least two songs; with one song the loop that rejects the current index
        // could never end.
        if (size > 1 && PlayModeEnum.valueOf(Preferences.getPlayMode()) == PlayModeEnum.SHUFFLE) {
            int position;
            do {
                position = random.nextInt(size);
            } while (position == playPosition);
            return position;
        }
        // The double modulo keeps the result in range for negative values: playPosition 0, step -1
        // and size 5 give (-1 % 5 + 5) % 5 = 4, and from -1 with step 1 the result is 0. Size 0
        // returns 0, and play then returns early.
        return size == 0 ? 0 : ((playPosition + step) % size + size) % size;
    }

    public void seekTo(int msec) {
        if (isPlaying() || isPausing()) {
            mediaPlayer.seekTo(msec);
        }
    }

    private final Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once the state leaves PLAYING; pause and stop also remove any
            // pending post.
            if (isPlaying()) {
                for (OnPlayerEventListener listener : listeners) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, TIME_UPDATE);
            }
        }
    };

    public List<Music> getMusicList() {
        return musicList;
    }

    public Music getPlayMusic() {
        return playPosition < 0 || playPosition >= musicList.size() ? null : musicList.get(playPosition);
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public long getAudioPosition() {
        // Reads the player only while a song is playing or paused; otherwise returns 0.
        return isPlaying() || isPausing() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }
}
