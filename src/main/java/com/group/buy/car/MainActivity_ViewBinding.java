/*
 * Binds MainActivity's view fields to views in its layout by id, and clears them again on unbind.
 * Each lookup uses butterknife's Utils, which requires the view to be present and of the stated
 * type. The quoted field name is used in the error message.
 */
package com.group.buy.car;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The lookups fill the fields that initView and initData use, so binding has to happen before
    // those methods run.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.mainHome = Utils.findRequiredViewAsType(source, R.id.main_home, "field 'mainHome'", RadioButton.class);
    target.mainFindCar = Utils.findRequiredViewAsType(source, R.id.main_find_car, "field 'mainFindCar'", RadioButton.class);
    target.mainMine = Utils.findRequiredViewAsType(source, R.id.main_mine, "field 'mainMine'", RadioButton.class);
    target.mainBottomRoot = Utils.findRequiredViewAsType(source, R.id.main_bottom_root, "field 'mainBottomRoot'", RadioGroup.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.brandLogo = Utils.findRequiredViewAsType(source, R.id.brand_logo, "field 'brandLogo'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.brandSaleNum = Utils.findRequiredViewAsType(source, R.id.brand_sale_num, "field 'brandSaleNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerViewType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the activity stop holding its views once the bindings are
    // cleared.
    target.title = null;
    target.fragmentContent = null;
    target.mainHome = null;
    target.mainFindCar = null;
    target.mainMine = null;
    target.mainBottomRoot = null;
    target.drawerLayout = null;
    target.brandLogo = null;
    target.brandName = null;
    target.brandSaleNum = null;
    target.tabLayout = null;
    target.recyclerViewType = null;
  }
}
