/*
 * A toggle view that draws a rounded track and a round ball, with three colors read from theme
 * attributes. Each click flips the state between OPEN and CLOSE. It then starts a 200 ms animation
 * that slides the ball and blends the track color, and tells the listener the new state at once.
 * While mAnimating is true, onDraw uses the animated ball position and color. Otherwise the state
 * places the ball and picks the color. All geometry comes from onSizeChanged, and setmCurrentState
 * changes the state with no animation and no callback.
 */
package com.lx.longxin2.main.chat.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lx.longxin2.main.R;

public class SwitchButton extends View implements View.OnClickListener{

    /**
     * Default size in dp, used when the parent does not fix the size.
     */
    private static final int DEF_W = 120;
    private static final int DEF_H = 60;

    /** 背景 property  **/
    private Paint mBgPaint;

    /** 滑块的 property **/
    private Paint mBallPaint;

    /** 一些数值  **/
    private int mViewHeight;
    private int mViewWidth;
    /**
     * One thirtieth of the width. It is used only to inset the ball from the track edge.
     */
    private int switchViewStrockWidth;
    private float mSolidRadius;
    private int mStrokeRadius;
    private State mCurrentState;
    /**
     * Ball center x when open, one track radius in from the right edge.
     */
    private int BALL_X_RIGHT;
    /**
     * Animated track color. It is 0 until the first click animation runs.
     */
    private int bgPaintColor;
    private boolean mAnimating;
    /**
     * Only read while mAnimating is true.
     */
    private float mBallX;

    /** 各种 颜色   **/
    private int switchViewBgColor;
    private int switchViewBgCheckColor;
    private int switchViewBallColor;

    /** 边框 **/
    private RectF mBgStrokeRectF;

    //外部监听
    private OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * 设置开关状态并重绘
     * @param isOpen 是否打开
     */
    public void setmCurrentState(Boolean isOpen) {
        // A null isOpen throws a NullPointerException when it is unboxed.
        if (isOpen){
            this.mCurrentState = State.OPEN;
        }else {
            this.mCurrentState = State.CLOSE;
        }
        // postInvalidate lets callers off the UI thread change the state. The ball jumps straight
        // to its new spot.
        postInvalidate();

    }

    public  State getmCurrentState() {
        return mCurrentState;
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Theme theme = context.getTheme();
        // Colors missing from the attributes and the def_switch_view style fall back to black
        // track, black ball and blue checked track.
        TypedArray tya = theme.obtainStyledAttributes(attrs, R.styleable.SwitchView, defStyleAttr, R.style.def_switch_view);
        switchViewBgColor = tya.getColor(R.styleable.SwitchView_switch_bg_color, Color.BLACK);
        switchViewBallColor = tya.getColor(R.styleable.SwitchView_switch_ball_color, Color.BLACK);
        switchViewBgCheckColor = tya.getColor(R.styleable.SwitchView_switch_check_bg_color, Color.BLUE);
        tya.recycle();

        initData();
    }

