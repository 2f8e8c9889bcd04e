/*
 * Binds Activity_WebView's web view, back icon and title to its fields by looking each one up
 * under the given root. Debounced clicks on the back icon go to onClick. unbind undoes this only
 * once: it nulls the fields, removes the click listener and clears the target, so a repeat call
 * throws IllegalStateException.
 */
package com.yl.frame.main.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.frame.R;

public class Activity_WebView_ViewBinding implements Unbinder {
  private Activity_WebView target;

  private View ivBackView;

  /**
   * Looks views up from the activity window's decor view, so the layout must be set before this
   * runs.
   */
  public Activity_WebView_ViewBinding(Activity_WebView target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_WebView_ViewBinding(final Activity_WebView target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Activity_WebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivBack = null;
    target.tvTitle = null;

    // The listener is removed through ivBackView because target.ivBack was nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
