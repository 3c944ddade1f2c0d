/*
 * Exercises the mine tab signed out and signed in. Signing in sets a system property holding a
 * WeChat profile, taps the user name and waits for the order rows the server returns. The tests
 * then check the order badges and links, the link rows, and the phone row's permission flow
 * through the confirm dialog, the system request, the denial, the settings dialog and the
 * rationale. Every test starts from launchMine, which opens the main screen and switches to the
 * mine tab.
 */
package com.group.buy.car;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.group.buy.car.bean.UserOrderBean;
import com.group.buy.car.login.UserLoginBean;
import com.group.buy.car.util.blankj.Utils;
import com.group.buy.car.util.custom.SPHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.group.buy.car.HomeTest.nextUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestCase {

    private static final String H5 = "http://h5.carshop.example";

    @After
    public void uninstallWechat() {
        // Without this property, tapping the avatar shows the missing-client toast, as the first
        // test checks. Clearing it keeps one test's sign-in from reaching the next.
        System.clearProperty("sharesdk.Wechat.user");
    }

    @Test
    public void loggedOutTabAsksToSignInAndSaysWhenWechatIsMissing() throws Exception {
        MainActivity main = launchMine();
        assertEquals("请登录", text(main, R.id.user_name));
        ImageView avatar = main.findViewById(R.id.user_avatar);
        // Signed out, the avatar shows the default head resource.
        assertEquals(R.mipmap.default_head, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        avatar.performClick();
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // A failed sign-in must leave the saved login flag false.
        assertFalse(SPHelper.getBooleanSF(Utils.getApp(), "login_status"));
    }

    @Test
    public void wechatSignInSavesTheServersAnswerAndOpensUserInfoAfterwards() throws Exception {
        MainActivity main = signIn(launchMine());
        assertTrue(SPHelper.getBooleanSF(Utils.getApp(), "login_status"));
        // The server's answer is saved twice, as a preferences flag and as the serialized bean
        // under login_bean.
        UserLoginBean saved = (UserLoginBean) SPHelper.getDeviceData(Utils.getApp(), "login_bean");
        assertEquals("小王", saved.getUser().getNickname());

        // The looper runs first so the avatar click is accepted after the sign-in click.
        idleFor(0);
        main.findViewById(R.id.user_avatar).performClick();
        assertEquals(H5 + "/#/info", nextUrl());
    }

    @Test
    public void ordersShowTheirLabelsAndOpenTheirPages() throws Exception {
        MainActivity main = signIn(launchMine());
        RecyclerView orders = main.findViewById(R.id.recyclerView_order);
        // The adapter holds three orders even though not all their rows need be laid out. card
        // scrolls each one into view before reading it.
        assertEquals(3, orders.getAdapter().getItemCount());
        assertBadge(card(orders, 2), "已收货", 0xFF1E6FD9);
        assertBadge(card(orders, 1), "预约", 0xFFE53935);
        View first = card(orders, 0);
        assertBadge(first, "拼团中", 0xFFE53935);
        assertEquals("宝马X3 xDrive25i", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("团购价 35.90万", ((TextView) first.findViewById(R.id.price)).getText().toString());
        assertEquals("2026-12-01 10:00:00", ((TextView) first.findViewById(R.id.time)).getText().toString());
        assertEquals("5000元", ((TextView) first.findViewById(R.id.reserve_money)).getText().toString());

        first.performClick();
        // A group-buy order builds its URL from the order id, the add time, the product id and the
        // price.
        assertEquals(H5 + "/#/groupdetail?id=9001&addTime=2026-12-01 10:00:00&productId=2001&price=35.90", nextUrl());
        card(orders, 1).performClick();
        assertEquals(H5 + "/#/orderdetail?id=9002", nextUrl());

        // A row without its order opens the order list.
        ((BaseQuickAdapter) orders.getAdapter()).getData().add(new UserOrderBean.ListBean());
        // An empty ListBean stands for a row without an order. The insert notification lets the
        // list lay it out at position 3.
        orders.getAdapter().notifyItemInserted(3);
        card(orders, 3).performClick();
        assertEquals(H5 + "/#/order", nextUrl());
    }

    @Test
    public void linkRowsOpenTheirPages() throws Exception {
        MainActivity main = launchMine();
        int[] rows = {R.id.layout_about_us, R.id.layout_xieyi, R.id.tv_order_more};
        String[] routes = {"about", "rlue/page", "order"};
        for (int i = 0; i < rows.length; i++) {
            idleFor(0);
            main.findViewById(rows[i]).performClick();
            assertEquals(H5 + "/#/" + routes[i], nextUrl());
        }
    }

    @Test
    public void phoneRowDialsTheMallPhoneOnlyWithThePermission() throws Exception {
        MainActivity main = launchMine();
        View phoneRow = main.findViewById(R.id.layout_phone);
        // With an empty phone number, the click shows no dialog at all.
        SPHelper.setStringSF(Utils.getApp(), "MALL_PHONE", "");
        phoneRow.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        SPHelper.setStringSF(Utils.getApp(), "MALL_PHONE", "400-800-1234");
        // Once a number is stored, the click shows a confirm dialog with that number as its
        // message.
        AlertDialog dialog = openPhoneDialog(phoneRow);
        assertEquals("400-800-1234", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        // The negative button only closes the dialog and asks for no permission.
        assertFalse(dialog.isShowing());

        // Refused: the system is asked, says no, and no dialer opens.
        dialog = openPhoneDialog(phoneRow);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        // Confirming without the permission makes the app ask the system for CALL_PHONE rather
        // than start the dialer.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // Robolectric records the permission request as a started activity. It is consumed here so
        // the null check below sees only a dial intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        // The denial is fed back by hand, because Robolectric shows no system prompt.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idleFor(0);
        assertNull(nextStarted());
        // Refused for good: the app-settings dialog is offered.
        Dialog settings = ShadowDialog.getLatestDialog();
        // The latest dialog is a new one, the settings offer, and not the confirm dialog again.
        assertNotSame(dialog, settings);
        assertTrue(settings.isShowing());
        settings.dismiss();

        // Once the permission is granted, confirming dials straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dialog = openPhoneDialog(phoneRow);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void phoneRowExplainsBeforeAskingAgain() throws Exception {
        MainActivity main = launchMine();
        // When the rationale flag is set, confirming shows an explanation instead of requesting
        // the permission at once.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        openPhoneDialog(main.findViewById(R.id.layout_phone)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertNull(shadowOf(main).getLastRequestedPermission());
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        // Only the rationale's positive button sends the request.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    private MainActivity launchMine() throws Exception {
        MainActivity main = launchMain();
        ((RadioButton) main.findViewById(R.id.main_mine)).setChecked(true);
        idleFor(0);
        return main;
    }

    private static MainActivity signIn(final MainActivity main) throws Exception {
        // The profile's icon points at the stub server, so loading it needs no outside host. The
        // property must be set before the user name is tapped.
        System.setProperty("sharesdk.Wechat.user", "{\"nickname\":\"小王\",\"icon\":\"" + System.getProperty("api.host")
                + "/pic/head.png\",\"gender\":\"1\",\"city\":\"杭州\",\"province\":\"浙江\",\"country\":\"中国\","
                + "\"openid\":\"openid-demo\",\"unionid\":\"unionid-demo\"}");
        main.findViewById(R.id.user_name).performClick();
        // Sign-in is complete once the server's orders appear as rows.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerView_order)).getChildCount() > 0);
        assertEquals("小王", text(main, R.id.user_name));
        return main;
    }

    private static AlertDialog openPhoneDialog(View phoneRow) {
        // The looper is idled before the click so it is accepted. The click must leave a showing
        // dialog, and that dialog is cast to AlertDialog so its buttons can be reached.
        idleFor(0);
        phoneRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static View card(RecyclerView orders, int position) {
        // Scrolling and a 20ms idle make the row at this position laid out.
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        orders.scrollToPosition(position);
        idleFor(20);
        return orders.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertBadge(View card, String label, int color) {
        TextView status = card.findViewById(R.id.order_status);
        assertEquals(label, status.getText().toString());
        // The badge colour is read from a ColorDrawable background, so the status view must use a
        // plain colour and not a shape or image.
        assertEquals(color, ((ColorDrawable) status.getBackground()).getColor());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
