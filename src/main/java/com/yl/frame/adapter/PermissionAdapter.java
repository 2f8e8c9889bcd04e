/*
 * Lists permission group names, each row with a switch. Rows start empty until data is set.
 * convert shows the name and registers the switch so its taps reach the adapter's child-click
 * listener.
 */
package com.yl.frame.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.frame.R;

/**
 * 已授权的权限组，开关跳转系统设置
 */
public class PermissionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PermissionAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        helper.addOnClickListener(R.id.switch_per);
    }
}
