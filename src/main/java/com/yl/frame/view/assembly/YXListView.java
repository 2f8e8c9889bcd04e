/*
 * Builds a list block from a YXListAssemblyBean. The constructor inflates the layout, applies the
 * bean's padding and side margins to a content frame, and fills the frame with one child per item.
 * Each child is an image or a single line of text, placed at absolute left/top offsets. Every
 * child opens its own item's target through OpenPageUtils. A rounded background image is loaded
 * only when the bean names one.
 */
package com.yl.frame.view.assembly;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.mclibrary.utils.currency.ScreenUtils;
import com.base.mclibrary.views.RoundImageView;
import com.base.mclibrary.views.shape.ShapeConstraintLayout;
import com.yl.frame.R;
import com.yl.frame.app.MyApplication;
import com.yl.frame.bean.assembly.YXListAssemblyBean;
import com.yl.frame.utils.OpenPageUtils;

public class YXListView extends LinearLayout {

    RoundImageView ivCover;
    ShapeConstraintLayout clParent;
    FrameLayout flContent;
    /**
     * Read only while the constructor runs; assigning a new bean later does not rebuild the
     * children.
     */
    YXListAssemblyBean bean = null;
    Context context;

    /**
     * bean and its list must be non-null, because initView dereferences both right away.
     */
    public YXListView(Context context, YXListAssemblyBean bean) {
        super(context);
        this.bean = bean;
        this.context = context;
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout's children to this view, which is why the
        // findViewById calls below can find them.
        inflate(context, R.layout.app_yxlist, this);
        ivCover = findViewById(R.id.iv_cover);
        clParent = findViewById(R.id.cl_parent);
        flContent = findViewById(R.id.fl_content);
        // Container padding and margins are converted with getPxWithPcScale, while item sizes and
        // offsets use getPxWithPcSp.
        flContent.setPadding(ScreenUtils.getPxWithPcScale(getContext(), bean.getPaddingLeft()), ScreenUtils.getPxWithPcScale(getContext(), bean.getPaddingTop()), ScreenUtils.getPxWithPcScale(getContext(), bean.getPaddingRight()), ScreenUtils.getPxWithPcScale(getContext(), bean.getPaddingBottom()));

        // The cast needs the frame's parent in the layout to be a ConstraintLayout, or it throws
        // ClassCastException; only left and right margins come from the bean.
        ConstraintLayout.LayoutParams flContentParams = (ConstraintLayout.LayoutParams) flContent.getLayoutParams();
        flContentParams.leftMargin = ScreenUtils.getPxWithPcScale(getContext(), bean.getMarginLeft());
        flContentParams.rightMargin = ScreenUtils.getPxWithPcScale(getContext(), bean.getMarginRight());
        flContent.setLayoutParams(flContentParams);

        initData();
        // With an empty or null background, ivCover keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(bean.getBackground())) {
            ivCover.setType(false, ScreenUtils.getPxWithPcSp(context, bean.getBgRadius()));
            MyApplication.setAssetImage(getContext(), bean.getBackground(), ivCover);
        }
    }

    private void initData() {
        // Clearing first means a second run replaces the items instead of stacking duplicates.
        flContent.removeAllViews();
        for (int i = 0; i < bean.getList().size(); i++) {
            final YXListAssemblyBean.ItemBean itemBean = bean.getList().get(i);
            // itemBean is final and captured per iteration, so each child opens its own item
            // rather than the last one.
            OnClickListener onClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpenPageUtils.openDetails(getContext(), itemBean.getTargetType(), itemBean.getTargetValue(),
                            itemBean.getTargetTitle(), itemBean.getReadModel(), itemBean.getRemoteModel(), itemBean.getData1());
                }
            };
            // Type 0 builds an image and type 1 builds text; any other type adds no view and is
            // skipped.
            if (itemBean.getType() == 0) {//图片
                ImageView imageView = new ImageView(getContext());
                // The image gets an exact size and is positioned only by left/top margins inside
                // the FrameLayout, so items can overlap.
                FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(ScreenUtils.getPxWithPcSp(getContext(), itemBean.getPosition().getWidth()), ScreenUtils.getPxWithPcSp(getContext(), itemBean.getPosition().getHeight()));
                imageViewParams.setMargins(ScreenUtils.getPxWithPcSp(getContext(), itemBean.getPosition().getLeft()), ScreenUtils.getPxWithPcSp(getContext(), itemBean.getPosition().getTop()), 0, 0);
                imageView.setLayoutParams(imageViewParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(onClickListener);
                MyApplication.setAssetImage(getContext(), itemBean.getPic(), imageView);
                flContent.addView(imageView);
            } else if (itemBean.getType() == 1) {//文字
                TextView textView = new TextView(getContext());
                // Text wraps its content and is positioned the same way; with single line and end
                // ellipsis, long text is cut off with "…".
                FrameLayout.LayoutParams textViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textViewParams.setMargins(ScreenUtils.getPxWithPcSp(getContext(), itemBean.getPosition().getLeft()), ScreenUtils.getPxWithPcSp(getContext(), itemBean.getPosition().getTop()), 0, 0);
                textView.setLayoutParams(textViewParams);
                // Color.parseColor throws IllegalArgumentException if the color string is not a
                // recognised format.
                textView.setTextColor(Color.parseColor(itemBean.getPosition().getTextColor()));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine();
                textView.setText(itemBean.getText());
                // The size is already converted to pixels, so COMPLEX_UNIT_PX keeps it from being
                // scaled a second time as sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getPxWithPcSp(getContext(), itemBean.getPosition().getTextSize()));
                // Only isBold == 1 gives bold; any other value, such as 0 or 2, gives normal.
                textView.setTypeface(Typeface.defaultFromStyle(itemBean.getPosition().getIsBold() == 1 ? Typeface.BOLD : Typeface.NORMAL));
                textView.setOnClickListener(onClickListener);
                flContent.addView(textView);
            }
        }
    }
}
