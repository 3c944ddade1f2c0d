/*
 * Checks the home tab against the stub server's data: rotating notices, an auto-flipping banner,
 * the sales ranking, liked cars, brand groups and the saved mall phone. It also checks that every
 * home link starts the H5 page with the expected route, and that tapping a brand opens the end
 * drawer with filterable class tabs. nextUrl is shared with the other test classes and asserts the
 * started screen before returning its URL.
 */
package com.group.buy.car;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.group.buy.car.html.HtmlForH5Activity;
import com.group.buy.car.util.blankj.Utils;
import com.group.buy.car.util.custom.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestCase {

    private static final String H5 = "http://h5.carbuy.example";

    @Test
    public void homeTabShowsTheServersData() throws Exception {
        final MainActivity main = launchMain();
        final TextSwitcher notices = main.findViewById(R.id.ts_notification);
        // The switcher's children exist only after the notice texts arrive, so the test waits for
        // them before reading the first text.
        waitFor(() -> notices.getChildCount() > 0);
        assertEquals("王** 刚刚团购了 宝马X3 xDrive25i", ((TextView) notices.getCurrentView()).getText().toString());
        // Robolectric's ViewAnimator keeps its own displayed child, so the texts are read from both views.
        Set<String> shown = new HashSet<>();
        // Each 3000ms step matches the switcher's delay, so three steps wrap through all three
        // notices and back to the first.
        for (int i = 0; i < 3; i++) {
            idleFor(3000);
            shown.add(((TextView) notices.getChildAt(0)).getText().toString());
            shown.add(((TextView) notices.getChildAt(1)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("王** 刚刚团购了 宝马X3 xDrive25i", "李** 刚刚团购了 奥迪A4L 40 TFSI 时尚型",
                "赵** 刚刚预约了 大众帕萨特 330TSI 精英版")), shown);

        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        int page = pages.getCurrentItem();
        idleFor(4000);
        // With two pages, 1 - page is the other page, so these checks show the banner flips after
        // 4000ms and back after another 4000ms.
        assertEquals(1 - page, pages.getCurrentItem());
        idleFor(4000);
        assertEquals(page, pages.getCurrentItem());

        // Ranked by sale count.
        assertEquals("宝马X3 xDrive25i", text(main, R.id.tv_no1_name));
        assertEquals("35.90-39.98万", text(main, R.id.tv_no1_price));
        assertEquals("450", text(main, R.id.tv_no1_number));
        assertEquals("奥迪Q5L 40 TFSI 荣享进取型", text(main, R.id.tv_no3_name));
        // The third-place row is made visible only when a third entry exists.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_no3_layout).getVisibility());

        assertEquals(3, main.<RecyclerView>findViewById(R.id.recyclerView_like).getAdapter().getItemCount());
        // Child 1 of the brand list is the second letter group. Its header and its first brand
        // come from the server's grouped list.
        View brandGroup = child(main.findViewById(R.id.recyclerView_brand), 1);
        assertEquals("B", ((TextView) brandGroup.findViewById(R.id.tv_type)).getText().toString());
        View brand = child(brandGroup.findViewById(R.id.recyclerView_child), 0);
        assertEquals("已售450辆", ((TextView) brand.findViewById(R.id.brand_sale_num)).getText().toString());
        // Loading the home data also stores the mall phone under this key, which the phone row on
        // the mine tab later reads.
        assertEquals("400-800-1234", SPHelper.getStringSF(Utils.getApp(), "MALL_PHONE"));

    }

    @Test
    public void homeLinksOpenTheirPages() throws Exception {
        MainActivity main = launchMain();
        main.findViewById(R.id.rl_no2_layout).performClick();
        assertEquals(H5 + "/#/specialcar?id=1001", nextUrl());
        // The looper is idled before every further click so that the click is accepted.
        idleFor(0);
        child(main.findViewById(R.id.recyclerView_like), 2).performClick();
        assertEquals(H5 + "/#/specialcar?id=2001", nextUrl());

        // The two arrays pair up by index, with each link id mapped to its route at the same
        // position.
        int[] links = {R.id.tv_buy_car, R.id.tv_good_car, R.id.tv_miao_sha, R.id.tv_more, R.id.iv_dayi, R.id.tv_search};
        String[] routes = {"helpinghand", "nicecar", "timelimit", "more", "questions", "grabble"};
        for (int i = 0; i < links.length; i++) {
            idleFor(0);
            main.findViewById(links[i]).performClick();
            assertEquals(H5 + "/#/" + routes[i], nextUrl());
        }

        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The current page is clicked. Unlike the other links, a banner opens HtmlActivity and
        // passes the title and URL as extras.
        pages.getChildAt(pages.getCurrentItem()).performClick();
        Intent banner = nextStarted();
        assertEquals(HtmlActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("年终团购节", banner.getStringExtra("page_title"));
        assertEquals(H5 + "/#/timelimit", banner.getStringExtra("html_url"));
    }

    @Test
    public void tappedBrandOpensTheDrawerWithItsClasses() throws Exception {
        final MainActivity main = launchMain();
        // Child 0 of the first brand group is the brand that the drawer assertions below expect.
        View audi = child(child(main.findViewById(R.id.recyclerView_brand), 0).findViewById(R.id.recyclerView_child), 0);
        audi.performClick();
        final TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The tabs exist only after the brand's classes arrive from the server.
        waitFor(() -> tabs.getTabCount() > 0);
        // Robolectric draws no frames, so the drawer's slide is driven by hand.
        final DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.END);
        });
        assertEquals("奥迪", ((TextView) drawer(main).findViewById(R.id.brand_name)).getText().toString());
        assertEquals("已售530辆", ((TextView) drawer(main).findViewById(R.id.brand_sale_num)).getText().toString());
        assertEquals(3, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("SUV", tabs.getTabAt(2).getText().toString());
        RecyclerView classes = main.findViewById(R.id.recyclerView_type);
        assertEquals(2, classes.getAdapter().getItemCount());

        tabs.getTabAt(2).select();
        idleFor(100);
        // Selecting the third tab filters the class list from two groups down to the one matching
        // that tab.
        assertEquals(1, classes.getAdapter().getItemCount());
        View suv = child(classes, 0);
        assertEquals("SUV", ((TextView) suv.findViewById(R.id.tv_type)).getText().toString());
        View q5 = child(suv.findViewById(R.id.recyclerView_child), 0);
        assertEquals("已售210辆", ((TextView) q5.findViewById(R.id.car_type_num)).getText().toString());
        q5.performClick();
        // This URL's host differs from the home links, so it comes from the server's data rather
        // than from the home routes.
        assertEquals("https://h5.shop.example/#/cardetail?id=121", nextUrl());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * The intent is consumed here, so a second call reads the next start and not this one.
     */
    static String nextUrl() {
        Intent intent = nextStarted();
        assertEquals(HtmlForH5Activity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("html_url");
    }
}
