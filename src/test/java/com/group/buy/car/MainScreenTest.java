/*
 * Covers the splash timing, the tab switching that hides and shows fragments found by class-name
 * tag, and the mine tab re-reading the saved sign-in. A recreated MainActivity must reuse the
 * fragments restored by the fragment manager instead of adding new ones. pages counts BaseFragment
 * instances to show how many tab fragments exist.
 */
package com.group.buy.car;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.group.buy.car.main.FindCarFragment;
import com.group.buy.car.main.HomeFragment;
import com.google.gson.Gson;
import com.group.buy.car.base.BaseFragment;
import com.group.buy.car.login.UserLoginBean;
import com.group.buy.car.util.blankj.Utils;
import com.group.buy.car.util.custom.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestCase {

    @Test
    public void splashOpensTheMainScreenAfterOneSecond() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // Seeing the Robolectric application here shows that Utils.init ran while the app started.
        assertSame(RuntimeEnvironment.getApplication(), Utils.getApp());
        assertNotNull(((ImageView) splash.findViewById(R.id.image)).getDrawable());
        idleFor(900);
        assertNull(nextStarted());
        // Nothing is started at 900ms and the main screen is started at 1000ms, which pins the
        // delay to one second.
        idleFor(100);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsSwitchTitleAndShowTheirFragmentsWithoutReplacing() throws Exception {
        MainActivity main = launchMain();
        TextView title = main.findViewById(R.id.title);
        assertEquals("团个车", title.getText().toString());
        Fragment home = fragment(main, HomeFragment.class);

        ((RadioButton) main.findViewById(R.id.main_find_car)).setChecked(true);
        idleFor(0);
        assertEquals("找车", title.getText().toString());
        // Switching tabs hides the old fragment rather than removing it, so the same instance can
        // be shown again.
        assertTrue(home.isHidden());
        assertTrue(fragment(main, FindCarFragment.class).isVisible());

        ((RadioButton) main.findViewById(R.id.main_mine)).setChecked(true);
        idleFor(0);
        assertEquals("个人中心", title.getText().toString());
        TextView userName = main.findViewById(R.id.user_name);
        assertEquals("请登录", userName.getText().toString());

        ((RadioButton) main.findViewById(R.id.main_home)).setChecked(true);
        idleFor(0);
        assertSame(home, fragment(main, HomeFragment.class));
        assertTrue(home.isVisible());
        // All three tabs have been visited by now, so each one has exactly one fragment.
        assertEquals(3, pages(main));

        // Mine reads the saved sign-in again when it is shown again.
        SPHelper.setBooleanSF(Utils.getApp(), "login_status", true);
        // The sign-in is saved the same way SPHelper stores it, with the flag in preferences and
        // the bean serialized under its key, before the tab is shown again.
        SPHelper.setDeviceData(Utils.getApp(), "login_bean",
                new Gson().fromJson("{user:{nickname:'小王',avatar:''}}", UserLoginBean.class));
        ((RadioButton) main.findViewById(R.id.main_mine)).setChecked(true);
        idleFor(0);
        assertEquals("小王", userName.getText().toString());
    }

    @Test
    public void recreatedScreenAdoptsItsRestoredFragments() throws Exception {
        // This controller is not added to the list AppTestCase tears down, so it is destroyed by
        // hand at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        ((RadioButton) controller.get().findViewById(R.id.main_find_car)).setChecked(true);
        idleFor(0);
        // Recreation restores both fragments by tag. The assertions below show the screen switches
        // between those same instances.
        controller.recreate();
        MainActivity main = controller.get();
        Fragment findCar = fragment(main, FindCarFragment.class);
        ((RadioButton) main.findViewById(R.id.main_home)).setChecked(true);
        idleFor(0);
        assertTrue(fragment(main, HomeFragment.class).isVisible());
        assertTrue(findCar.isHidden());
        ((RadioButton) main.findViewById(R.id.main_find_car)).setChecked(true);
        idleFor(0);
        assertTrue(findCar.isVisible());
        assertFalse(fragment(main, HomeFragment.class).isVisible());
        // Mine was never opened, so only the two restored tab fragments exist. A duplicate added
        // on recreate would make this count higher.
        assertEquals(2, pages(main));
        controller.pause().stop().destroy();
    }

    private static int pages(MainActivity main) {
        int pages = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only BaseFragment instances are counted. Any other fragment the manager holds is
            // ignored.
            pages += fragment instanceof BaseFragment ? 1 : 0;
        }
        return pages;
    }

    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        // Tab fragments are looked up by their class name as the tag, the same tag the screen uses
        // when it adds them.
        return main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }
}
