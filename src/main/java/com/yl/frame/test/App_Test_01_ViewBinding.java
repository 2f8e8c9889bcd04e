/*
 * Binds App_Test_01's recyclerView from a view tree and clears it again on unbind.
 */
package com.yl.frame.test;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yl.frame.R;

public class App_Test_01_ViewBinding implements Unbinder {
  private App_Test_01 target;

  public App_Test_01_ViewBinding(App_Test_01 target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or not a RecyclerView, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    App_Test_01 target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
