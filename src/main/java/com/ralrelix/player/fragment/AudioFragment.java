/*
 * Shows the audio playlist kept in the local database, with a mini-player bar tied to the shared
 * AudioPlayer. getList reloads the database rows into the player's music list and then copies that
 * list into the adapter, so a row position is also the player index used by play and delete. Audio
 * is imported either by picking files in FileSelectActivity, whose result arrives in
 * onActivityResult, or by a one-time scan through MediaLoader, guarded by the "loadAllMusic"
 * preference and the storage permission. The fragment registers as a player event listener in
 * setOthers and unregisters in onDestroyView, and those callbacks keep the bar's title, cover,
 * play state and progress current.
 */
package com.ralrelix.player.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.mclibrary.dialog.PromptThemeDialog;
import com.base.mclibrary.utils.currency.EmptyUtil;
import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.function.RuntimePermissionsManager;
import com.hjq.toast.ToastUtils;
import com.jiajunhui.xapp.medialoader.MediaLoader;
import com.jiajunhui.xapp.medialoader.bean.AudioItem;
import com.jiajunhui.xapp.medialoader.bean.AudioResult;
import com.jiajunhui.xapp.medialoader.callback.OnAudioLoaderCallBack;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.audio.AudioActivity;
import com.ralrelix.player.activity.file.FileSelectActivity;
import com.ralrelix.player.adapter.MusicPlayerAdapter;
import com.ralrelix.player.base.BaseFragment;
import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.databinding.FragmentAudioDgBinding;
import com.ralrelix.player.dialog.ConfimDialog;
import com.ralrelix.player.music.enums.PlayModeEnum;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.service.AudioPlayer;
import com.ralrelix.player.music.service.OnPlayerEventListener;
import com.ralrelix.player.music.storage.preference.Preferences;
import com.ralrelix.player.music.utils.CoverLoader;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.utils.DBUtil;
import com.umeng.analytics.MobclickAgent;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.ad.Ad_Screen_Utils;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.app.LConstant;
import com.yl.vlibrary.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AudioFragment extends BaseFragment<FragmentAudioDgBinding> implements OnPlayerEventListener {

    /**
     * Holds a copy of the player's list; its positions line up with AudioPlayer indexes because
     * getList fills both from one query in one order.
     */
    MusicPlayerAdapter mAdapter;
    /**
     * Set by onHiddenChanged; while true, onResume skips refreshing the player bar and the mode
     * icon.
     */
    boolean isHidden;

    @Override
    protected FragmentAudioDgBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAudioDgBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Created with no data; getList supplies the rows, and it checks for a null adapter before
        // doing so.
        mAdapter = new MusicPlayerAdapter(null, getActivity());
    }

    @Override
    public void setListener() {
        // The spacer only gets the app-wide space height when isNativeChannel is set; otherwise it
        // keeps its layout size.
        if (isNativeChannel)
            binding.viewSpace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LApp.getInstance().getSpaceHeight()));

        binding.recyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyView.setAdapter(mAdapter);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_collect) {

                // The prompt is chosen from the current status: 1 means already collected, so it
                // asks to cancel; any other value asks to add.
                ConfimDialog collectDialog = new ConfimDialog(getActivity(), mAdapter.getData().get(position).getCollectStatus() == 1 ? "确认取消收藏？" : "确认添加收藏？");
                collectDialog.setOnConfimListener(new ConfimDialog.OnConfimListener() {
                    @Override
                    public void confim() {
                        MobclickAgent.onEvent(getActivity(), "audio_collection");
                        // Status is read again at confirm time; the database is updated first,
                        // then the in-memory item is flipped so the row redraws without reloading
                        // the list.
                        if (mAdapter.getData().get(position).getCollectStatus() == 1) {
                            DBUtil.audioCollectDelete(Arrays.asList(mAdapter.getItem(position)));
                            mAdapter.getData().get(position).setCollectStatus(0);
                        } else {
                            DBUtil.audioCollectAdd(Arrays.asList(mAdapter.getItem(position)));
                            mAdapter.getData().get(position).setCollectStatus(1);
                        }
                        mAdapter.notifyItemChanged(position);
                    }
                });
                collectDialog.show();

            } else if (id == R.id.iv_delete) {
                ConfimDialog dialog = new ConfimDialog(getActivity(), "确认移除记录？");
                dialog.setOnConfimListener(new ConfimDialog.OnConfimListener() {
                    @Override
                    public void confim() {
                        MobclickAgent.onEvent(getActivity(), "audio_remove");
                        // The player entry is removed before the adapter row so both lists keep
                        // matching indexes; changePlayerUI then hides the bar if the player has no
                        // current music.
                        AudioPlayer.get().delete(position);
                        mAdapter.remove(position);

                        changePlayerUI();
                    }
                });
                dialog.show();
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "audio_import_enter");
                // False means the file picker is opened rather than the full device scan.
                startImport(false);
            }
        });
        binding.ivImport.setOnClickListener((v) -> {
            MobclickAgent.onEvent(getActivity(), "audio_import_enter");
            startImport(false);
        });

        // The row position is handed straight to the player, which relies on getList keeping both
        // lists in the same order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobclickAgent.onEvent(getActivity(), "audio_play_details");
            // 开始播放
            AudioPlayer.get().play(position);
            startActivity(new Intent(getActivity(), AudioActivity.class));
        });

        // 播放、暂停
        binding.ivPlayerStatus.setOnClickListener((v) -> {
            MobclickAgent.onEvent(getActivity(), "audio_play_list_change");
            // The ad is only tried when the tap is about to pause playback; loadFullAd also limits
            // how often it runs.
            if (AudioPlayer.get().isPlaying()) {
                loadFullAd();
            }
            AudioPlayer.get().playPause();
        });

        // 下一首
        binding.ivPlayerNext.setOnClickListener((v) -> {
            AudioPlayer.get().next();
        });

        // 上一首
        binding.ivPlayerPrev.setOnClickListener((v) -> {
            AudioPlayer.get().prev();
        });

        // 跳转到播放详情界面
        binding.ivPlayerCover.setOnClickListener((v) -> {
            // The details screen only opens once the player has a current track.
            if (AudioPlayer.get().getPlayMusic() != null) {
                startActivity(new Intent(getActivity(), AudioActivity.class));
            }
        });

        // 切换播放模式
        binding.ivPlayerMode.setOnClickListener((v) -> {
            MobclickAgent.onEvent(getActivity(), "audio_play_mode_change");
            switchPlayMode();
        });
    }

    private void startImport(boolean loadAll) {
        // Without the storage permission, an explanatory dialog is shown first, and the import
        // continues only if the request later succeeds.
        if (!manager.checkPermission(new String[]{LConstant.getStorePermission()})) {// 未授权时先提示申请存储权限
            showStoragePermission(loadAll);
        } else {
            importAudio(loadAll);
        }
    }

    private void importAudio(boolean loadAll) {
        // The flag is saved before scanning, so the automatic scan in setOthers and
        // screenLocalData is not repeated, even if this scan finds nothing.
        if (loadAll) {
            SPUtils.saveBoolean(getActivity(), "loadAllMusic" , true);
            MediaLoader.getLoader().loadAudios(getActivity(), new OnAudioLoaderCallBack() {
                @Override
                public void onResult(AudioResult audioResult) {
                    List<FileBean> list = new ArrayList<>();
                    for (AudioItem audioItem : audioResult.getItems()) {
                        // Only names ending in ".mp3" or ".MP3" are kept; a mixed-case ending such
                        // as ".Mp3" is skipped.
                        if (audioItem.getDisplayName().endsWith(".mp3") || audioItem.getDisplayName().endsWith(".MP3"))
                            list.add(new FileBean(audioItem.getId(), audioItem.getDisplayName(), audioItem.getPath(), audioItem.getSize(), audioItem.getModified(), audioItem.getDuration()));
                    }
                    // On an empty result nothing is written and the list and player bar are left
                    // as they were.
                    if (!EmptyUtil.isEmpty(list)) {
                        DBUtil.audioAdd(list);
                        getList();
                        changePlayerUI();
                        initPlayMode();
                    }
                }
            });
        } else {
            // Request code 1 must match the check in onActivityResult, or the picked files are
            // never saved.
            startActivityForResult(new Intent(getActivity(), FileSelectActivity.class).putExtra("type", 1), 1);
        }
    }


    private void showStoragePermission(boolean loadAll) {
        functionPause = false;
        PromptThemeDialog promptThemeDialog = new PromptThemeDialog(getActivity(), "导入音乐需要授权存储权限", new PromptThemeDialog.PromptClickSureListener() {
            @Override
            public void onSure() {
                // 申请权限，传入管理者进行权限回调监听
                manager.workwithPermission(new String[]{LConstant.getStorePermission()}, new RuntimePermissionsManager.RequestCallback() {
                    @Override
                    public void requestSuccess() {
                        importAudio(loadAll);
                    }

                    @Override
                    public void requestFailed() {
                        // On denial the permission manager shows its own dialog; no import
                        // happens.
                        manager.showDialog();
                    }
                });
            }

            @Override
            public void onClose() {

            }
        });
        promptThemeDialog.show();
    }

    @Override
    public void setOthers() {

        ThemeUtils.RenderIcon(binding.ivBack, getResources().getColor(R.color.ylTitleBarTitleColor));
        ThemeUtils.RenderIcon(binding.ivImport, getResources().getColor(R.color.ylTitleBarTitleColor));

        ThemeUtils.RenderIcon(binding.ivPlayerMode, getResources().getColor(R.color.ylContentDivIconColor));
        ThemeUtils.RenderIcon(binding.ivPlayerPrev, getResources().getColor(R.color.ylContentDivIconColor));
        ThemeUtils.RenderIcon(binding.ivPlayerNext, getResources().getColor(R.color.ylContentDivIconColor));
        ThemeUtils.RenderIcon(binding.ivPlayerStatus, getResources().getColor(R.color.ylContentDivIconColor));
        ThemeUtils.RenderIcon(binding.ivPlayerCover, getResources().getColor(R.color.ylContentDivIconColor));

        binding.ivBack.setVisibility(isNativeChannel ? View.GONE : View.VISIBLE);
        // Registration here is paired with removal in onDestroyView.
        AudioPlayer.get().addOnPlayEventListener(this);
        showLoading();
        getList();
        // The loading indicator is removed after a fixed 1500 ms, not when getList finishes;
        // getList itself runs synchronously just above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 1500);
        // The full scan starts on its own only once: when the flag is still false and the
        // permission is already granted, so no permission prompt appears here.
        if (!SPUtils.getBoolean(getActivity(), "loadAllMusic", false) && manager.checkPermission(LConstant.getStorePermission()))
            startImport(true);

    }

    /**
     * Called when the fragment becomes visible; it runs the one-time full scan only if the
     * permission is already granted and the scan has not been recorded.
     */
    private void screenLocalData() {
        boolean load = SPUtils.getBoolean(getActivity(), "loadAllMusic", false);
        if (manager.checkPermission(LConstant.getStorePermission()) && !load)
            // 申请权限，传入管理者进行权限回调监听
            manager.workwithPermission(new String[]{LConstant.getStorePermission()}, new RuntimePermissionsManager.RequestCallback() {
                @Override
                public void requestSuccess() {
                    importAudio(true);
                }

                @Override
                public void requestFailed() {

                }
            });
    }

    boolean functionPause = true;

    @Override
    public void onResume() {
        super.onResume();
        // The player bar and mode icon refresh only while visible, but the list is reloaded on
        // every resume.
        if (!isHidden) {
            changePlayerUI();
            initPlayMode();
        }
        getList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels feed ads registered under the "dg_audio" tag when the fragment leaves the
        // foreground.
        Ad_Feed_Utils.cancelTag("dg_audio");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden = hidden;
        if (!hidden) {
            screenLocalData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops player callbacks from writing to a
        // released binding.
        AudioPlayer.get().removeOnPlayEventListener(this);
        super.onDestroyView();
    }

    @Override
    public void onChange(Music music) {
        // A null track is ignored, so the bar keeps showing the previous track.
        if (music == null) {
            return;
        }
        binding.tvPlayerName.setText(music.getTitle());

        Bitmap bitmap = CoverLoader.get().loadThumb(music);
        binding.ivPlayerCover.setImageBitmap(bitmap);

        // The status icon counts preparing as playing, so it switches state before playback
        // actually starts.
        binding.ivPlayerStatus.setSelected(AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing());
        // The track duration becomes the bar's maximum, and onPublish later moves the progress
        // within that range.
        binding.progress.setMax((int) music.getDuration());
        binding.progress.setProgress((int) AudioPlayer.get().getAudioPosition());
    }

    @Override
    public void onPlayerStart() {
        binding.ivPlayerStatus.setSelected(true);
    }

    @Override
    public void onPlayerPause() {
        binding.ivPlayerStatus.setSelected(false);
    }

    @Override
    public void onPublish(int progress) {
        binding.progress.setProgress(progress);
    }

    /**
     * Shows or hides the bar depending on whether the player has a current track; the cover and
     * play state are updated only by onChange.
     */
    final void changePlayerUI() {
        if (AudioPlayer.get().getPlayMusic() != null) {
            binding.llPlayer.setVisibility(View.VISIBLE);
            binding.tvPlayerName.setText(AudioPlayer.get().getPlayMusic().getTitle());
            binding.progress.setProgress((int) AudioPlayer.get().getAudioPosition());
        } else {
            binding.llPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * 切换播放模式
     *
     */
    private void switchPlayMode() {
        // Cycles LOOP to SHUFFLE to SINGLE and back to LOOP; for example, a stored LOOP value is
        // saved as SHUFFLE, the shuffle toast is shown, and initPlayMode redraws the icon.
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
        Preferences.savePlayMode(playModeEnum.value());
        initPlayMode();
    }

    /**
     * 初始化播放模式
     */
    private void initPlayMode() {
        int mode = Preferences.getPlayMode();
        // The stored mode number is used as the drawable level, so the icon drawable chooses its
        // image from that number.
        binding.ivPlayerMode.setImageLevel(mode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled; a missing "list" extra leaves
        // the database unchanged.
        if (resultCode == getActivity().RESULT_OK && requestCode == 1) {
            List<FileBean> audioList = (List<FileBean>) data.getSerializableExtra("list");
            if (audioList != null) {
                DBUtil.audioAdd(audioList);
                getList();
            }
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    private void getList() {
        List<Music> list = DBManager.get().getMusicDao().queryBuilder().build().list();
        // The player is initialised only when it has no music list yet, so the clear and addAll
        // below have a list to fill.
        if (AudioPlayer.get().getMusicList() == null)
            AudioPlayer.get().init(getActivity());
        if (AudioPlayer.get() != null) {
            // The list is cleared and refilled in place, so the player keeps the same list object.
            AudioPlayer.get().getMusicList().clear();
            AudioPlayer.get().getMusicList().addAll(list);
        }
        // The adapter gets its own copy, so adapter removals do not change the player's list
        // directly; the delete handler updates both.
        List<Music> musicList = new ArrayList<>();
        musicList.addAll(AudioPlayer.get().getMusicList());
        if (mAdapter != null)
            mAdapter.setNewData(musicList);
    }

    /**
     * Time of the last ad attempt in milliseconds; it starts at 0, so the first attempt passes the
     * interval check.
     */
    long time = 0;

    public void loadFullAd() {
        // Attempts are at least 3000 ms apart: after an attempt at time t, a pause at t+2000 is
        // skipped and one at t+3500 goes through, provided the network check also passes.
        if (System.currentTimeMillis() - time > 3 * 1000 && checkNetworkAvailable()) {
            MobclickAgent.onEvent(getActivity(), "load_music_pause_ad");
            // The timestamp is recorded before the ad starts loading, so rapid taps during loading
            // are throttled as well.
            time = System.currentTimeMillis();
            Ad_Screen_Utils utils = new Ad_Screen_Utils();
            utils.init(getActivity());
        }
    }
}
