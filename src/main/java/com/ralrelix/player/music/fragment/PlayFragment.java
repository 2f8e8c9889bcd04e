/*
 * Shows and controls the track loaded in the shared AudioPlayer: its title, rotating cover,
 * collect state, seek bar with buffered range, time labels and mode icon. setListener wires the
 * buttons to AudioPlayer calls and to the DBUtil collect calls. setOthers registers the fragment
 * as a player listener and paints the current track, and onDestroyView unregisters it before the
 * views go away. Player callbacks update the views, and isDraggingProgress keeps progress updates
 * from moving the thumb while the user drags. The play mode cycles through preferences, and the
 * mode icon takes the stored code as its image level.
 */
package com.ralrelix.player.music.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.base.mclibrary.utils.currency.DateUtils;
import com.hjq.toast.ToastUtils;
import com.ralrelix.player.R;
import com.ralrelix.player.base.BaseFragment;
import com.ralrelix.player.databinding.FragmentPlayDgBinding;
import com.ralrelix.player.dialog.AudioPlayerListDialog;
import com.ralrelix.player.music.enums.PlayModeEnum;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.service.AudioPlayer;
import com.ralrelix.player.music.service.OnPlayerEventListener;
import com.ralrelix.player.music.storage.preference.Preferences;
import com.ralrelix.player.music.utils.CoverLoader;
import com.ralrelix.player.utils.DBUtil;
import com.ralrelix.player.utils.ShareUtil;

import java.util.Arrays;

/**
 * 正在播放界面
 */
public class PlayFragment extends BaseFragment<FragmentPlayDgBinding> implements OnPlayerEventListener, SeekBar.OnSeekBarChangeListener {

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while it is set, onPublish leaves
     * the seek bar where the finger put it.
     */
    private boolean isDraggingProgress;

