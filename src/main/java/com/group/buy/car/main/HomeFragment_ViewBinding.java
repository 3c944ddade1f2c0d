/*
 * Connects a HomeFragment to the views of its inflated layout, and later undoes that link. The
 * constructor looks up each view by id under source, casts it and stores it in the matching
 * fragment field. Nine of those views also get a debounced click listener that forwards to
 * target.onViewClicked, and they are kept in this object's View fields. unbind reverses both
 * steps: it nulls every fragment field the constructor set and detaches each stored listener. It
 * can succeed only once, because a second call throws.
 */
package com.group.buy.car.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.group.buy.car.R;

/**
 * Implements Unbinder so whoever holds this object can call unbind when the views go away. The
 * class does no other work besides its constructor and unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. unbind sets it to null, and that null is what
   * makes a second unbind throw.
   */
  private HomeFragment target;

  /**
   * Holds the search view so unbind can remove its click listener. Each of the nine View fields
   * here pairs with one clickable view in the same way.
   */
  private View view2131296556;

  private View view2131296540;

  private View view2131296536;

  private View view2131296539;

  private View view2131296541;

  private View view2131296445;

  private View view2131296446;

  private View view2131296447;

  private View view2131296377;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the fragment field, saved in its
    // View field and given a listener, all before the next lookup overwrites it.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131296556 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been handled and clicks are re-enabled, so a quick double tap calls onViewClicked once.
    // Every listener passes the clicked view along, so onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miao_sha, "field 'tvMiaoSha' and method 'onViewClicked'");
    target.tvMiaoSha = Utils.castView(view, R.id.tv_miao_sha, "field 'tvMiaoSha'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_car, "field 'tvBuyCar' and method 'onViewClicked'");
    target.tvBuyCar = Utils.castView(view, R.id.tv_buy_car, "field 'tvBuyCar'", TextView.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_car, "field 'tvGoodCar' and method 'onViewClicked'");
    target.tvGoodCar = Utils.castView(view, R.id.tv_good_car, "field 'tvGoodCar'", TextView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tsNotification is only stored and gets no listener, so it needs no View field for unbind.
    target.tsNotification = Utils.findRequiredViewAsType(source, R.id.ts_notification, "field 'tsNotification'", TextSwitcher.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The name, price, number and pic views of each ranked item are plain fields. Only the
    // surrounding RelativeLayout of each item takes clicks.
    target.tvNo1Name = Utils.findRequiredViewAsType(source, R.id.tv_no1_name, "field 'tvNo1Name'", TextView.class);
    target.tvNo1Price = Utils.findRequiredViewAsType(source, R.id.tv_no1_price, "field 'tvNo1Price'", TextView.class);
    target.tvNo1Number = Utils.findRequiredViewAsType(source, R.id.tv_no1_number, "field 'tvNo1Number'", TextView.class);
    target.tvNo1Pic = Utils.findRequiredViewAsType(source, R.id.tv_no1_pic, "field 'tvNo1Pic'", ImageView.class);
    // The whole first-item layout is the click target, so a tap anywhere on it reaches
    // onViewClicked with this layout as the view.
    view = Utils.findRequiredView(source, R.id.rl_no1_layout, "field 'rlNo1Layout' and method 'onViewClicked'");
    target.rlNo1Layout = Utils.castView(view, R.id.rl_no1_layout, "field 'rlNo1Layout'", RelativeLayout.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNo2Name = Utils.findRequiredViewAsType(source, R.id.tv_no2_name, "field 'tvNo2Name'", TextView.class);
    target.tvNo2Price = Utils.findRequiredViewAsType(source, R.id.tv_no2_price, "field 'tvNo2Price'", TextView.class);
    target.tvNo2Number = Utils.findRequiredViewAsType(source, R.id.tv_no2_number, "field 'tvNo2Number'", TextView.class);
    target.tvNo2Pic = Utils.findRequiredViewAsType(source, R.id.tv_no2_pic, "field 'tvNo2Pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_no2_layout, "field 'rlNo2Layout' and method 'onViewClicked'");
    target.rlNo2Layout = Utils.castView(view, R.id.rl_no2_layout, "field 'rlNo2Layout'", RelativeLayout.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNo3Name = Utils.findRequiredViewAsType(source, R.id.tv_no3_name, "field 'tvNo3Name'", TextView.class);
    target.tvNo3Price = Utils.findRequiredViewAsType(source, R.id.tv_no3_price, "field 'tvNo3Price'", TextView.class);
    target.tvNo3Number = Utils.findRequiredViewAsType(source, R.id.tv_no3_number, "field 'tvNo3Number'", TextView.class);
    target.tvNo3Pic = Utils.findRequiredViewAsType(source, R.id.tv_no3_pic, "field 'tvNo3Pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_no3_layout, "field 'rlNo3Layout' and method 'onViewClicked'");
    target.rlNo3Layout = Utils.castView(view, R.id.rl_no3_layout, "field 'rlNo3Layout'", RelativeLayout.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // layoutSearch and both RecyclerViews are stored without listeners. Taps on list items are
    // handled outside this binding.
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.recyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recyclerView_like, "field 'recyclerViewLike'", RecyclerView.class);
    target.recyclerViewBrand = Utils.findRequiredViewAsType(source, R.id.recyclerView_brand, "field 'recyclerViewBrand'", RecyclerView.class);
    // ivDayi is the ninth and last clickable view, and view2131296377 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_dayi, "field 'ivDayi' and method 'onViewClicked'");
    target.ivDayi = Utils.castView(view, R.id.iv_dayi, "field 'ivDayi'", ImageView.class);
    view2131296377 = view;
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
    // Copies the field into a local so this.target can be cleared first while the fragment's
    // fields are still nulled through the local.
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException with this
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that reads any bound field sees null, not a view from the
    // old layout.
    target.banner = null;
    target.tvCity = null;
    target.tvSearch = null;
    target.tvMiaoSha = null;
    target.tvBuyCar = null;
    target.tvGoodCar = null;
    target.tsNotification = null;
    target.tvMore = null;
    target.tvNo1Name = null;
    target.tvNo1Price = null;
    target.tvNo1Number = null;
    target.tvNo1Pic = null;
    target.rlNo1Layout = null;
    target.tvNo2Name = null;
    target.tvNo2Price = null;
    target.tvNo2Number = null;
    target.tvNo2Pic = null;
    target.rlNo2Layout = null;
    target.tvNo3Name = null;
    target.tvNo3Price = null;
    target.tvNo3Number = null;
    target.tvNo3Pic = null;
    target.rlNo3Layout = null;
    target.layoutSearch = null;
    target.recyclerViewLike = null;
    target.recyclerViewBrand = null;
    target.ivDayi = null;

    // Each anonymous listener captured target, so removing it from the view ends the view's hold
    // on the fragment. The View field is then cleared too.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
