/*
 * A bottom-anchored dialog lists the player's current queue and shows the saved play mode. From it
 * the user can jump to a track, toggle a track's favorite state, or remove a track. initView
 * creates the adapter over AudioPlayer's music list. setListener attaches that adapter and its
 * click handlers, so it relies on initView having run first.
 */
package com.ralrelix.player.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrelix.player.R;
import com.ralrelix.player.adapter.MusicPlayer2Adapter;
import com.ralrelix.player.base.BaseDialog;
import com.ralrelix.player.databinding.DialogAudioPlayerListDgBinding;
import com.ralrelix.player.music.service.AudioPlayer;
import com.ralrelix.player.music.storage.preference.Preferences;
import com.ralrelix.player.utils.DBUtil;

import java.util.Arrays;

public class AudioPlayerListDialog extends BaseDialog<DialogAudioPlayerListDgBinding> {

    MusicPlayer2Adapter mAdapter;

    public AudioPlayerListDialog(Context context) {
        super(context);
    }

    @Override
    protected DialogAudioPlayerListDgBinding getViewBinding() {
        return DialogAudioPlayerListDgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setWindowData(Gravity.BOTTOM, true);
        mAdapter = new MusicPlayer2Adapter(AudioPlayer.get().getMusicList());
    }

    @Override
    public void setListener() {
        setCanceledOnTouchOutside(true);
        binding.recyView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyView.setAdapter(mAdapter);
        // Plays the tapped position, then redraws the whole list rather than a single row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AudioPlayer.get().play(position);
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_collect) {
                // A collect status of 1 means favorited: the database entry is removed and the
                // in-memory flag is set to 0. Otherwise an entry is added and the flag is set to
                // 1. Only that row is redrawn.
                if (mAdapter.getData().get(position).getCollectStatus() == 1) {
                    DBUtil.audioCollectDelete(Arrays.asList(mAdapter.getItem(position)));
                    mAdapter.getData().get(position).setCollectStatus(0);
                } else {
                    DBUtil.audioCollectAdd(Arrays.asList(mAdapter.getItem(position)));
                    mAdapter.getData().get(position).setCollectStatus(1);
                }
                mAdapter.notifyItemChanged(position);
            } else if (id == R.id.iv_delete) {
                // Removal goes through AudioPlayer, whose list backs the adapter. Every row is
                // redrawn because the positions after the removed one shift.
                AudioPlayer.get().delete(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The dialog opens scrolled to the track that is currently playing.
        binding.recyView.scrollToPosition(AudioPlayer.get().getPlayPosition());
    }

    @Override
    public void setOthers() {
        int mode = Preferences.getPlayMode();
        // The mode value doubles as the icon's drawable level. For a value outside 0 to 2, the
        // switch below leaves the text unchanged.
        binding.ivMode.setImageLevel(mode);
        // 0: loop, 1: shuffle, 2: single
        switch (mode) {
            case 0:
                binding.tvMode.setText(R.string.mode_loop);
                break;
            case 1:
                binding.tvMode.setText(R.string.mode_shuffle);
                break;
            case 2:
                binding.tvMode.setText(R.string.mode_one);
                break;
        }
    }
}