    @Override
    protected FragmentPlayDgBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPlayDgBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(v -> getActivity().finish());
        // The fragment handles seek bar changes itself, so the drag state and the time label stay
        // in one place.
        binding.controller.sbProgress.setOnSeekBarChangeListener(this);
        // 播放、暂停
        binding.controller.ivPlay.setOnClickListener(v -> AudioPlayer.get().playPause());
        // 下一首
        binding.controller.ivNext.setOnClickListener(v -> AudioPlayer.get().next());
        // 上一首
        binding.controller.ivPrev.setOnClickListener(v -> AudioPlayer.get().prev());
        // 切换播放模式
        binding.controller.ivMode.setOnClickListener(v -> switchPlayMode());
        // 播放列表
        binding.controller.ivList.setOnClickListener(v -> new AudioPlayerListDialog(getActivity()).show());
        // 收藏、取消收藏
        binding.ivCollect.setOnClickListener(v -> {
            // Reads the player's current track at click time, so the action always applies to
            // whatever is loaded now.
            Music music = AudioPlayer.get().getPlayMusic();
            if (music == null) {
                return;
            }
            if (music.getCollectStatus() == 1) {
                DBUtil.audioCollectDelete(Arrays.asList(music));
            } else {
                DBUtil.audioCollectAdd(Arrays.asList(music));
            }
            // The icon is redrawn from music.getCollectStatus(), so it changes only if the DBUtil
            // call updated that field on this same object.
            showCollect(music);
        });
        // 分享
        binding.ivShare.setOnClickListener(v -> {
            Music music = AudioPlayer.get().getPlayMusic();
            if (music != null) {
                ShareUtil.shareFile(getActivity(), music.getPath(), "audio/*");
            }
        });
    }

    @Override
    public void setOthers() {
        // Registers for later player events, then paints the track that is already loaded, if
        // there is one.
        AudioPlayer.get().addOnPlayEventListener(this);
        onChange(AudioPlayer.get().getPlayMusic());
        initPlayMode();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is destroyed, so player callbacks stop touching the
        // binding's views.
        AudioPlayer.get().removeOnPlayEventListener(this);
        super.onDestroyView();
    }

    @Override
    public void onChange(Music music) {
        // With no track loaded, the views keep their previous content.
        if (music == null) {
            return;
        }
        binding.tvTitle.setText(music.getTitle());
        binding.albumCoverView.setImageBitmap(CoverLoader.get().loadThumb(music));
        showCollect(music);
        // Duration and position are in milliseconds (formatTime divides by 1000) and are cast to
        // int for the seek bar. Secondary progress is reset so that the old track's buffered range
        // does not carry over.
        binding.controller.sbProgress.setMax((int) music.getDuration());
        binding.controller.sbProgress.setSecondaryProgress(0);
        binding.controller.sbProgress.setProgress((int) AudioPlayer.get().getAudioPosition());
        binding.controller.tvCurrentTime.setText(formatTime(AudioPlayer.get().getAudioPosition()));
        binding.controller.tvTotalTime.setText(formatTime(music.getDuration()));
        // The play button also shows as selected while preparing, but the cover spins only when
        // the track is actually playing.
        binding.controller.ivPlay.setSelected(AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing());
        if (AudioPlayer.get().isPlaying()) {
            binding.albumCoverView.start();
        } else {
            binding.albumCoverView.pause();
        }
    }

    @Override
    public void onPlayerStart() {
        binding.controller.ivPlay.setSelected(true);
        binding.albumCoverView.start();
    }

    @Override
    public void onPlayerPause() {
        binding.controller.ivPlay.setSelected(false);
        binding.albumCoverView.pause();
    }

    @Override
    public void onPublish(int progress) {
        // Player updates are skipped while dragging; otherwise the thumb would jump back under the
        // user's finger.
        if (!isDraggingProgress) {
            binding.controller.sbProgress.setProgress(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Converts a buffer percentage to seek-bar units. For example, with a max of 200000 ms at
        // 40 percent, secondary progress is 200000*40/100 = 80000; multiplying before dividing
        // keeps the integer result exact.
        binding.controller.sbProgress.setSecondaryProgress(binding.controller.sbProgress.getMax() * percent / 100);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for both player and user changes, so dragging previews the target time before any
        // seek happens.
        binding.controller.tvCurrentTime.setText(formatTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isDraggingProgress = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isDraggingProgress = false;
        // Seeks only when a track is playing or paused; otherwise the bar snaps back to 0.
        if (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPausing()) {
            AudioPlayer.get().seekTo(seekBar.getProgress());
        } else {
            seekBar.setProgress(0);
        }
    }

    private void showCollect(Music music) {
        // A collect status of 1 means collected; any other value shows the uncollected icon.
        binding.ivCollect.setImageResource(music.getCollectStatus() == 1 ? R.drawable.icon_collection : R.drawable.icon_un_collection);
    }

    /**
     * 切换播放模式
     */
    private void switchPlayMode() {
        // The current mode is read from preferences rather than from the icon. The cycle runs
        // LOOP, SHUFFLE, SINGLE and back to LOOP, and an unknown stored code starts from LOOP.
        PlayModeEnum playModeEnum = PlayModeEnum.valueOf(Preferences.getPlayMode());
        switch (playModeEnum) {
            case LOOP:
                playModeEnum = PlayModeEnum.SHUFFLE;
                ToastUtils.show(R.string.mode_shuffle);
                break;
            case SHUFFLE:
                playModeEnum = PlayModeEnum.SINGLE;
                ToastUtils.show(R.string.mode_one);
                break;
            case SINGLE:
                playModeEnum = PlayModeEnum.LOOP;
                ToastUtils.show(R.string.mode_loop);
                break;
        }
        // Saves the new code, then initPlayMode reads it back to set the icon level; for example,
        // SHUFFLE saves 1 and sets level 1.
        Preferences.savePlayMode(playModeEnum.value());
        initPlayMode();
    }

    private void initPlayMode() {
        // The icon's drawable level is set straight to the stored code, which is 0 to 2.
        binding.controller.ivMode.setImageLevel(Preferences.getPlayMode());
    }

    private String formatTime(long millis) {
        // Converts milliseconds to whole seconds for DateUtils; for example, 125400 ms becomes 125
        // and the remainder is dropped.
        return DateUtils.getTimesStr1(millis / 1000);
    }
}
