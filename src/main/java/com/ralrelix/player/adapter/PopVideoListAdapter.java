/*
 * Binds a popup list of videos showing name and formatted duration. The row whose layout position
 * equals playerPosition gets a darker background and a playing icon. playerPosition starts at 0,
 * so the first row is marked until the caller sets another position, and setting it only stores
 * the value.
 */
package com.ralrelix.player.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.List;

public class PopVideoListAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    int playerPosition;

    public PopVideoListAdapter(List<Video> data) {
        super(R.layout.recy_pop_video_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        helper.setText(R.id.tv_name,item.getFileName()).setText(R.id.tv_time, CommonUtil.stringForTime(item.getDuration()));
        // Both branches set the background and icon, so recycled rows lose an old highlight.
        if(playerPosition==helper.getLayoutPosition()){
            helper.setBackgroundColor(R.id.ll_content,ContextCompat.getColor(mContext, R.color.transparent70));
            helper.setGone(R.id.iv_player,true);
        }else{
            helper.setBackgroundColor(R.id.ll_content,ContextCompat.getColor(mContext, R.color.transparent));
            helper.setGone(R.id.iv_player,false);
        }
    }

    public int getPlayerPosition() {
        return playerPosition;
    }

    public void setPlayerPosition(int playerPosition) {
        this.playerPosition = playerPosition;
    }
}