    private void initData(){

        // A new switch starts in the CLOSE state.
        if (mCurrentState == null){
            mCurrentState = State.CLOSE;
        }
        mBallPaint = createPaint(switchViewBallColor, 0, Paint.Style.FILL, 0);
        mBgPaint = createPaint(bgPaintColor, 0, Paint.Style.FILL, 0);
        setOnClickListener(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewHeight = h;
        mViewWidth = w;
        // For a 360x180 px view: stroke 12, track radius 90, ball radius (180-24)/2 = 78, open
        // ball x = 270. The ball radius uses integer division, so odd values are truncated.
        switchViewStrockWidth = (int) (1.0f * w / 30);
        mStrokeRadius = mViewHeight / 2;
        mSolidRadius = (mViewHeight - 2 * switchViewStrockWidth) / 2;
        BALL_X_RIGHT = mViewWidth - mStrokeRadius;
        mBgStrokeRectF = new RectF(0, 0, this.mViewWidth, this.mViewHeight);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int ws = MeasureSpec.getMode(widthMeasureSpec);
        int hs = MeasureSpec.getMode(heightMeasureSpec);


        // wrap_content (AT_MOST) and UNSPECIFIED both become an exact default size. At density 2
        // that is 240x120 px. EXACTLY specs are kept as they are.
        if (ws == MeasureSpec.AT_MOST || ws == MeasureSpec.UNSPECIFIED) {
            float w = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_W, getResources().getDisplayMetrics());
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) w, MeasureSpec.EXACTLY);
        }

        if (hs == MeasureSpec.AT_MOST || hs == MeasureSpec.UNSPECIFIED) {
            float h = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_H, getResources().getDisplayMetrics());
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) h, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The track color follows the current state, except while the click animation runs.
        if (mAnimating) {
            mBgPaint.setColor(bgPaintColor);
        } else if (mCurrentState == State.OPEN) {
            mBgPaint.setColor(switchViewBgCheckColor);
        } else {
            mBgPaint.setColor(switchViewBgColor);
        }

        drawSwitchBg(canvas);
        drawSwitchBall(canvas);
    }

    private void drawSwitchBg(Canvas canvas) {
        canvas.drawRoundRect(mBgStrokeRectF, mStrokeRadius, mStrokeRadius, mBgPaint);
    }

    /**
     * draw ball
     */
    private void drawSwitchBall(Canvas canvas) {
        if (mAnimating) {
            // y is the track radius, so the ball stays centered vertically.
            canvas.drawCircle(mBallX, mStrokeRadius, mSolidRadius, mBallPaint);
        } else if (mCurrentState == State.OPEN) {
            canvas.drawCircle(BALL_X_RIGHT, mStrokeRadius, mSolidRadius, mBallPaint);
        }else {
            // When closed, the ball sits one track radius from the left edge.
            canvas.drawCircle(mStrokeRadius, mStrokeRadius, mSolidRadius, mBallPaint);
        }
    }

    /**
     * createPaint
     */
    private Paint createPaint(int color, int textSize, Paint.Style style, int strokeWidth){

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setDither(true);
        mPaint.setTextSize(textSize);
        mPaint.setStyle(style);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        return mPaint;
    }

    @Override
    public void onClick(View v) {
        // The state flips before the animation starts, so each branch animates from the old
        // position to the new one. The listener then gets the new value.
        mCurrentState = mCurrentState == State.CLOSE ? State.OPEN : State.CLOSE;
        if (mCurrentState == State.CLOSE) {
            // Closing moves the ball from 270 to 90 in the example above, fading the checked color
            // to the plain one.
            animate(BALL_X_RIGHT, mStrokeRadius, switchViewBgCheckColor, switchViewBgColor);
        } else {
            animate(mStrokeRadius, BALL_X_RIGHT, switchViewBgColor, switchViewBgCheckColor);
        }

        if (mOnCheckedChangeListener != null) {
            if (mCurrentState == State.OPEN) {
                mOnCheckedChangeListener.onCheckedChanged(this, true);
            } else {
                mOnCheckedChangeListener.onCheckedChanged(this, false);
            }
        }
    }

    /**
     * 动画处理
     */
    private void animate(int start, int end, int startColor, int endColor){

        // Both animators share the set's 200 ms duration, so the ball and the color finish
        // together.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mBallX = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        ValueAnimator bgValueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        bgValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                bgPaintColor = (int) animation.getAnimatedValue();
                mBgPaint.setColor(bgPaintColor);
                postInvalidate();
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimator, bgValueAnimator);
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clicks are blocked while the animation runs, so a second toggle cannot start
                // over a running one.
                setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Once this is false, onDraw takes the position and color from the state again.
                mAnimating = false;
                postInvalidate();
                setClickable(true);

            }
        });
        // These are set before start so any frame drawn before the first update already shows the
        // start position and color.
        mBallX = start;
        bgPaintColor = startColor;
        mAnimating = true;
        animatorSet.start();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        /**
         * SwitchButton状态发生改变时回调的方法
         * @param v SwitchButton自身
         * @param isChecked 当前值
         */
        void onCheckedChanged(SwitchButton v, boolean isChecked);
    }

    public enum State {
        OPEN, CLOSE
    }
}
