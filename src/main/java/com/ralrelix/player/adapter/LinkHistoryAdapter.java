/*
 * Shows each link-history string in its own row, and shows a fixed sample-video label for entries
 * that are empty.
 */
package com.ralrelix.player.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;

import java.util.List;

public class LinkHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LinkHistoryAdapter(List<String> data) {
        super(R.layout.recy_link_history,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // TextUtils.isEmpty is true for both null and "", so either one gets the label.
        if(TextUtils.isEmpty(item)){
            helper.setText(R.id.tv_data,"示例视频");
        }else{
            helper.setText(R.id.tv_data,item);
        }
    }

}
