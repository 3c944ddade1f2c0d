/*
 * Shows the user's profile header and a row of recent orders, and handles login and navigation
 * from this screen. initView creates a MinePresenter and registers with EventBus. initData fills
 * the header through setUserInfo and sets up a horizontal order list. setUserInfo reads the login
 * flag and saved login bean from SPHelper; when the user is logged in it asks the presenter for
 * orders, which come back through getOrderDataSuccess. A WeChatLoginBean event becomes a
 * UserInfoBean for the presenter's weChatLogin, after which weChatLoginSuccess saves the login and
 * refreshes the header, as any LoginEvent also does.
 */
package com.group.buy.car.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.group.buy.car.R;
import com.group.buy.car.adapter.OrderAdapter;
import com.group.buy.car.base.BaseFragment;
import com.group.buy.car.bean.UserOrderBean;
import com.group.buy.car.constant.Keys;
import com.group.buy.car.event.LoginEvent;
import com.group.buy.car.helper.PermissionHelper;
import com.group.buy.car.html.HtmlForH5Activity;
import com.group.buy.car.loader.ImageLoaderManager;
import com.group.buy.car.loader.RoundCornersTransformation;
import com.group.buy.car.login.UserInfoBean;
import com.group.buy.car.login.UserLoginBean;
import com.group.buy.car.login.WeChatLoginBean;
import com.group.buy.car.main.contract.MineContract;
import com.group.buy.car.main.presenter.MinePresenter;
import com.group.buy.car.util.blankj.Utils;
import com.group.buy.car.util.custom.SPHelper;
import com.group.buy.car.util.custom.UIUtils;
import com.group.buy.car.util.share.ShareSDKUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view through MineContract.View and as the order adapter's item click
 * listener, so both kinds of callback land in this class.
 */
