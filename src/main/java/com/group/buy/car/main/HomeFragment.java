/*
 * Drives the home screen. initData sets up the recommendation strip and brand list, then asks a
 * HomePresenter for home data and notifications. getHomeDataSuccess spreads one HomeBean across
 * several parts of the screen: it stores the mall phone number, builds the banner carousel, fills
 * up to three sales-rank slots, and loads the recommendation and brand lists. The banner, rank and
 * recommendation lists are kept in fields so the click handlers can turn a tapped position back
 * into that item's id or link. Clicks open web pages in HtmlForH5Activity, except banner taps,
 * which open HtmlActivity with a title and URL.
 */
package com.group.buy.car.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.group.buy.car.HtmlActivity;
import com.group.buy.car.R;
import com.group.buy.car.adapter.BrandSelectAdapter;
import com.group.buy.car.adapter.RecommendCarAdapter;
import com.group.buy.car.base.BaseFragment;
import com.group.buy.car.bean.HomeBean;
import com.group.buy.car.bean.ImageBannerBean;
import com.group.buy.car.bean.ImageHolderView;
import com.group.buy.car.bean.NotificationBean;
import com.group.buy.car.constant.Keys;
import com.group.buy.car.helper.shadow.ShadowHelper;
import com.group.buy.car.html.HtmlForH5Activity;
import com.group.buy.car.loader.ImageLoaderManager;
import com.group.buy.car.main.contract.HomeContract;
import com.group.buy.car.main.presenter.HomePresenter;
import com.group.buy.car.util.blankj.Utils;
import com.group.buy.car.util.custom.SPHelper;
import com.group.buy.car.util.custom.UIUtils;
import com.group.buy.car.widget.TextSwitcherAnimation;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HomeFragment extends BaseFragment implements HomeContract.View, OnItemClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.tv_good_car)
    TextView tvGoodCar;
    @BindView(R.id.tv_miao_sha)
    TextView tvMiaoSha;
    @BindView(R.id.tv_buy_car)
    TextView tvBuyCar;
    @BindView(R.id.tv_no1_name)
    TextView tvNo1Name;
    @BindView(R.id.tv_no1_price)
    TextView tvNo1Price;
    @BindView(R.id.tv_no1_number)
    TextView tvNo1Number;
    @BindView(R.id.tv_no1_pic)
    ImageView tvNo1Pic;
    @BindView(R.id.rl_no1_layout)
    RelativeLayout rlNo1Layout;
    @BindView(R.id.tv_no2_name)
    TextView tvNo2Name;
    @BindView(R.id.tv_no2_price)
    TextView tvNo2Price;
    @BindView(R.id.tv_no2_number)
    TextView tvNo2Number;
    @BindView(R.id.tv_no2_pic)
    ImageView tvNo2Pic;
    @BindView(R.id.rl_no2_layout)
    RelativeLayout rlNo2Layout;
    @BindView(R.id.tv_no3_name)
    TextView tvNo3Name;
    @BindView(R.id.tv_no3_price)
    TextView tvNo3Price;
    @BindView(R.id.tv_no3_number)
    TextView tvNo3Number;
    @BindView(R.id.tv_no3_pic)
    ImageView tvNo3Pic;
    @BindView(R.id.rl_no3_layout)
    RelativeLayout rlNo3Layout;
    @BindView(R.id.recyclerView_like)
    RecyclerView recyclerViewLike;
    @BindView(R.id.recyclerView_brand)
    RecyclerView recyclerViewBrand;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ts_notification)
    TextSwitcher tsNotification;
    @BindView(R.id.iv_dayi)
    ImageView ivDayi;

    private RecommendCarAdapter recommendCarAdapter;
    private BrandSelectAdapter brandSelectAdapter;

    /**
     * Holds the same list given to recommendCarAdapter, so an adapter position indexes it
     * directly.
     */
    private List<HomeBean.HotGoodsListBean> hotGoodsList;
    /**
     * The three rank-slot click handlers read this list by index, 0 to 2.
     */
    private List<HomeBean.TopSalesBean> topSales;
    /**
     * Banner pages are built one per entry and in the same order, so a banner click position is
     * also an index into this list.
     */
    List<HomeBean.BannerBean> mBannerData;

    @Override
    public int initLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        HomePresenter presenter = new HomePresenter();
        presenter.attachView(this);

        // Gives the search bar a shadow background.
        ShadowHelper.setShadowBgForView(layoutSearch, 7);

        recommendCarAdapter = new RecommendCarAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The recommendation list scrolls horizontally.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewLike.setLayoutManager(linearLayoutManager);
        recyclerViewLike.setAdapter(recommendCarAdapter);

        brandSelectAdapter = new BrandSelectAdapter();
        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewBrand.setLayoutManager(brandLayoutManager);
        recyclerViewBrand.setAdapter(brandSelectAdapter);

        // Requested after both adapters exist, because getHomeDataSuccess writes to them without
        // null checks.
        presenter.getHomeData();
        presenter.getNotificationData();

    }

    /**
     * Only the first goods string of each notification is shown, so each NotificationBean needs at
     * least one goods entry. Three notifications produce three texts for the animation to cycle
     * through.
     */
    private void setTextSwitcher(List<NotificationBean> list) {
        final List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            texts.add(list.get(i).getGoods().get(0));
        }
        // setFactory creates the switcher's child views. It is called here, before the animation
        // object is created and started, so the texts have views to go into.
        tsNotification.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getActivity());
                // Each text is kept to one line and cut off with an ellipsis at the end.
                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                return textView;
            }
        });
        final TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(tsNotification, texts);
        textSwitcherAnimation.create();
        tsNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < texts.size(); i++) {
                    textSwitcherAnimation.getMarker();
                }
            }
        });
    }

    @Override
    public void getHomeDataSuccess(HomeBean bean) {
        List<HomeBean.MallBean> mall = bean.getMall();
        if (mall != null && mall.size() > 0) {
            for (int i = 0; i < mall.size(); i++) {
                // Only entries whose key is MALL_PHONE are saved to shared preferences. If more
                // than one matches, the last one's value stays.
                if ("MALL_PHONE".equals(mall.get(i).getKey())) {
                    SPHelper.setStringSF(Utils.getApp(), Keys.MALL_PHONE, mall.get(i).getValue());
                }
            }
        }
        // Saved before the pages are built, so the banner click handler reads the same list the
        // pages came from.
        mBannerData = bean.getBanner();
        setCarouselFigure(bean.getBanner(), banner);
        topSales = bean.getTopSales();
        // The rank slots are filled only when sales data is present. Otherwise they are left as
        // the layout defines them.
        if (topSales != null && topSales.size() > 0) {
            setSaleRank(topSales);
        }

        hotGoodsList = bean.getHotGoodsList();
        recommendCarAdapter.setNewData(hotGoodsList);
        // Set again on each response, which just replaces the same listener.
        recommendCarAdapter.setOnItemClickListener(this);
        brandSelectAdapter.setNewData(bean.getBrandGroups());

    }

    /**
     * Fills one slot per available entry, in rank order, up to three. For example, with two
     * entries slots 1 and 2 become visible and filled, and slot 3 is left untouched. Extra entries
     * beyond three are ignored.
     */
    private void setSaleRank(List<HomeBean.TopSalesBean> list) {
        if (list.size() > 0) {
            rlNo1Layout.setVisibility(View.VISIBLE);
            HomeBean.TopSalesBean bean = list.get(0);
            tvNo1Name.setText(bean.getName());
            // The price text is formatted from the retail price and the counter price, in that
            // order.
            tvNo1Price.setText(getString(R.string.text_price_range, bean.getRetailPrice(), bean.getCounterPrice()));
            tvNo1Number.setText(bean.getSaleCount());
            ImageLoaderManager.getLoader().defLoad(bean.getPicUrl(), tvNo1Pic);
        }
        if (list.size() > 1) {
            rlNo2Layout.setVisibility(View.VISIBLE);
            HomeBean.TopSalesBean bean = list.get(1);
            tvNo2Name.setText(bean.getName());
            tvNo2Price.setText(getString(R.string.text_price_range, bean.getRetailPrice(), bean.getCounterPrice()));
            tvNo2Number.setText(bean.getSaleCount());
            ImageLoaderManager.getLoader().defLoad(bean.getPicUrl(), tvNo2Pic);
        }
        if (list.size() > 2) {
            rlNo3Layout.setVisibility(View.VISIBLE);
            HomeBean.TopSalesBean bean = list.get(2);
            tvNo3Name.setText(bean.getName());
            tvNo3Price.setText(getString(R.string.text_price_range, bean.getRetailPrice(), bean.getCounterPrice()));
            tvNo3Number.setText(bean.getSaleCount());
            ImageLoaderManager.getLoader().defLoad(bean.getPicUrl(), tvNo3Pic);
        }
    }

    @Override
    public void getNotificationDataSuccess(List<NotificationBean> list) {
        // A null or empty list leaves the notification switcher without a factory or texts.
        if (list != null && list.size() > 0) {
            setTextSwitcher(list);
        }
    }


    /**
     * 轮播图
     */
    public void setCarouselFigure(final List<HomeBean.BannerBean> list, ConvenientBanner convenientBanner) {
        // Turns each banner into a page holding its image URL and its link. A null or empty list
        // gives zero pages.
        List<ImageBannerBean> imageBeans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ImageBannerBean imageBannerBean = new ImageBannerBean();
                imageBannerBean.icon = list.get(i).getUrl();
                imageBannerBean.url = list.get(i).getLink();
                imageBannerBean.type = "net";
                imageBeans.add(imageBannerBean);
            }
        }


        // More than one page, for example three, scrolls by itself every 4000 ms with a
        // right-aligned indicator. Zero or one page gets stopTurning instead, so a single banner
        // does not cycle.
        if (imageBeans.size() > 1) {
            convenientBanner.setPages(new CBViewHolderCreator<ImageHolderView>() {
                @Override
                public ImageHolderView createHolder() {
                    return new ImageHolderView();
                }
            }, imageBeans)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .startTurning(4000)
                    .setOnItemClickListener(this);
        } else {
            convenientBanner.setPages(new CBViewHolderCreator<ImageHolderView>() {
                @Override
                public ImageHolderView createHolder() {
                    return new ImageHolderView();
                }
            }, imageBeans)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setOnItemClickListener(this)
                    .stopTurning();
        }

    }

    /**
     * The three rank slots open the special-detail page for the entry at the matching topSales
     * index. The other buttons each open a fixed page path.
     */
    @OnClick({R.id.rl_no1_layout, R.id.rl_no2_layout, R.id.rl_no3_layout, R.id.tv_buy_car, R.id.tv_good_car,
            R.id.tv_miao_sha, R.id.tv_more, R.id.iv_dayi, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_no1_layout:
                // Uses topSales as stored by the last getHomeDataSuccess call.
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example" + getString(R.string.url_special_car_detail, topSales.get(0).getId()));
                break;
            case R.id.rl_no2_layout:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example" + getString(R.string.url_special_car_detail, topSales.get(1).getId()));
                break;
            case R.id.rl_no3_layout:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example" + getString(R.string.url_special_car_detail, topSales.get(2).getId()));
                break;
            case R.id.tv_buy_car:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example/#/helpinghand");
                break;
            case R.id.tv_good_car:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example/#/nicecar");
                break;
            case R.id.tv_miao_sha:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example/#/timelimit");
                break;
            case R.id.tv_more:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example/#/more");
                break;
            case R.id.iv_dayi:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example/#/questions");
                break;
            case R.id.tv_search:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example/#/grabble");
                break;
        }
    }

    /**
     * Banner tap: the position picks an entry in mBannerData. Its name becomes the page title and
     * its link the URL, passed in a Bundle.
     */
    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.PAGE_TITLE, mBannerData.get(position).getName());
        bundle.putString(Keys.HTML_URL, mBannerData.get(position).getLink());
        UIUtils.openActivity(getActivity(), HtmlActivity.class, bundle);
    }

    /**
     * Recommendation tap: the adapter position is looked up in hotGoodsList, the same list the
     * adapter shows, to build the special-detail path from that entry's id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carbuy.example" + getString(R.string.url_special_car_detail, hotGoodsList.get(position).getId()));
    }

}
