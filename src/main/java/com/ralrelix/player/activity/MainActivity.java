/*
 * Hosts four tab fragments in one container and shows one at a time. The start tab comes from the
 * launching intent's "index" extra. During setup the activity may show the user-agreement dialog,
 * then selects that tab, hides the tab bar and warns when the network is off. setTabSelection
 * builds one transaction that hides every created fragment and re-enables all tab views, then adds
 * the chosen fragment on first use or shows the cached one. The fragments array, allocated in
 * setListener, must exist before any tab is selected.
 */
package com.ralrelix.player.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.base.mclibrary.dialog.PromptThemeDialog;
import com.base.mclibrary.utils.currency.SPUtils;
import com.ralrelix.player.R;
import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.base.BaseFragment;
import com.ralrelix.player.databinding.ActivityMainDgBinding;
import com.ralrelix.player.dialog.AgreementDialog;
import com.ralrelix.player.fragment.AudioFragment;
import com.ralrelix.player.fragment.LinkFragment;
import com.ralrelix.player.fragment.MineFragment;
import com.ralrelix.player.fragment.VideoFragment;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity<ActivityMainDgBinding> {

    private long firstTime = 0;
    /**
     * Lazily filled cache with one slot per tab index 0 to 3; a slot stays null until that tab is
     * first selected.
     */
    BaseFragment fragments[];
    /**
     * Tab to open at startup; values outside 0 to 3 match no tab.
     */
    int index = 0;

    @Override
    protected ActivityMainDgBinding getViewBinding() {
        return ActivityMainDgBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initView() {
        // A missing extra defaults to tab 0, the VideoFragment.
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void setListener() {
        // Allocated here because setTabSelection and hideFragment index it directly; selecting a
        // tab before this runs throws, and setTabSelection only catches and logs it.
        fragments = new BaseFragment[4];
        binding.llTab1.setOnClickListener((V) -> setTabSelection(0));
        binding.llTab2.setOnClickListener((V) -> setTabSelection(1));
        binding.llTab3.setOnClickListener((V) -> setTabSelection(2));
        binding.llTab4.setOnClickListener((V) -> setTabSelection(3));
    }

    @Override
    public void setOthers() {
        loadAdConfig();
    }

    private void loadAdConfig() {
        // 未同意用户协议时弹出协议弹窗：同意后记录，关闭则退出
        if (!SPUtils.getCustomBoolean(this, "config", "agreement", false)) {
            AgreementDialog agreementDialog = new AgreementDialog(this);
            agreementDialog.setAgreementClickSureListener(new AgreementDialog.AgreementClickSureListener() {
                @Override
                public void onSure() {
                    SPUtils.saveCustomBoolean(MainActivity.this, "config", "agreement", true);
                }

                @Override
                public void onClose() {
                    finish();
                }
            });
            agreementDialog.show();
        }
        // Runs right after show() without waiting for the dialog, so the tabs load behind it
        // whether or not the agreement is accepted.
        loadNext();
    }

    private void loadNext() {
        setTabSelection(index);
        // Once the bar is gone, its tab click listeners cannot be reached until it is made visible
        // again.
        binding.llTab.setVisibility(View.GONE);

                // 判断网络连接
                if (!checkNetworkAvailable()) {
                    // Both callbacks are empty, so the prompt only informs and dismissing it
                    // changes nothing.
                    new PromptThemeDialog(this, "为了更好的为您提供服务，请开启设备网络。", new PromptThemeDialog.PromptClickSureListener() {
                        @Override
                        public void onSure() {
                        }

                        @Override
                        public void onClose() {

                        }
                    }).show();
                }
    }

    public void setTabSelection(int index) {
        setTabSelection(index, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The bundle is used only when the fragment is first created: setTabSelection(2, b) adds a
     * LinkFragment tagged "link" with arguments b, while a later setTabSelection(2, c) just shows
     * the cached fragment and c is dropped.
     */
    public void setTabSelection(int index, Bundle bundle) {
        // Returns before touching any tab or fragment when isClickEnabled() is false.
        if (!isClickEnabled()) {
            return;
        }
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Hiding everything and re-enabling all tabs first lets each case only show its own
            // fragment and disable its own views.
            hideFragment(transaction, index);
            // An index outside 0 to 3 matches no case, so the transaction holding the hides is
            // never committed and the visible fragment stays.
            switch (index) {
                case 0:
                    // Disabled views deliver no clicks, so tapping the active tab again does not
                    // rerun the selection.
                    binding.llTab1.setEnabled(false);
                    binding.ivTab1.setEnabled(false);
                    if (fragments[0] == null) {
                        fragments[0] = new VideoFragment();
                        fragments[0].setArguments(bundle);
                        // commitAllowingStateLoss lets the switch proceed after the state is
                        // saved, at the cost that this change may be lost if the activity is
                        // recreated.
                        transaction.add(R.id.fl_home_container, fragments[0], "home").commitAllowingStateLoss();
                    } else {
                        transaction.show(fragments[0]).commitAllowingStateLoss();
                    }
                    break;
                case 1:
                    binding.llTab2.setEnabled(false);
                    binding.ivTab2.setEnabled(false);
                    if (fragments[1] == null) {
                        fragments[1] = new AudioFragment();
                        fragments[1].setArguments(bundle);
                        transaction.add(R.id.fl_home_container, fragments[1], "audio").commitAllowingStateLoss();
                    } else {
                        transaction.show(fragments[1]).commitAllowingStateLoss();
                    }
                    break;
                case 2:
                    binding.llTab3.setEnabled(false);
                    binding.ivTab3.setEnabled(false);
                    if (fragments[2] == null) {
                        fragments[2] = new LinkFragment();
                        fragments[2].setArguments(bundle);
                        transaction.add(R.id.fl_home_container, fragments[2], "link").commitAllowingStateLoss();
                    } else {
                        transaction.show(fragments[2]).commitAllowingStateLoss();
                    }
                    break;
                case 3:
                    binding.llTab4.setEnabled(false);
                    binding.ivTab4.setEnabled(false);
                    if (fragments[3] == null) {
                        fragments[3] = new MineFragment();
                        fragments[3].setArguments(bundle);
                        transaction.add(R.id.fl_home_container, fragments[3], "mine").commitAllowingStateLoss();
                    } else {
                        transaction.show(fragments[3]).commitAllowingStateLoss();
                    }
                    break;
            }
        } catch (Exception e) {
            // Failures are only logged; by then hideFragment may already have re-enabled every tab
            // view.
            e.printStackTrace();
        }
    }

    /**
     * Only queues hide operations on the caller's transaction; the caller commits it.
     */
    private void hideFragment(FragmentTransaction transaction, int position) {
        if (fragments[0] != null) {
            transaction.hide(fragments[0]);
        }
        if (fragments[1] != null) {
            transaction.hide(fragments[1]);
        }
        if (fragments[2] != null) {
            transaction.hide(fragments[2]);
        }
        if (fragments[3] != null) {
            transaction.hide(fragments[3]);
        }

        binding.llTab1.setEnabled(true);
        binding.llTab2.setEnabled(true);
        binding.llTab3.setEnabled(true);
        binding.llTab4.setEnabled(true);

        binding.ivTab1.setEnabled(true);
        binding.ivTab2.setEnabled(true);
        binding.ivTab3.setEnabled(true);
        binding.ivTab4.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking: this start pairs with the onPageEnd in onPause under the same
        // "Main" name.
        MobclickAgent.onPageStart("Main");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Main");
    }
}
