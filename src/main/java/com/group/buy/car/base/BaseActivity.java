/*
 * Wraps every subclass layout in a shared shell that has a root ConstraintLayout and a content
 * FrameLayout, binds ButterKnife to the inflated content and sets the status bar drawable.
 * Subclasses supply initLayout and initData. onCreate then calls initView, initData and initEvent
 * in that order, after binding, so injected fields are ready in each. The class also serves as the
 * IView: messages and errors appear in a Snackbar, and loading uses one reused dialog. It also
 * offers a 200 ms fast-click check.
 */
package com.group.buy.car.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.group.buy.car.R;
import com.group.buy.car.net.mvp.IView;
import com.group.buy.car.util.blankj.BarUtils;
import com.group.buy.car.util.blankj.KeyboardUtils;
import com.group.buy.car.util.blankj.SnackbarUtils;

public abstract class BaseActivity extends AppCompatActivity implements IView {
    /**
     * Time of the last accepted click in epoch milliseconds; starting at 0 lets the first click
     * through.
     */
    private long lastClick = 0;

    private AlertDialog mDialogLoading; // loading进度对话框
    public View snackBarRootView; // 当前界面根视图，用于加载SnackBar
    private ConstraintLayout mRootLayout; // 跟布局


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView();
    }

    protected void createView() {
        //组装自定义view
        setContentView(R.layout.activity_base);
        FrameLayout flContent = findViewById(R.id.fl_content);
        snackBarRootView = findViewById(android.R.id.content);
        mRootLayout = findViewById(R.id.root_layout);
        // The frame is given as parent with attachToRoot false, so the content root keeps its XML
        // layout params; the next line does the actual add.
        View contentView = LayoutInflater.from(this).inflate(initLayout(), flContent, false);
        flContent.addView(contentView);
        // Binding against contentView finds only views inside the subclass layout, not views of
        // the shell.
        ButterKnife.bind(this, contentView);
        BarUtils.setStatusBarDrawable(this, R.drawable.color_primary, false);
        //initialization
        initView();
        initData();
        initEvent();
    }


    public abstract int initLayout();   // 初始化布局

    public void initView() {
    }  // 初始化视图

    public abstract void initData();    // 初始化数据

    public void initEvent() {
    }  // 初始化监听

    /**
     * Returns true when called within 200 ms of the last accepted click, and only a false result
     * moves lastClick forward. Taps at 0, 150 and 250 ms therefore give false, true, false.
     */
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClick >= 200) {
            lastClick = currentTime;
            return false;
        }
        return true;
    }

    @Override
    public void showMessage(String msg) {
        KeyboardUtils.hideSoftInput(this);
        SnackbarUtils.with(snackBarRootView)
                .setMessage(msg)
                .setMessageColor(Color.WHITE)
                .setBgResource(R.drawable.shape_top_round_rect)
                .show();
    }

    @Override
    public void showLoading(String text) {
        // Null or empty text falls back to the default loading label.
        if (TextUtils.isEmpty(text))
            text = "加载中...";
        // The dialog is created once and reused, so later calls only change its message. Touches
        // outside it do not dismiss it.
        if (null == mDialogLoading) {
            mDialogLoading = new AlertDialog.Builder(this).create();
            mDialogLoading.setCanceledOnTouchOutside(false);
        }
        mDialogLoading.setMessage(text);
        mDialogLoading.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (null != mDialogLoading && mDialogLoading.isShowing())
            mDialogLoading.dismiss();
    }

    @Override
    public void showError(Exception e) {
        // Only e.getMessage() is shown, so e itself must be non-null.
        SnackbarUtils.with(snackBarRootView)
                .setMessage(e.getMessage())
                .showError();
    }

    /**
     * 给需要处理状态栏的view设置上间距
     */
    public void addMarginTopEqualStatusBarHeight(View view) {
        // A null view falls back to the shell's root layout.
        BarUtils.addMarginTopEqualStatusBarHeight(view == null ? mRootLayout : view);
    }
}
