/*
 * Stand-in for ConvenientBanner's holder factory type, which no reachable registry serves.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
