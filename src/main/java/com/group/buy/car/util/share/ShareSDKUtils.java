/*
 * Drives sharing and third-party login through ShareSDK. openShareDialog shows a ShareDialog whose
 * chosen platform reaches share and then startShare, which fills a OnekeyShare request with title,
 * text, an image and a link built by getShareUrl before showing it. openShareDialogForTenantStory
 * follows the same path but takes a ready link and image URL. thirdLogin authorizes a platform
 * account by name and, for WeChat, posts the exported account data on the default EventBus. The
 * empty default title and text are shared by both share paths.
 */
package com.group.buy.car.util.share;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.group.buy.car.R;
import com.group.buy.car.login.WeChatLoginBean;
import com.group.buy.car.util.blankj.FileUtils;
import com.group.buy.car.util.blankj.ToastUtils;
import com.group.buy.car.util.blankj.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 功 能:ShareSDK 调用
 */
public class ShareSDKUtils {
    /*操作sdcard目录路径*/
    private static final String FILE_PATH = Environment.getExternalStorageDirectory() + "/LYImage";
    private static String DEF_CONTENT_STR = "";
    private static String DEF_LOGO_URL = "http://images.example/_92daefbc-0546-43d3-b564-f0fe5a8a887b_b.png";
    private static String DEF_TITLE_STR = "";
    /**
     * 分享组件
     *
     * @param activity 界面
     */
    public static void share(final Activity activity, final ShareDialog.ShareType type, final String houseId, final String roomTypeId, final String title, final String message, final String imageUrl) {
        // Passes a null local image path, so the image is the given URL or else the launcher icon.
        startShare(activity, type, houseId, roomTypeId, title, message, imageUrl, null);
    }


