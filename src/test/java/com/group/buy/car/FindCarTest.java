/*
 * Checks that the find-car tab shows the hot types, footprints and brand groups served by the stub
 * server, and that tapping them opens the right pages. It also checks that this tab's brand list
 * opens the same drawer as the home tab.
 */
package com.group.buy.car;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.group.buy.car.main.FindCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.group.buy.car.HomeTest.nextUrl;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FindCarTest extends AppTestCase {

    @Test
    public void findCarTabShowsHotTypesBrandsAndFootprintsAndOpensThem() throws Exception {
        final MainActivity main = launchMain();
        ((RadioButton) main.findViewById(R.id.main_find_car)).setChecked(true);
        // Running the looper lets the tab switch show its fragment before its lists are looked up.
        idleFor(0);
        final RecyclerView hotTypes = main.findViewById(R.id.recyclerView_hot_type);
        final RecyclerView footprints = main.findViewById(R.id.recyclerView_history);
        // All three lists fill from separate server answers, so the test waits for all of them
        // together.
        waitFor(() -> hotTypes.getChildCount() == 3 && footprints.getChildCount() == 2
                && ((RecyclerView) brandsOfFindCar(main)).getChildCount() == 3);

        assertEquals("宝马X3", ((TextView) hotTypes.getChildAt(2).findViewById(R.id.name)).getText().toString());
        assertEquals("大众帕萨特 330TSI 精英版", ((TextView) footprints.getChildAt(1).findViewById(R.id.tv)).getText().toString());

        hotTypes.getChildAt(0).performClick();
        assertEquals("http://h5.carbuy.example/#/cardetail?id=101", nextUrl());
        // The looper must run between clicks, or the next click is dropped, as AppTestCase's
        // teardown notes.
        idleFor(0);
        footprints.getChildAt(0).performClick();
        assertEquals("http://h5.carbuy.example/#/specialcar?id=2001", nextUrl());

        // Its brand list opens the same drawer.
        child(child(brandsOfFindCar(main), 2).findViewById(R.id.recyclerView_child), 0).performClick();
        final TabLayout tabs = main.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() > 0);
        assertEquals("大众", ((TextView) drawer(main).findViewById(R.id.brand_name)).getText().toString());
        // Two tabs in the drawer means the tapped brand's classes were loaded.
        assertEquals(2, tabs.getTabCount());
    }

    /**
     * Both tab fragments use the same brand-list id, so the lookup goes through this fragment's
     * own view rather than main.findViewById, which would find the home list.
     */
    private static View brandsOfFindCar(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag(FindCarFragment.class.getName())
                .getView().findViewById(R.id.recyclerView_brand);
    }
}
