/*
 * Binds file rows for a RecyclerView: each row shows a logo chosen by type, a check mark, the file
 * name, and a date plus readable size. Tapping a row toggles its item in selectList, refreshes
 * that row and passes the whole list to the registered listener. Rows whose adapter position is
 * listed in adLocation also request a feed ad into the row's ad frame. formatFileSize is static
 * and reads no adapter state.
 */
package com.ralrelix.player.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;
import com.ralrelix.player.bean.FileBean;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.utils.ThemeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FileAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    /**
     * type picks the logo: 0 gives the video icon and 1 the music icon. Any other value sets no
     * logo, so the row keeps whatever icon the layout or a recycled view already holds.
     */
    public FileAdapter(List<FileBean> data,int type) {
        super(R.layout.recy_file_item,data);
        this.type=type;
        // convert reuses this one Calendar for every row instead of creating one per bind.
        cal=Calendar.getInstance();
        selectList=new ArrayList<>();
    }
    OnSelectChangeListener onSelectChangeListener;
    Calendar cal;
    /**
     * Selection is checked with List.contains, so FileBean equality decides whether two rows count
     * as the same selected item. The listener receives this same list instance.
     */
    public List<FileBean> selectList=null;
    /**
     * Entries are compared with getAdapterPosition(), so with the defaults the first row and the
     * tenth row carry the ad slot.
     */
    public int []adLocation={0,9};
    int type;

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        if(type==0){
            helper.setImageResource(R.id.iv_logo,R.drawable.dg_video_1);
        }else if(type==1){
            helper.setImageResource(R.id.iv_logo,R.drawable.dg_music_2);
        }
        helper.setImageResource(R.id.iv_check,selectList.contains(item)?R.drawable.vlibrary_icon_checked:R.drawable.vlibrary_icon_uncheck);
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy/MM/dd");
        // getModified is read as seconds and scaled to milliseconds; the 1000L literal makes the
        // product a long, so large second counts do not wrap.
        cal.setTimeInMillis(item.getModified()*1000L);
        String date=dateFormat.format(cal.getTime());
        String file_size=formatFileSize(item.getSize());
        helper.setText(R.id.tv_file_name,item.getDisplayName())
                .setText(R.id.tv_desc,date+"  "+file_size);

        // The listener is replaced on every bind, so it captures the row's current item, and it
        // reads the adapter position at click time.
        helper.setOnClickListener(R.id.cl_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectList.contains(item)){
                    selectList.remove(item);
                }else{
                    selectList.add(item);
                }
                notifyItemChanged(helper.getAdapterPosition());
                // callData runs after the toggle, so the listener sees the updated selection.
                callData();
            }
        });
        boolean isAdLocation = isAdLocation(helper.getAdapterPosition());
        // The ad container is shown on ad positions and hidden everywhere else, so a recycled view
        // that showed an ad is hidden again.
        helper.setGone(R.id.ll_ad,isAdLocation);
        if(isAdLocation){//展示广告
            Ad_Feed_Utils ad_feed_utils=new Ad_Feed_Utils();
            ad_feed_utils.show_ad(mContext, helper.getView(R.id.fl_ad), "dg_file", 20, new Ad_Feed_Utils.Listener() {
                @Override
                public void success(TTFeedAd ttFeedAd) {
                    //广告晚到时，这一行可能已被复用到非广告位置
                    if(ttFeedAd!=null&&isAdLocation(helper.getAdapterPosition())){
                        helper.setGone(R.id.ll_ad,true);
                    }
                }
            });
        }

        ThemeUtils.RenderIcon(helper.getView(R.id.iv_check), mContext.getResources().getColor(R.color.ylContentDivIconColor));
        ThemeUtils.RenderIcon(helper.getView(R.id.iv_logo), mContext.getResources().getColor(R.color.ylContentDivIconColor));
    }

    /**
     * 判断当前Item位置是否是广告位置
     */
    private boolean isAdLocation(int position) {
        // Linear scan over adLocation: with {0,9}, position 9 returns true and position 5 returns
        // false.
        for (int i = 0; i < adLocation.length; i++) {
            if (position == adLocation[i]) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sends the current selection to the listener; does nothing when no listener is set.
     */
    public void callData(){
        if(onSelectChangeListener!=null){
            onSelectChangeListener.selectList(selectList);
        }
    }
    public void setOnSelectChangeListener(OnSelectChangeListener listener){
        this.onSelectChangeListener=listener;
    }
    public interface OnSelectChangeListener{
        public void selectList(List<FileBean> selectList);
    }

    /**
     * Thresholds are powers of 1024. For example, 500 gives "500 B", 1536 gives "1.5 KB", 5242880
     * gives "5.0 MB", and anything from 1073741824 up is shown in GB. String.format uses the
     * default locale, so the decimal separator can vary.
     */
    public static String formatFileSize(long fileSize) {
        String fileSizeString;
        if (fileSize < 1024) {
            fileSizeString = String.format("%d B", fileSize);
        } else if (fileSize < 1048576) {
            fileSizeString = String.format("%.1f KB", (float) fileSize / 1024);
        } else if (fileSize < 1073741824) {
            fileSizeString = String.format("%.1f MB", (float) fileSize / 1024 / 1024);
        } else {
            fileSizeString = String.format("%.1f GB", (float) fileSize / 1024 / 1024 / 1024);
        }
        return fileSizeString;
    }
}
