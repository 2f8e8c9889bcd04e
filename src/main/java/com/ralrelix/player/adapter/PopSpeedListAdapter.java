/*
 * Binds playback-speed options for a popup. The value 1 is shown as the normal-speed label and
 * other values as the number followed by X. The entry equal to speedNow is colored white and the
 * others a translucent white. setSpeedNow only stores the value, so callers must refresh the list
 * to recolor it.
 */
package com.ralrelix.player.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;

import java.util.List;

public class PopSpeedListAdapter extends BaseQuickAdapter<Float, BaseViewHolder> {


    public PopSpeedListAdapter(List<Float> data) {
        super(R.layout.recy_pop_speed_list,data);
    }

    float speedNow;

    @Override
    protected void convert(BaseViewHolder helper, Float item) {
        // "%sX" uses the Float's text form, so 1.5 shows "1.5X" and 2.0 shows "2.0X".
        helper.setText(R.id.tv_speed,item==1?"正常":String.format("%sX",item));
        // This is an exact float comparison, so the stored speed must equal a list entry exactly
        // to highlight it. speedNow starts at 0, so nothing is highlighted until it is set.
        if(speedNow==item){
            helper.setTextColor(R.id.tv_speed, ContextCompat.getColor(mContext, R.color.white));
        }else{
            helper.setTextColor(R.id.tv_speed, ContextCompat.getColor(mContext, R.color.transparent40w));
        }
    }

    public float getSpeedNow() {
        return speedNow;
    }

    public void setSpeedNow(float speedNow) {
        this.speedNow = speedNow;
    }
}