    /**
     * 分享组件
     *
     * @param activity 界面
     */
    public static void openShareDialog(final FragmentActivity activity, final String houseId, final String roomTypeId, final String title, final String message, final String imageUrl) {
        // The dialog only reports the chosen type; the share itself starts from the callback.
        final ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onShart(ShareDialog.ShareType type) {
                //分享方法
                share(activity, type, houseId, roomTypeId,  title,  message,  imageUrl);
            }
        });
        shareDialog.showDialog();
    }
    /**
     * Title and text fall back to the empty defaults; the image is chosen by priority: a non-empty
     * imageUrl, else the local path imageUri, else the launcher icon decoded from resources. type
     * must be non-null, since it is compared with equals.
     */
    public static void startShare(Activity activity, ShareDialog.ShareType type, String houseId, String roomTypeId, String title, String message, String imageUrl, String imageUri) {
        OnekeyShare oks = new OnekeyShare();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(TextUtils.isEmpty(title) ? DEF_TITLE_STR : title);
        //text是分享文本，所有平台都需要这个字段
        oks.setText(TextUtils.isEmpty(message) ? DEF_CONTENT_STR : message);
        if (!TextUtils.isEmpty(imageUrl))
            oks.setImageUrl(imageUrl);//分享网络图片
        else if (!TextUtils.isEmpty(imageUri))
            oks.setImagePath(imageUri);//分享本地图片
        else
            oks.setImageData(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));//默认使用应用图标
        // The link goes in titleUrl for every platform; for the two WeChat targets it is also set
        // as url. A type other than the three named ones leaves the platform unset.
        oks.setTitleUrl(getShareUrl(houseId, roomTypeId));
        if (type.equals(ShareDialog.ShareType.QQ)) {
            oks.setTitleUrl(getShareUrl(houseId, roomTypeId));
            oks.setPlatform(QQ.NAME);
        } else {
            oks.setUrl(getShareUrl(houseId, roomTypeId));
            if (type.equals(ShareDialog.ShareType.Wechat))
                oks.setPlatform(Wechat.NAME);
            else if (type.equals(ShareDialog.ShareType.WechatMoments))
                oks.setPlatform(WechatMoments.NAME);
        }
        oks.show(activity);
    }

    public static void shareRecommendFriend(final Activity activity) {

    }


    /**
     * 获取分享的url;
     *
     * @param houseId
     * @param roomId
     * @return
     */
    public static String getShareUrl(String houseId, String roomId) {
        // An empty or null roomId gives a house link keyed by houseItemId, otherwise a room link
        // keyed by roomTypeId; both add isPhone=1. For houseId 12 and no roomId, the part after
        // the base address is houseItemId=12&isPhone=1.
        String isPhone = "1";
        String decodedUrl = "";
        String url = "";
        //公寓
        if (TextUtils.isEmpty(roomId)) {
            url = "https://api.shop.example" + "houseItemId=" + houseId + "&isPhone=" + isPhone;
        } else {
            //房间
            url = "https://api.shop.example" + "roomTypeId=" + roomId + "&isPhone=" + isPhone;
        }
        try {
            // Decoding turns any percent escapes or plus signs inside the ids into plain
            // characters; if UTF-8 were unsupported, the undecoded URL is returned instead.
            decodedUrl = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return url;
        }
        return decodedUrl;
    }

    /**
     * 分享故事的分享
     *
     * @param activity 界面
     */
    public static void openShareDialogForTenantStory(final Activity activity, final String title, final String message, final String imageUrl, final String shareurl) {
        // As in openShareDialog the dialog is kept local; shareurl is used as given rather than
        // built from ids.
        final ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onShart(ShareDialog.ShareType type) {
                //分享方法
                OnekeyShare oks = new OnekeyShare();
                // title标题，微信、QQ和QQ空间等平台使用
                oks.setTitle(TextUtils.isEmpty(title) ? DEF_TITLE_STR : title);
                //text是分享文本，所有平台都需要这个字段
                oks.setText(TextUtils.isEmpty(message) ? DEF_CONTENT_STR : message);
                // Unlike startShare there is no fallback image, so imageUrl is passed as given
                // even when empty.
                oks.setImageUrl(imageUrl);//分享网络图片
                oks.setTitleUrl(shareurl);
                if (type.equals(ShareDialog.ShareType.QQ)) {
                    oks.setTitleUrl(shareurl);
                    oks.setPlatform(QQ.NAME);
                } else {
                    oks.setUrl(shareurl);
                    if (type.equals(ShareDialog.ShareType.Wechat))
                        oks.setPlatform(Wechat.NAME);
                    else if (type.equals(ShareDialog.ShareType.WechatMoments))
                        oks.setPlatform(WechatMoments.NAME);
                }

                oks.show(activity);
            }
        });
        shareDialog.showDialog();
    }

    /**
     * 第三方登陆
     */
    public static void thirdLogin(final String name) {
        // name must be a platform name known to ShareSDK, such as QQ.NAME, Wechat.NAME or
        // SinaWeibo.NAME, which also select the branches below.
        final Platform plat = ShareSDK.getPlatform(name);
        if (plat.isClientValid()) {//判断是否安装指定平台客户端
            plat.removeAccount(true);//移除授权状态和本地缓存，下次授权会重新授权
            plat.SSOSetting(false);//设置false表示使用SSO授权方式
            plat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    if (name.equals(QQ.NAME)) {
                        String userName = platform.getDb().getUserName();    //昵称
                        String userIcon = platform.getDb().getUserIcon();    //用户头像地址
                        String unionId = JSONObject.parseObject(platform.getDb().exportData()).getString("unionid");
                    } else if (name.equals(Wechat.NAME)) {
                        // The exported account data is JSON, mapped into WeChatLoginBean and
                        // posted on the default EventBus, so the login result reaches subscribers
                        // rather than this method's caller.
                        WeChatLoginBean weChatLoginBean = new Gson().fromJson(platform.getDb().exportData(), WeChatLoginBean.class);
                        EventBus.getDefault().post(weChatLoginBean);
                    } else if (name.equals(SinaWeibo.NAME)) {
                        String userName = platform.getDb().getUserName();    //昵称
                        String userIcon = platform.getDb().getUserIcon();    //用户头像地址
                        String unionId = platform.getDb().getUserId();
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    // A failed attempt also clears the stored authorization so the next try starts
                    // from scratch.
                    plat.removeAccount(true);//移除授权状态和本地缓存，下次授权会重新授权
                }

                @Override
                public void onCancel(Platform platform, int i) {
                }
            });
            // Authorization and the user-info request report through the listener set above, so it
            // must be registered before this call.
            plat.showUser(null);//授权并获取用户信息
        } else {
            // When the client app is missing, a toast names it for the three known platforms; any
            // other name shows nothing.
            if (name.equals(QQ.NAME))
                ToastUtils.showShort(Utils.getApp().getString(R.string.notification_third_login_qq));
            else if (name.equals(Wechat.NAME))
                ToastUtils.showShort(Utils.getApp().getString(R.string.notification_third_login_wechat));
            else if (name.equals(SinaWeibo.NAME))
                ToastUtils.showShort(Utils.getApp().getString(R.string.notification_third_login_weibo));
        }
    }

    public static boolean checkDefIamgeexist() {
        // The file sits in the LYImage folder under the external storage directory; that folder
        // path is built when the class loads.
        String path = FILE_PATH + "/placeholder.png";
        return FileUtils.isFileExists(path);
    }
}
