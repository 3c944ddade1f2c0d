/*
 * Connects a MineFragment to the views of its inflated layout and later detaches it. The
 * constructor finds each required view by id under source and casts it into the fragment's field.
 * For seven of these views it also attaches a debounced listener that forwards clicks to
 * target.onViewClicked, and keeps those views in its View fields. unbind clears all eight fragment
 * fields and those seven listeners, and throws if it is called a second time.
 */
package com.group.buy.car.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.buy.car.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being filled. unbind sets it to null, and that null is the only mark that
   * the binding has been cleared.
   */
  private MineFragment target;

  /**
   * Keeps the avatar view so unbind can detach its listener. The other six View fields do the same
   * for their clickable views.
   */
  private View view2131296562;

  private View view2131296563;

  private View view2131296554;

  private View view2131296381;

  private View view2131296384;

  private View view2131296382;

  private View view2131296380;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onViewClicked'");
    target.userAvatar = Utils.castView(view, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    view2131296562 = view;
    // The debounced listener ignores a click that comes before clicks are re-enabled after the
    // previous debounced one. A quick double tap on the avatar therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_more, "field 'tvOrderMore' and method 'onViewClicked'");
    target.tvOrderMore = Utils.castView(view, R.id.tv_order_more, "field 'tvOrderMore'", TextView.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The order RecyclerView is only stored. Item taps reach MineFragment through its adapter
    // listener, not through this binding.
    target.recyclerViewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerView_order, "field 'recyclerViewOrder'", RecyclerView.class);
    // layoutMyLike gets the same forwarding listener as the others. What a click does is decided
    // inside onViewClicked by id.
    view = Utils.findRequiredView(source, R.id.layout_my_like, "field 'layoutMyLike' and method 'onViewClicked'");
    target.layoutMyLike = Utils.castView(view, R.id.layout_my_like, "field 'layoutMyLike'", RelativeLayout.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xieyi, "field 'layoutXieyi' and method 'onViewClicked'");
    target.layoutXieyi = Utils.castView(view, R.id.layout_xieyi, "field 'layoutXieyi'", RelativeLayout.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onViewClicked'");
    target.layoutPhone = Utils.castView(view, R.id.layout_phone, "field 'layoutPhone'", RelativeLayout.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_us, "field 'layoutAboutUs' and method 'onViewClicked'");
    target.layoutAboutUs = Utils.castView(view, R.id.layout_about_us, "field 'layoutAboutUs'", RelativeLayout.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the fragment's fields are still
    // nulled through it.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userName = null;
    target.tvOrderMore = null;
    target.recyclerViewOrder = null;
    target.layoutMyLike = null;
    target.layoutXieyi = null;
    target.layoutPhone = null;
    target.layoutAboutUs = null;

    // Removing each listener drops the anonymous listener, and the fragment it captured, from the
    // view before the View field is cleared.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
