/*
 * Runs the app's main screen: a bottom radio group switches among three content fragments kept in
 * one container, and a locked end drawer shows a selected brand's car classes. A brand arrives as
 * an EventBus event, which clears the tabs, opens the drawer and asks MainPresenter for that
 * brand's classes. getBrandClassSuccess then fills the drawer header, one "全部" tab plus one tab
 * per class, and the list. Tab selection filters that list. The fragment fields are shared between
 * the radio switching and onAttachFragment, which refills them when the system restores fragments.
 */
package com.group.buy.car;

import android.annotation.SuppressLint;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.group.buy.car.adapter.BrandCarFirstAdapter;
import com.group.buy.car.base.BaseActivity;
import com.group.buy.car.base.BaseFragment;
import com.group.buy.car.bean.BrandItemBean;
import com.group.buy.car.bean.HomeBean;
import com.group.buy.car.loader.ImageLoaderManager;
import com.group.buy.car.main.FindCarFragment;
import com.group.buy.car.main.HomeFragment;
import com.group.buy.car.main.MineFragment;
import com.group.buy.car.main.contract.MainContract;
import com.group.buy.car.main.presenter.MainPresenter;
import com.group.buy.car.util.blankj.BarUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        MainContract.View, TabLayout.BaseOnTabSelectedListener {

    private HomeFragment mHomeFragment;
    private FindCarFragment mFindCarFragment;
    private MineFragment mMineFragment;
    TextView title;
    FrameLayout fragmentContent;
    RadioButton mainHome;
    RadioButton mainFindCar;
    RadioButton mainMine;
    RadioGroup mainBottomRoot;
    DrawerLayout drawerLayout;
    ImageView brandLogo;
    TextView brandName;
    TextView brandSaleNum;
    TabLayout tabLayout;
    RecyclerView recyclerViewType;

    /**
     * Set to whichever fragment the last bottom-tab switch showed.
     */
    private BaseFragment mCurrentFragment;//当前显示的fragment
    private FragmentManager mSupportFragmentManager;
    private MainPresenter mainPresenter;
    /**
     * Set by mainEvent before the presenter request and read when the result arrives to fill the
     * drawer header.
     */
    private HomeBean.BrandGroupsBean.BrandsBean currentSelectBrand;
    /**
     * Full class list from the last successful load; tab position p above 0 maps to index p-1
     * here.
     */
    private List<BrandItemBean> currentBrandData;
    private BrandCarFirstAdapter brandCarFirstAdapter;

    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        addMarginTopEqualStatusBarHeight(null);
        // Locked closed so the user cannot swipe the drawer open; mainEvent still opens it from
        // code, which the lock does not block.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Paired with the unregister in onDestroy so events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        mainPresenter = new MainPresenter();
        mainPresenter.attachView(this);
        // The listener must be attached before toggle below, because checking the home button is
        // what builds and shows the first fragment.
        mainBottomRoot.setOnCheckedChangeListener(this);
        mainHome.toggle();

        tabLayout.addOnTabSelectedListener(this);

        //顶部品牌信息
        brandName.setText("加载中...");
        brandLogo.setImageResource(R.mipmap.ic_launcher);
        // Shows a sale count of "0" until a brand's data loads.
        brandSaleNum.setText(Html.fromHtml(getString(R.string.text_brand_sale_bi,"0")));

        brandCarFirstAdapter = new BrandCarFirstAdapter();
        recyclerViewType.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewType.setAdapter(brandCarFirstAdapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEvent(HomeBean.BrandGroupsBean.BrandsBean brand) {
        currentSelectBrand = brand;
        // Clears the previous brand's tabs so getBrandClassSuccess builds the new set from an
        // empty layout.
        tabLayout.removeAllTabs();
        drawerLayout.openDrawer(GravityCompat.END);
        mainPresenter.getBrandClass(brand.getId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mSupportFragmentManager = getSupportFragmentManager();
        // Each branch hides every fragment that exists, then adds its own on first use or shows it
        // again, so exactly one is visible in fragment_content.
        switch (checkedId) {
            case R.id.main_home:
                title.setText("团个车");
                FragmentTransaction homeTransaction = mSupportFragmentManager.beginTransaction();
                hideFragments(homeTransaction);
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    // The class name is used as the tag, so each fragment type has one fixed tag.
                    homeTransaction.add(R.id.fragment_content, mHomeFragment, mHomeFragment.getClass().getName());
                } else {
                    homeTransaction.show(mHomeFragment);
                }
                mCurrentFragment = mHomeFragment;
                commitFragment(homeTransaction);
                break;
            case R.id.main_find_car:
                title.setText("找车");
                FragmentTransaction findCarTransaction = mSupportFragmentManager.beginTransaction();
                hideFragments(findCarTransaction);
                if (mFindCarFragment == null) {
                    mFindCarFragment = new FindCarFragment();
                    findCarTransaction.add(R.id.fragment_content, mFindCarFragment, mFindCarFragment.getClass().getName());
                } else {
                    findCarTransaction.show(mFindCarFragment);
                }
                mCurrentFragment = mFindCarFragment;
                commitFragment(findCarTransaction);
                break;
            case R.id.main_mine:
                title.setText("个人中心");
                FragmentTransaction mineTransaction = mSupportFragmentManager.beginTransaction();
                hideFragments(mineTransaction);
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                    mineTransaction.add(R.id.fragment_content, mMineFragment, mMineFragment.getClass().getName());
                } else {
                    // Refreshes the user info each time the already-created mine page is shown
                    // again.
                    mMineFragment.setUserInfo();
                    mineTransaction.show(mMineFragment);
                }
                mCurrentFragment = mMineFragment;
                commitFragment(mineTransaction);
                break;
        }
    }

    /*隐藏Fragment*/
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (mHomeFragment != null) {
            fragmentTransaction.hide(mHomeFragment);
        }
        if (mFindCarFragment != null) {
            fragmentTransaction.hide(mFindCarFragment);
        }
        if (mMineFragment != null) {
            fragmentTransaction.hide(mMineFragment);
        }
    }

    /*提交并去除警告*/
    @SuppressLint("CommitTransaction")
    private void commitFragment(FragmentTransaction transaction) {
        // Unlike commit, this does not throw when called after the activity's state has been
        // saved; the change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        //当Activity需要恢复fragment时，置空，否则无法恢复，获取所有的fragment
        if (mHomeFragment == null && fragment instanceof HomeFragment) {
            mHomeFragment = (HomeFragment) fragment;
            getSupportFragmentManager().beginTransaction().hide(mHomeFragment).commit();

        } else if (mFindCarFragment == null && fragment instanceof FindCarFragment) {
            mFindCarFragment = (FindCarFragment) fragment;
            getSupportFragmentManager().beginTransaction().hide(mFindCarFragment).commit();

        } else if (mMineFragment == null && fragment instanceof MineFragment) {
            mMineFragment = (MineFragment) fragment;
            getSupportFragmentManager().beginTransaction().hide(mMineFragment).commit();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getBrandClassSuccess(List<BrandItemBean> result) {
        // Assigned before any tab is added: adding the first tab to an empty TabLayout selects it
        // and calls onTabSelected, which reads this list.
        currentBrandData = result;
        ImageLoaderManager.getLoader().defLoad(currentSelectBrand.getPicUrl(), brandLogo);
        brandName.setText(currentSelectBrand.getName());
        // Fills the formatted sale-count string and renders its HTML markup.
        brandSaleNum.setText(Html.fromHtml(getString(R.string.text_brand_sale_bi,currentSelectBrand.getSaleCount())));

        // Tab 0 means all classes, so each class tab sits one position after its index in result.
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        for (int i = 0; i < result.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(result.get(i).getName()));
        }

        brandCarFirstAdapter.setNewData(result);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 shows the whole list. Position p shows only item p-1. For example, tab 3
        // gives subList(2, 3), the third class.
        if (tab.getPosition()==0){
            /*全部*/
            brandCarFirstAdapter.setNewData(currentBrandData);
        }else {
            brandCarFirstAdapter.setNewData(currentBrandData.subList(tab.getPosition()-1,tab.getPosition()));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
