/*
 * Hosts a single PlayFragment in the fl_content container of its inflated layout; all setup
 * happens in setOthers, because initView and setListener are empty.
 */
package com.ralrelix.player.activity.audio;

import com.ralrelix.player.R;
import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.databinding.ActivityAudioDgBinding;
import com.ralrelix.player.music.fragment.PlayFragment;

public class AudioActivity extends BaseActivity<ActivityAudioDgBinding> {
    @Override
    public void initView() {

    }

    @Override
    protected ActivityAudioDgBinding getViewBinding() {
        return ActivityAudioDgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {

    }

    @Override
    public void setOthers() {
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state, at the cost of losing this transaction if that state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new PlayFragment()).commitAllowingStateLoss();
    }
}
