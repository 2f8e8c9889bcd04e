/*
 * Binds play-queue rows with a padded index, title, cover thumbnail and collect icon. The row
 * whose layout position equals AudioPlayer's current play position is highlighted. Collect and
 * delete taps are registered as child clicks, so the caller's item-child-click listener handles
 * them.
 */
package com.ralrelix.player.adapter;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.service.AudioPlayer;
import com.ralrelix.player.music.utils.CoverLoader;

import java.util.List;

public class MusicPlayer2Adapter extends BaseQuickAdapter<Music, BaseViewHolder> {
    public MusicPlayer2Adapter(List<Music> data) {
        super(R.layout.recy_music_player2,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Music item) {
        // Positions start at zero but are shown from one and padded to two digits: position 0
        // shows "01", position 8 shows "09", and position 9 shows "10".
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_sort,helper.getLayoutPosition()<9?String.format("0%s",helper.getLayoutPosition()+1):String.valueOf(helper.getLayoutPosition()+1));
        // The cover bitmap is fetched from CoverLoader again on every bind.
        Bitmap cover = CoverLoader.get().loadThumb(item);
        helper.setImageBitmap(R.id.iv_cover,cover);
        helper.setImageResource(R.id.iv_collect,item.getCollectStatus()==1?R.drawable.bg_22:R.drawable.bg_31);
        helper.addOnClickListener(R.id.iv_collect).addOnClickListener(R.id.iv_delete);
        // 改变背景和字体颜色
        if (helper.getLayoutPosition() == AudioPlayer.get().getPlayPosition()) {
            // Only the playing row shows the background and cover and uses the primary text color.
            // Other rows hide both and use black text, which resets recycled views.
            helper.setGone(R.id.iv_bg,true);
            helper.setGone(R.id.iv_cover,true);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setGone(R.id.iv_bg,false);
            helper.setGone(R.id.iv_cover,false);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
        }
    }
}
