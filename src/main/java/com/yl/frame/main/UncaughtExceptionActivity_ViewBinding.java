/*
 * Wires UncaughtExceptionActivity to its layout: looks up the log, tvleft, tvright and tv_title
 * views by id, assigns them to the activity's fields, and routes clicks on tvleft and tvright to
 * the activity's onClick. unbind reverses this, clearing fields and listeners.
 */
package com.yl.frame.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.frame.R;

public class UncaughtExceptionActivity_ViewBinding implements Unbinder {
    private UncaughtExceptionActivity target;

    private View tvleftView;
    private View tvrightView;

    public UncaughtExceptionActivity_ViewBinding(UncaughtExceptionActivity target) {
        // Uses the window's decor view as root, so ids are searched in the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    public UncaughtExceptionActivity_ViewBinding(final UncaughtExceptionActivity target, View source) {
        this.target = target;

        // findRequiredView/findRequiredViewAsType throw when the id is missing or has another
        // type, naming the field in the message.
        target.log = Utils.findRequiredViewAsType(source, R.id.log, "field 'log'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvleft, "field 'tvleft' and method 'onClick'");
        target.tvleft = Utils.castView(view, R.id.tvleft, "field 'tvleft'", TextView.class);
        tvleftView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks before passing the view to
        // onClick, which tells the two buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view reference is kept so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.tvright, "field 'tvright' and method 'onClick'");
        target.tvright = Utils.castView(view, R.id.tvright, "field 'tvright'", TextView.class);
        tvrightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        UncaughtExceptionActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching already
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.log = null;
        target.tvleft = null;
        target.tvright = null;
        target.tvTitle = null;

        tvleftView.setOnClickListener(null);
        tvleftView = null;
        tvrightView.setOnClickListener(null);
        tvrightView = null;
    }
}
