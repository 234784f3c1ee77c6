/*
 * Vertical index bar that draws a column of letters and reports which one the finger is over.
 * onDraw splits the height into 27 equal rows and centres a block of letters.length rows
 * vertically, storing its height in totalHeight. dispatchTouchEvent maps a touch y back to a
 * letter index using that stored value, so the mapping follows what was last drawn. Touch handling
 * updates choose and redraws to highlight it. It calls the listener with the letter, or with
 * onNoChooseLetter when the touch leaves the letters or ends.
 */
package com.lx.longxin2.base.base.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lx.longxin2.base.R;

/**
 * @describe:SideBar
 */

public class SideBar extends View {

    private Paint mPaint = new Paint();
    int backgroudColor;

    /**
     * 自定义View
     *
     * @param context
     * @param attrs
     */

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResource(context, attrs);
    }

    /**
     * 使用接口来返回点击后的字母
     */
    public interface OnChooseLetterChangedListener {
        void onChooseLetter(String letter);

        void onNoChooseLetter();
    }

    /**
     * 默认字母
     */
    public String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Index of the highlighted letter, -1 for none.
     */
    private int choose = -1;//选中
    /**
     * 背景
     */
    private boolean showBackground;
    private OnChooseLetterChangedListener onChooseLetterChangedListener;
    int textColor;

    public OnChooseLetterChangedListener getOnChooseLetterChangedListener() {
        return onChooseLetterChangedListener;
    }

    public void setOnChooseLetterChangedListener(OnChooseLetterChangedListener onChooseLetterChangedListener) {
        this.onChooseLetterChangedListener = onChooseLetterChangedListener;
    }

    public void setLetters(String[] letters) {
        // Takes effect on the next draw; row height still comes from dividing by 27, not by the
        // new length.
        this.letters = letters;
    }

    int totalHeight = 0;
/**
 *字体大小 
 */
    float textSize;

    /**
     * 初始化资源
     * @param context
     * @param attrs
     */
    public void initResource(Context context, AttributeSet attrs) {
        //获得属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.sideBar);
        float scale = context.getResources().getDisplayMetrics().density;
        // Defaults: translucent dark background, black text, 9dp text size plus 0.5px, and red for
        // the selected letter.
        backgroudColor = array.getColor(R.styleable.sideBar_side_backgroud, 0x4b0e0e0e);
        textColor = array.getColor(R.styleable.sideBar_side_textColor, 0xff000000);
        /**
         * 字体大小
         */
        textSize=array.getDimension(R.styleable.sideBar_side_textSite,(9.0f*scale+0.5f));
        textSelectColor=array.getColor(R.styleable.sideBar_side_selectTextColor,0xffff2828);

    }


    int slectbackgroutColor;
    int textSelectColor;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBackground) {
            canvas.drawColor(backgroudColor);
        } else {
            //透明
            canvas.drawColor(0x00000000);
        }
        int height=getHeight();
        int width=getWidth();
        // Example: height 550 gives 20px rows, 27 letters give totalHeight 540, leaving a 5px
        // offset above and below the block.
        int singleHeitht=height/27;
        totalHeight=letters.length*singleHeitht;
        for (int i=0;i<letters.length;i++){
            /**
             * 设置画笔颜色
             */
            mPaint.setColor(textColor);
            mPaint.setAntiAlias(true);//抗锯齿
            mPaint.setTextSize(textSize);

            //选中效果
            if (i==choose){
                mPaint.setColor(textSelectColor);
                mPaint.setFakeBoldText(true);
            }

            String content=letters[i];
            if (content!=null){
                float fontX=width/2-mPaint.measureText(content)/2;
                // Baseline sits at the bottom of row i plus that offset, e.g. letter 0 at 20+5 =
                // 25; a null entry is skipped but keeps its row.
                float fontY=singleHeitht*i+singleHeitht+(height-totalHeight)/2;
                canvas.drawText(letters[i],fontX,fontY,mPaint);
            }

            // Reset after each letter so the selected colour and fake bold do not carry over; the
            // next pass re-applies colour, antialiasing and size.
            mPaint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is handled here without calling super, so onTouchEvent and any touch
        // listener are bypassed and the bar always consumes the event.
        int action=event.getAction();
        float y=event.getY();
        int oldChoose=choose;
        final SideBar.OnChooseLetterChangedListener onChooseLetterChangedListener1=onChooseLetterChangedListener;
        // Example: offset 5, totalHeight 540, 27 letters and y 113 give (108/540)*27 = 5.4, index
        // 5, letter F. The int cast truncates toward zero, so a touch less than one row above the
        // block still yields 0.
        int catchIndex=(int)(((y-((getHeight()-totalHeight)/2))/totalHeight)*((float)(letters.length)));

        // Out of range for any action, including a move past either end: the selection is cleared
        // and onNoChooseLetter is called, even if nothing was selected.
        if (catchIndex<0||catchIndex>=letters.length){
            showBackground=false;
            choose=-1;
            invalidate();
            if (onChooseLetterChangedListener1!=null){
                onChooseLetterChangedListener1.onNoChooseLetter();
            }
        }else {
            mobileLogic(action,oldChoose,catchIndex);
        }
        return true;
    }

    private void mobileLogic(int action, int oldChoose,int catchIndex) {
        final SideBar.OnChooseLetterChangedListener onChooseLetterChangedListener1=onChooseLetterChangedListener;
        switch (action){
            // Releasing or cancelling ends the selection and reports no letter.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                    showBackground = false;
                choose = -1;
                if (onChooseLetterChangedListener1 != null) {
                    onChooseLetterChangedListener1.onNoChooseLetter();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:

                // A move within the same row does nothing; entering a new row reports its letter
                // once. choose changes only when a listener is set, so without one no letter is
                // highlighted.
                if (oldChoose != catchIndex) {
                    if (onChooseLetterChangedListener1 != null && catchIndex > -1 && catchIndex < letters.length) {
                        onChooseLetterChangedListener1.onChooseLetter(letters[catchIndex]);
                        choose = catchIndex;
                        invalidate();
                    }
                }

                break;

            case MotionEvent.ACTION_DOWN:
                // Down follows the same rule as move; since up and cancel reset choose to -1, the
                // first touch of a gesture normally reports its letter.
                if (oldChoose != catchIndex) {
                    if (onChooseLetterChangedListener1 != null && catchIndex > -1 && catchIndex < letters.length) {
                        onChooseLetterChangedListener1.onChooseLetter(letters[catchIndex]);
                        choose = catchIndex;
                        invalidate();
                    }
                }
                break;

        }
    }
}
