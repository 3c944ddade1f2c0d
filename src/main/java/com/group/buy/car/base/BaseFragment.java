/*
 * Inflates the same shell layout as BaseActivity, adds the subclass layout into its content frame
 * and binds ButterKnife to it. It then calls initView, initData and initEvent once the view
 * exists. Its IView methods forward to the hosting activity, which must be a BaseActivity.
 */
package com.group.buy.car.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.group.buy.car.R;
import com.group.buy.car.net.mvp.IView;

public abstract class BaseFragment extends Fragment implements IView {

    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_base, container, false);
        FrameLayout flContent = rootView.findViewById(R.id.fl_content);
        // The content is inflated with no parent, so the layout_ attributes on its root are
        // ignored, unlike in BaseActivity.
        View contentView = View.inflate(getActivity(), initLayout(), null);
        flContent.addView(contentView);
        // The Unbinder is kept so the bindings can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    public abstract int initLayout();

    public void initView() {
    }

    public abstract void initData();

    public void initEvent() {
    }

    /**
     * Each IView call casts getActivity() to BaseActivity, so it fails if the host is another
     * activity or the fragment is detached.
     */
    @Override
    public void showMessage(String msg) {
        ((BaseActivity) getActivity()).showMessage(msg);
    }

    @Override
    public void showLoading(String text) {
        ((BaseActivity) getActivity()).showLoading(text);
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    @Override
    public void showError(Exception e) {
        ((BaseActivity) getActivity()).showError(e);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released when the view goes away, because the fragment instance can outlive
        // its view.
        unbinder.unbind();
    }
}
