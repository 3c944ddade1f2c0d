/*
 * Connects the fragment's three RecyclerView fields to views looked up by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.group.buy.car.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.buy.car.R;

public class FindCarFragment_ViewBinding implements Unbinder {
  private FindCarFragment target;

  public FindCarFragment_ViewBinding(FindCarFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of the wrong class fails here
    // rather than later.
    target.recyclerViewHotType = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot_type, "field 'recyclerViewHotType'", RecyclerView.class);
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerView_history, "field 'recyclerViewHistory'", RecyclerView.class);
    target.recyclerViewBrand = Utils.findRequiredViewAsType(source, R.id.recyclerView_brand, "field 'recyclerViewBrand'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindCarFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHotType = null;
    target.recyclerViewHistory = null;
    target.recyclerViewBrand = null;
  }
}
