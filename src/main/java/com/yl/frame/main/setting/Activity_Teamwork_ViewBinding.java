/*
 * Wires Activity_Teamwork's views to its fields. The constructor finds the back icon, title and
 * agreement text views by id and routes the back icon's clicks to onViewClicked. unbind clears
 * those fields and the listener, and a second call fails fast.
 */
package com.yl.frame.main.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.frame.R;

/**
 * describe：用户协议
 */

public class Activity_Teamwork_ViewBinding implements Unbinder {
  private Activity_Teamwork target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set.
   */
  public Activity_Teamwork_ViewBinding(Activity_Teamwork target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Teamwork_ViewBinding(final Activity_Teamwork target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the id is missing from the layout,
    // rather than leaving ivBack null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  public void unbind() {
    Activity_Teamwork target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so a repeat
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.textview = null;

    // ivBackView is kept separately so the listener can still be removed after target.ivBack has
    // been nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
