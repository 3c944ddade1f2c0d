/*
 * Drives the app under Robolectric from the splash to the main screen and records what it shows.
 * The main activity is launched from the intent nextStarted() returns after the splash's idle
 * second. Nothing is printed until the brand list, the notice switcher and the top picture all
 * have content. The print helper then walks the home fragment's views, and the window's decor view
 * is drawn into a bitmap that is saved as PNG.
 */
package com.group.buy.car;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: mvn test -Dtest=StartApp. Starts the stub API server, launches the splash, lets its second
 * pass, prints what the main screen shows and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        launch(SplashActivity.class, null);
        idleFor(1000);
        final MainActivity main = launch(MainActivity.class, nextStarted());
        // Printing before all three conditions hold would capture a screen that is still partly
        // empty.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerView_brand)).getChildCount() > 0
                && ((TextSwitcher) main.findViewById(R.id.ts_notification)).getChildCount() > 0
                && ((ImageView) main.findViewById(R.id.tv_no1_pic)).getDrawable() != null);

        System.out.println("== main screen ==");
        System.out.println("title: " + ((TextView) main.findViewById(R.id.title)).getText());
        RadioGroup tabs = main.findViewById(R.id.main_bottom_root);
        StringBuilder tabNames = new StringBuilder("tabs:");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabNames.append(' ').append(((TextView) tabs.getChildAt(i)).getText());
        }
        System.out.println(tabNames);
        System.out.println("== home tab ==");
        print(main.findViewById(R.id.fragment_content), "");

        View screen = main.getWindow().getDecorView();
        // Native graphics mode, set on the class, makes this draw real pixels. The decor view must
        // already be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    /**
     * The texts of the shown views, one row of a layout on a line.
     */
    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree, not just the view
        // itself.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent grows by two spaces only on entering a RecyclerView, so list rows
                // stand out. Other groups keep their parent's indent.
                print(group.getChildAt(i), view instanceof RecyclerView ? indent + "  " : indent);
            }
        }
    }
}
