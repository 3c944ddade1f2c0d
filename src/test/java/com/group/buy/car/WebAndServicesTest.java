package com.group.buy.car;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.design.R.id;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.group.buy.car.bean.BrandItemBean;
import com.group.buy.car.html.HtmlForH5Activity;
import com.group.buy.car.net.JesException;
import com.group.buy.car.net.net.HttpResultFunc;
import com.group.buy.car.net.net.JesSubscribe;
import com.group.buy.car.util.custom.JudgeUtils;
import com.group.buy.car.util.custom.RetrofitUtils;
import com.group.buy.car.util.share.ShareDialog;
import com.group.buy.car.util.share.ShareSDKUtils;
import com.group.buy.car.widget.TitleBarWhite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebAndServicesTest extends AppTestCase {

    @Test
    public void h5PageLoadsTheGivenUrl() {
        HtmlForH5Activity page = launch(HtmlForH5Activity.class, page("http://h5.carbuy.example/#/more"));
        WebView webView = page.findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the address given to loadUrl without fetching it,
        // so this proves only which URL was asked for.
        assertEquals("http://h5.carbuy.example/#/more", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void titledPageShowsItsTitleAndBackClosesIt() {
        Intent intent = page("http://h5.carbuy.example/#/timelimit").putExtra("page_title", "年终团购节");
        HtmlActivity page = launch(HtmlActivity.class, intent);
        TitleBarWhite titleBar = page.findViewById(R.id.title_bar);
        assertEquals("年终团购节", titleBar.tvTitle.getText().toString());
        assertEquals("http://h5.carbuy.example/#/timelimit", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        titleBar.imgBack.performClick();
        // isFinishing is true once finish() has been called, so this checks that the back arrow
        // ends the activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void linkWithoutNetworkSaysNoInternetAndOpensNothing() throws Exception {
        MainActivity main = launchMain();
        // A null active network is how ConnectivityManager reports no connection, and the app's
        // check is expected to treat it as offline.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.tv_more).performClick();
        assertEquals("网络不可用，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void sharePickSharesThroughTheChosenPlatform() {
        HtmlForH5Activity page = launch(HtmlForH5Activity.class, page("http://h5.carbuy.example/#/more"));
        ShareSDKUtils.openShareDialog(page, "12", null, "好车", "一起团", "http://img.example/car.png");
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        // Cancelling first checks that closing the dialog without a pick shares nothing, so the
        // ShareSDK log tag stays empty.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").isEmpty());

        ShareSDKUtils.openShareDialog(page, "12", null, "好车", "一起团", "http://img.example/car.png");
        dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_wechatmoments).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("WechatMoments title=好车 text=一起团 url=" + ShareSDKUtils.getShareUrl("12", null)
                + " image=http://img.example/car.png", ShadowLog.getLogsForTag("ShareSDK").get(0).msg);
    }

    @Test
    public void screenShowsMessagesErrorsAndLoading() {
        HtmlForH5Activity page = launch(HtmlForH5Activity.class, page("http://h5.carbuy.example/#/more"));
        page.showMessage("已保存");
        // Running pending main-thread work lets the snackbar enter the view tree before its text
        // view is looked up.
        idleFor(0);
        // id here is the design support library's R.id, where snackbar_text belongs, not the app's
        // R.
        assertEquals("已保存", ((TextView) page.findViewById(id.snackbar_text)).getText().toString());

        page.showError(new Exception("出错了"));
        idleFor(0);
        TextView error = page.findViewById(id.snackbar_text);
        assertEquals("出错了", error.getText().toString());
        // The error colour is set on the snackbar's own view, two levels above its text view.
        assertEquals(0xFFE53935, ((ColorDrawable) ((View) error.getParent().getParent()).getBackground()).getColor());

        page.showLoading(null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("加载中...", ((TextView) loading.findViewById(android.R.id.message)).getText().toString());
        page.hideLoading();
        assertFalse(loading.isShowing());
    }

    @Test
    public void errorEnvelopeReachesOnErrorWithTheServersErrno() throws Exception {
        final HtmlForH5Activity page = launch(HtmlForH5Activity.class, page("http://h5.carbuy.example/#/more"));
        // A one-slot array lets the subscriber hand back its error while the reference stays final
        // for the waitFor lambda.
        final JesException[] failure = new JesException[1];
        // The expected 402 and message match StubApiServer's answer to a listByBrandId call
        // without a brandId, which the null argument is expected to produce.
        RetrofitUtils.getInitRetrofit().getChinaJesApi().getBrandClass(null)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JesSubscribe<List<BrandItemBean>>(page, true) {
                    @Override
                    public void _onSuccess(List<BrandItemBean> data) {
                    }

                    @Override
                    public void _onError(JesException error) {
                        failure[0] = error;
                    }
                });
        // Fetched before any answer arrives, so this is the dialog the subscriber opened when
        // subscribing.
        final AlertDialog loading = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The answer comes on an io thread and is then delivered through the main thread, so the
        // test has to wait for it.
        waitFor(() -> failure[0] != null);
        assertEquals(402, failure[0].getCode());
        assertEquals("参数不对", failure[0].getMessage());
        assertFalse(loading.isShowing());
    }

    @Test
    public void phoneNumbersAreElevenDigitsFromThirteenToNineteen() {
        assertTrue(JudgeUtils.isChinaPhoneLegal("16612345678"));
        // Eleven characters, but one is a comma, so the string is not all digits.
        assertFalse(JudgeUtils.isChinaPhoneLegal("1,012345678"));
        // The second digit, 2, lies outside the range 3 to 9.
        assertFalse(JudgeUtils.isChinaPhoneLegal("12012345678"));
    }

    private static Intent page(String url) {
        return new Intent().putExtra("html_url", url);
    }
}
