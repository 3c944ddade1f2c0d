/*
 * Static helpers for screens: formatting prices and counts, checking phone numbers and allowed
 * characters, toggling strike-through, comparing doubles, and starting activities. Both launchers
 * check connectivity first, then slide the target in from the right, or else show a short
 * no-network toast. One instance field backs a private one-second click throttle.
 */
package com.group.buy.car.util.custom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.group.buy.car.R;
import com.group.buy.car.constant.Keys;
import com.group.buy.car.util.blankj.NetworkUtils;
import com.group.buy.car.util.blankj.ToastUtils;
import com.group.buy.car.util.blankj.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UIUtils {

    /**
     * Zero lets the first fastClick call pass, since the current time is far past it.
     */
    private long lastClick = 0;

    /**
     * 格式化价格
     */
    public static String formatNumber(Object object) {
        // Gives exactly two decimals and at least one integer digit, so 3.1 becomes "3.10" and .5
        // becomes "0.50"; a non-number argument throws.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(object);

    }


    /**
     * 一秒内重复点击时返回 false
     */
    private boolean fastClick() {
        // A rejected call leaves lastClick unchanged, so the second counts from the last accepted
        // click.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    /**
     * 打电话，号码为空时使用默认号码
     */
    public static void callPhone(Activity activity, String tel) {
        if (TextUtils.isEmpty(tel)) {
            tel = "4001234567";
        }
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 格式化数量
     * 当大于等于100时，显示100+
     */
    public static String changeNumForMore(int count) {
        // So 99 gives "99", 250 gives "100+", and negatives pass through.
        if (count >= 100) {
            return "100+";
        }
        return String.valueOf(count);
    }

    /**
     * 判断手机号
     */
    public static boolean isChinaPhoneLegal(String phoneNumber) {
        // Needs exactly 11 digits, a leading 1 and a second digit of 3 to 9; a null number throws.
        String regex = "^[1][3-9][0-9]{9}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }


    public static boolean stringFilter(String str) {
        // The star lets an empty string match; only ASCII letters, digits and the common CJK range
        // pass, so "a b" fails on the space.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9\\u4E00-\\u9FA5]*");
        return pattern.matcher(str).matches();
    }

    /**
     * 给textView添加删除线
     */
    public static void setStrikeText(TextView textView) {
        // 设置中划线
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 取消Textview删除线
     */
    public static void cancelStrikeText(TextView textView) {
        // Only the strike-through flag is cleared; the other paint flags stay.
        textView.getPaint().setFlags(textView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 比较两个double类型的大小
     */
    public static int compareForDouble(double val1, double val2) {
        // The constructor keeps the exact binary value and compareTo ignores scale, giving -1, 0
        // or 1 with -0.0 equal to 0.0; NaN or infinity throws.
        BigDecimal bd1 = new BigDecimal(val1);
        BigDecimal bd2 = new BigDecimal(val2);
        return bd1.compareTo(bd2);
    }

    /**
     * 有网络时跳转并传入参数，否则提示无网络
     */
    public static void openActivity(Activity mActivity, Class<?> cls, Bundle extras) {
        // The connection state is checked, so the main thread never waits on the network.
        if (NetworkUtils.isConnected()) {
            Intent intent = new Intent(mActivity, cls);
            if (extras != null) {
                intent.putExtras(extras);
            }
            mActivity.startActivity(intent);
            // Called after startActivity so this slide pair replaces the default transition.
            mActivity.overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            ToastUtils.showShort(Utils.getApp().getString(R.string.without_the_internet));
        }
    }

    /**
     * 有网络时跳转并传入网页地址，否则提示无网络
     */
    public static void openActivityForHtml(Activity mActivity, Class<?> cls, String url) {
        if (NetworkUtils.isConnected()) {
            Intent intent = new Intent(mActivity, cls);
            // The URL goes in as given, null included.
            intent.putExtra(Keys.HTML_URL, url);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            ToastUtils.showShort(Utils.getApp().getString(R.string.without_the_internet));
        }
    }


}
