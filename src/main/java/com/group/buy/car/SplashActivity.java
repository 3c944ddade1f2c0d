package com.group.buy.car;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.group.buy.car.util.blankj.ActivityUtils;
import com.group.buy.car.util.blankj.BarUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * In milliseconds: the splash stays for 1000 ms, about one second.
     */
    private static final int DELAY_TIME = 1000;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView view = findViewById(R.id.image);
        view.setImageResource(R.mipmap.splash);
        initStatusBar();
        initData();
    }

    private void initStatusBar() {
        BarUtils.setStatusBarLightMode(this, true);
    }

    public void initData() {
        // The Handler is created with the activity on the main thread, so the task runs there
        // after the delay; onDestroy removes it when the splash is left before then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                ActivityUtils.startActivity(MainActivity.class);
                // Finishing removes the splash, so going back from MainActivity does not return to
                // it.
                finish();
            }
        }, DELAY_TIME);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
