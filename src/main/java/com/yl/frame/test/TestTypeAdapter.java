/*
 * Shows each TestTypeEntity as an icon and a name; rows start empty until data is set.
 */
package com.yl.frame.test;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.frame.R;

public class TestTypeAdapter extends BaseQuickAdapter<TestTypeEntity, BaseViewHolder> {

    public TestTypeAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestTypeEntity item) {
        helper.setImageResource(R.id.iv_icon, item.getMipmapID());
        helper.setText(R.id.tv_name, item.getName());
        // setGone shows the name when isShowName is true and removes it from layout when false.
        helper.setGone(R.id.tv_name, item.isShowName());
    }
}
