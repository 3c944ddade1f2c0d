/*
 * Stand-in for ConvenientBanner's page click listener type, which no reachable registry serves.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