public class MineFragment extends BaseFragment implements MineContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * These fields are assigned by MineFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.recyclerView_order)
    RecyclerView recyclerViewOrder;
    @BindView(R.id.tv_order_more)
    TextView tvOrderMore;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.layout_my_like)
    RelativeLayout layoutMyLike;
    @BindView(R.id.layout_xieyi)
    RelativeLayout layoutXieyi;
    @BindView(R.id.layout_phone)
    RelativeLayout layoutPhone;
    @BindView(R.id.layout_about_us)
    RelativeLayout layoutAboutUs;
    /**
     * Created and attached in initView. setUserInfo uses it on the logged-in branch, so initView
     * has to run before any logged-in call to setUserInfo.
     */
    private MinePresenter minePresenter;
    /**
     * Created in initData. getOrderDataSuccess writes into it, so it must exist before order
     * results arrive.
     */
    private OrderAdapter orderAdapter;

    @Override
    public int initLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        minePresenter = new MinePresenter();
        minePresenter.attachView(this);
        // Registered here and unregistered in onDestroy. The two @Subscribe methods receive events
        // only between those calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        setUserInfo();
        orderAdapter = new OrderAdapter();
        orderAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the orders side by side in one scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewOrder.setLayoutManager(manager);
        recyclerViewOrder.setAdapter(orderAdapter);
    }

    public void setUserInfo() {
        boolean isLogin = SPHelper.getBooleanSF(Utils.getApp(), Keys.LOGIN_STATUS);
        if (isLogin) {
            // This branch reads getUser() straight from the stored LOGIN_BEAN, so it relies on the
            // bean having been saved along with the flag, as weChatLoginSuccess does.
            UserLoginBean userLoginBean = (UserLoginBean) SPHelper.getDeviceData(Utils.getApp(), Keys.LOGIN_BEAN);
            userName.setText(userLoginBean.getUser().getNickname());
            // Loads the avatar with a corner value of 35 on all four corners. default_head is
            // shown while loading and if the load fails.
            ImageLoaderManager.getLoader().loadCorner(userLoginBean.getUser().getAvatar(), userAvatar, 35,
                    RoundCornersTransformation.CornerType.ALL,
                    new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head));
            // Orders are requested only for a logged-in user. When the user is not logged in, the
            // header shows the login prompt and the default head, and no request is made.
            minePresenter.getOrderData();
        } else {
            userName.setText("请登录");
            userAvatar.setImageResource(R.mipmap.default_head);
        }
    }

    /**
     * Runs on the main thread. Copies the WeChat profile field by field into a UserInfoBean,
     * mapping getIcon to the avatar URL, and hands it to the presenter to log in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WeChatLoginBean weChatLoginBean) {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAvatarUrl(weChatLoginBean.getIcon());
        userInfoBean.setCity(weChatLoginBean.getCity());
        userInfoBean.setCountry(weChatLoginBean.getCountry());
        userInfoBean.setGender(weChatLoginBean.getGender());
        userInfoBean.setNickName(weChatLoginBean.getNickname());
        userInfoBean.setProvince(weChatLoginBean.getProvince());
        userInfoBean.setOpenid(weChatLoginBean.getOpenid());
        userInfoBean.setUnionid(weChatLoginBean.getUnionid());
        minePresenter.weChatLogin(userInfoBean);
    }

    /**
     * Any LoginEvent re-reads the stored login state, redraws the header, and requests orders if
     * the user is now logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent loginEvent) {
        setUserInfo();
    }

    @OnClick({R.id.user_avatar, R.id.user_name,  R.id.tv_order_more, R.id.layout_xieyi, R.id.layout_phone, R.id.layout_about_us, R.id.layout_my_like})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The page entries open fixed H5 addresses in
        // HtmlForH5Activity.
        switch (view.getId()) {
            case R.id.layout_about_us:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carshop.example/#/about");
                break;
            case R.id.layout_phone:
                // When the stored mall phone is null or empty, nothing is shown.
                String phone = SPHelper.getStringSF(Utils.getApp(), Keys.MALL_PHONE);
                if (!TextUtils.isEmpty(phone)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    //直接设置显示数据
                    builder.setMessage(phone)
                            .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int id) {

                                    // Dialing waits for the phone permission, and the dialog is
                                    // dismissed only inside the granted callback.
                                    PermissionHelper.requestPhone(new PermissionHelper.OnPermissionGrantedListener() {
                                        @Override
                                        public void onPermissionGranted() {
                                            // ACTION_DIAL opens the dialer with the number from
                                            // the tel: URI filled in, without placing the call.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + phone));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    });

                                }
                            })
                            .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }).show();

                }
                break;
            case R.id.layout_xieyi:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carshop.example/#/rlue/page");
                break;
            case R.id.tv_order_more:
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carshop.example/#/order");
                break;
            case R.id.user_avatar:
                // Avatar and name clicks behave alike. Without a stored login they start
                // third-party login with Wechat.NAME through ShareSDKUtils; with one they open the
                // user info page.
                if (!SPHelper.getBooleanSF(Utils.getApp(), Keys.LOGIN_STATUS)) {
                    ShareSDKUtils.thirdLogin(Wechat.NAME);
                } else {
                    UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carshop.example/#/info");
                }
                break;
            case R.id.user_name:
                if (!SPHelper.getBooleanSF(Utils.getApp(), Keys.LOGIN_STATUS)) {
                    ShareSDKUtils.thirdLogin(Wechat.NAME);
                } else {
                    UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class, "http://h5.carshop.example/#/info");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The flag and bean must be written before setUserInfo runs, because setUserInfo reads them
     * back from SPHelper rather than using the argument.
     */
    @Override
    public void weChatLoginSuccess(UserLoginBean userLoginBean) {
        //缓存用户数据
        SPHelper.setBooleanSF(Utils.getApp(), Keys.LOGIN_STATUS, true);
        SPHelper.setDeviceData(Utils.getApp(), Keys.LOGIN_BEAN, userLoginBean);
        setUserInfo();
    }

    @Override
    public void getOrderDataSuccess(UserOrderBean userOrderBean) {
        // setNewData replaces the adapter's whole list with the returned orders.
        orderAdapter.setNewData(userOrderBean.getList());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds the UserOrderBean.ListBean items supplied by getOrderDataSuccess,
        // which is why this cast holds.
        UserOrderBean.ListBean listBean = (UserOrderBean.ListBean) adapter.getData().get(position);
        if (listBean.getOrder()!=null){
            // A status value of "3" opens the group order detail, filling url_order_group_detail
            // with the order id, the add time, the product id of the first order good and the
            // order price. Any other value, for example "1", opens url_order_detail with just the
            // order id. Comparing from the literal sends a null value to the else branch.
            if ("3".equals(listBean.getOrder().getStatus().getValue())){
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class,"http://h5.carshop.example" + getString(R.string.url_order_group_detail,
                        listBean.getOrder().getId(),listBean.getOrder().getAddTime(),listBean.getOrderGoods().get(0).getProductId(),listBean.getOrder().getOrderPrice()));

            }else {
                UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class,"http://h5.carshop.example" + getString(R.string.url_order_detail,listBean.getOrder().getId()));
            }
            return;
        }
        // Reached only when getOrder() is null: with no order id, the order list opens.
        UIUtils.openActivityForHtml(getActivity(), HtmlForH5Activity.class,"http://h5.carshop.example/#/order");
    }
}
