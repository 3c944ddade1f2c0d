/*
 * White title bar that inflates its layout into itself, keeps the child views in public fields,
 * and lets a screen turn on each part as needed: back button, left and right text, right icon,
 * search box and a count badge. Setters such as setBackBtn and setSearch show their part and wire
 * its click to the given callback. Two 200 ms slide animations move the whole bar up out of view
 * or back down when its visibility changes. The constructor fills every field, so the setters rely
 * on the layout containing all these ids.
 */
package com.group.buy.car.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.group.buy.car.R;

public class TitleBarWhite extends RelativeLayout {

    public RelativeLayout title_layout,rl_imgRight,rl_search;
    public LinearLayout imgBack;
    public TextView tv_address,tvTitle,tvRight,tv_count;
    public ImageView rightImg;
    public TranslateAnimation mHiddenAction, mShowAction;

    public TitleBarWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_title_white, this, true);

        // The white background is set after inflation, so it overrides any background given in XML
        // attributes.
        this.setBackgroundColor(context.getResources().getColor(R.color.white));
        title_layout = findViewById(R.id.title_layout);
        rl_imgRight = findViewById(R.id.rl_imgRight);
        rl_search = findViewById(R.id.rl_search);
        tv_address = findViewById(R.id.tv_address);
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        tv_count = findViewById(R.id.tv_count);
        imgBack = findViewById(R.id.imgBack);
        rightImg = findViewById(R.id.imgRight);
        // Show slides from one bar height above into place; hide slides from place to one height
        // above; both are relative to the bar's own size.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        mHiddenAction.setDuration(200);
        mShowAction.setDuration(200);
        titClick();
    }

    public void titClick() {
        // An empty listener still makes the title area clickable, so taps on it are consumed and
        // do not reach views behind the bar.
        title_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void setTitle(String text) {
        tvTitle.setText(text);
    }
    public void setCount(int count){
       // Zero hides the badge; above 99 shows 99; 1 to 9 are padded with spaces, e.g. 5 becomes "
       // 5 "; 10 to 99 and negative counts are shown as the plain number.
       if(count==0){
           tv_count.setVisibility(GONE);
       }else if(count>99) {
           tv_count.setVisibility(VISIBLE);
           tv_count.setText("99");
       }else if (count>0&&count<10){
           tv_count.setVisibility(VISIBLE);
           tv_count.setText(" "+count+" ");
       }else {
           tv_count.setVisibility(VISIBLE);
           tv_count.setText(count+"");
       }
    }

    /**
     * 设置返回按钮点击事件
     *
     * @param onLeftClickListener
     */
    public void setBackBtn(final OnLeftClickListener onLeftClickListener) {
        // The listener is called on each tap, so it must be non-null.
        imgBack.setVisibility(VISIBLE);
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClickListener.onclick();
            }
        });
    }

    public void setBackBtn2FinishPage(final Activity context) {
        imgBack.setVisibility(VISIBLE);
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the given activity on tap, closing the current screen without a
                // separate callback.
                context.finish();
            }
        });
    }

    /**
     * 设置右边文字
     *
     * @param text
     * @param click
     */
    public void setRightText(String text, final OnRightClickListener click) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(text);
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onclick();
            }
        });
    }

    /**
     * 设置右边文字只显示
     *
     * @param res
     */
    public void setRightText(String res) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(res);
    }
    /**
     * 左边文字只显示
     *
     * @param res
     */
    public void setLeftText(String res) {
        tv_address.setVisibility(VISIBLE);
        tv_address.setText(res);
    }
    public void setSearch(final OnRightClickListener click) {
        rl_search.setVisibility(VISIBLE);
        rl_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onclick();
            }
        });
    }

    /**
     * 设置右边图片按钮
     *
     * @param res
     * @param click
     */
    public void setRightImgRes(int res, final OnRightClickListener click) {
        // A resource id of zero or less hides the icon; a null click keeps whatever listener the
        // right container already had.
        if (res > 0) {
            rightImg.setImageResource(res);
            rightImg.setVisibility(VISIBLE);
        } else {
            rightImg.setVisibility(GONE);
        }
        if (click != null)
            rl_imgRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.onclick();
                }
            });
    }

    public interface OnLeftClickListener {
        void onclick();
    }

    public interface OnRightClickListener {
        void onclick();
    }

    public void setTitleBarVisible(boolean visable) {
        // Acts only on a real change between VISIBLE and GONE; an INVISIBLE bar is left as is and
        // neither animation runs.
        if (!visable && getVisibility() == VISIBLE) {
            startAnimation(mHiddenAction);
            setVisibility(GONE);
        } else if (visable && getVisibility() == GONE) {
            startAnimation(mShowAction);
            setVisibility(VISIBLE);
        }
    }
    public void setTitleVisible(boolean visable,int state) {
        // Hiding needs state 1 as well, while showing ignores state.
        if (!visable && getVisibility() == VISIBLE && state==1) {
            startAnimation(mHiddenAction);
            setVisibility(GONE);
        } else if (visable && getVisibility() == GONE) {
            startAnimation(mShowAction);
            setVisibility(VISIBLE);
        }
    }
}
