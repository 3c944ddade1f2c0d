/*
 * Shows the car-finding screen as three lists: popular models in a three-column grid, a horizontal
 * strip of viewing history, and a vertical list of brand groups. initData builds the adapters
 * first, then attaches a presenter and asks it for all three data sets. Results come back through
 * the FindCarContract.View callbacks, which replace each adapter's contents. Taps on popular
 * models and history items share one handler, which tells them apart by item type and opens a
 * detail page in HtmlForH5Activity.
 */
package com.group.buy.car.main;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.group.buy.car.R;
import com.group.buy.car.adapter.BrandSelectAdapter;
import com.group.buy.car.adapter.FootPrintAdapter;
import com.group.buy.car.adapter.HotTypeCarAdapter;
import com.group.buy.car.base.BaseFragment;
import com.group.buy.car.bean.FootPrintBean;
import com.group.buy.car.bean.HomeBean;
import com.group.buy.car.bean.HotTypeCarBean;
import com.group.buy.car.html.HtmlForH5Activity;
import com.group.buy.car.main.contract.FindCarContract;
import com.group.buy.car.main.presenter.FindCarPresenter;
import com.group.buy.car.util.custom.UIUtils;

import java.util.List;

import butterknife.BindView;

/**
 * 发现
 */

public class FindCarFragment extends BaseFragment implements FindCarContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView_hot_type)
    RecyclerView recyclerViewHotType;
    @BindView(R.id.recyclerView_history)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.recyclerView_brand)
    RecyclerView recyclerViewBrand;

    /**
     * Adapters are kept as fields so the success callbacks can hand them new data after initData
     * returns.
     */
    private HotTypeCarAdapter hotTypeCarAdapter;
    private FootPrintAdapter footPrintAdapter;
    private BrandSelectAdapter brandSelectAdapter;

    @Override
    public int initLayout() {
        return R.layout.fragment_find_car;
    }

    @Override
    public void initData() {
        // The presenter is only a local variable; attachView registers this fragment as the
        // receiver of its result callbacks.
        FindCarPresenter presenter = new FindCarPresenter();
        presenter.attachView(this);
        hotTypeCarAdapter = new HotTypeCarAdapter();
        // This fragment is also the click listener for the history adapter, so onItemClick has to
        // check which kind of item was tapped.
        hotTypeCarAdapter.setOnItemClickListener(this);
        // Three columns, so for example nine popular models fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerViewHotType.setLayoutManager(gridLayoutManager);
        recyclerViewHotType.setAdapter(hotTypeCarAdapter);

        // The brand list gets no item click listener, so taps on it never reach onItemClick.
        brandSelectAdapter = new BrandSelectAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewBrand.setLayoutManager(linearLayoutManager);
        recyclerViewBrand.setAdapter(brandSelectAdapter);

        footPrintAdapter = new FootPrintAdapter();
        footPrintAdapter.setOnItemClickListener(this);
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(getActivity());
        historyLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHistory.setLayoutManager(historyLayoutManager);
        recyclerViewHistory.setAdapter(footPrintAdapter);

        // The requests are issued only after all adapters exist, because each success callback
        // uses its adapter without a null check.
        presenter.getHotTypeCarData();
        presenter.getBrandData();
        presenter.getFootPrint();
    }

    @Override
    public void getHotTypeCarDataSuccess(List<HotTypeCarBean> data) {
        hotTypeCarAdapter.setNewData(data);
    }

    @Override
    public void getBrandDataSuccess(List<HomeBean.BrandGroupsBean> data) {
        brandSelectAdapter.setNewData(data);
    }

    @Override
    public void getFootPrintSuccess(FootPrintBean data) {
        // Only the list inside the history bean reaches the adapter.
        footPrintAdapter.setNewData(data.getList());
    }

    /**
     * The tapped item's runtime type picks the page. A HotTypeCarBean, for example one with id 12,
     * opens the car-detail path built from that id. A history entry opens the special-detail path
     * built from its goods id. Any other type does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getData().get(position) instanceof HotTypeCarBean) {
            HotTypeCarBean bean = (HotTypeCarBean) adapter.getData().get(position);
            UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example" + getString(R.string.url_car_detail, bean.getId()));
        } else if (adapter.getData().get(position) instanceof FootPrintBean.ListBean) {
            FootPrintBean.ListBean bean = (FootPrintBean.ListBean) adapter.getData().get(position);
            UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example" + getString(R.string.url_special_car_detail, bean.getGoodsId()));
        }
    }
}
