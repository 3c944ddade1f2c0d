/*
 * Base class for the Robolectric screen tests. Before each test it makes sure the stub server
 * exists and points api.host at it. Screens started through launch are recorded so that after each
 * test the looper is idled and every recorded screen is paused, stopped and destroyed. The helpers
 * idle the main looper, read started intents and poll conditions while server answers arrive.
 */
package com.group.buy.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.group.buy.car.stubserver.StubApiServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Points the app at the stub API server (one per sandbox, like the app's Retrofit client), starts screens the
 * way the app does and closes them after each test, so their EventBus subscriptions end with the test.
 */
public abstract class AppTestCase {

    /**
     * The field is static, so each sandbox's class loader keeps one server across all tests that
     * run in it.
     */
    private static StubApiServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        synchronized (AppTestCase.class) {
            if (server == null) {
                server = new StubApiServer();
            }
        }
        // This must be set before the first RetrofitUtils instance is built, because the client
        // reads the base URL only once.
        System.setProperty("api.host", server.getBaseUrl());
    }

    @After
    public void closeScreens() {
        // ButterKnife takes clicks again only once the main looper has run after the last one.
        idleFor(0);
        for (ActivityController<?> controller : controllers) {
            // The list is per test instance, and JUnit 4 builds a new instance for every test, so
            // only this test's screens are torn down.
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // views and fragments exist when this returns.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * The main screen with the home tab filled from the server.
     */
    protected MainActivity launchMain() throws Exception {
        final MainActivity main = launch(MainActivity.class, null);
        // The home tab's brand list gets rows only after the server's answer is bound, so waiting
        // for its first child means the tab is filled.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerView_brand)).getChildCount() > 0);
        return main;
    }

    /**
     * The end drawer of the main screen; the brand rows of the tabs use the same ids.
     */
    protected static View drawer(MainActivity main) {
        // Index 1 relies on the layout order inside the DrawerLayout, with the content view at 0
        // and the end drawer at 1.
        return ((ViewGroup) main.findViewById(R.id.drawerLayout)).getChildAt(1);
    }

    protected static Intent nextStarted() {
        // Each call consumes one recorded start and returns null when none is left, so a test can
        // assert that nothing further was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static View child(View recyclerView, int position) {
        return ((RecyclerView) recyclerView).getChildAt(position);
    }

    /**
     * Idles the main looper until the condition holds; fails after ten seconds.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each round advances the looper by 20ms of simulated time and, on failure, sleeps 50ms of
        // real time so that server and network threads can answer. 200 rounds make the ten
        // seconds.
        for (int i = 0; i < 200; i++) {
            idleFor(20);
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met in time");
    }
}
