/*
 * Draws a row of count rounded boxes over an EditText and paints each typed character, or a dot in
 * circle mode, centred in its box. The constructor reads styled attributes, caps input length at
 * count and builds the paints. onSizeChanged then shrinks the box size to fit and computes startX,
 * and onDraw uses both. onTextChanged redraws after every edit and calls the OnFinishListener when
 * the text reaches count characters. setRefrsh asks the next draw to show empty boxes and clear
 * the text.
 */
package com.lx.longxin2.main.mine.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lx.longxin2.main.R;

/**
 * 自定义的一个验证码输入框
 *
 */
public class CustomerPinEditText extends AppCompatEditText {

    /**
     * Called from onTextChanged with the whole text once its length equals count; may be null, in
     * which case nothing is called.
     */
    private OnFinishListener onFinishListener;
    private int defaultRadius = 9; // 输入框固定角度, 默认为9px
    /**
     * Used as both width and height of each square box in pixels; onSizeChanged may shrink it so
     * the row fits the view width.
     */
    private int height = 40;// 输入框高度
    /**
     * Number of boxes and also the input length cap set in the constructor, so the draw loops
     * never see more than count characters.
     */
    private int count = 6; // 输入框个数
    private Paint paintText;
    private Paint paintCircle;
    private Paint afterBorderPaint; // 边框画笔
    private Paint borderPaint; // 边框画笔
    private Paint focusBorderPaint;//聚焦边框画笔
    private Paint fillPaint; // 填充画笔,
    private Paint focusFillPaint; // 填充画笔,
    private int lineWidth = 1;  //边框线条宽度
    private int lineColor = Color.WHITE; //边框线条颜色
    private int stokesColor = Color.WHITE; // 填充颜色
    private int focusStokeColor = Color.WHITE; // 聚焦填充颜色
    private int focusLineColor = Color.WHITE; // 聚焦边框线条颜色
    /**
     * Field initializers run after the super constructor, so getResources() is available here;
     * drawText and drawCircle paint their glyphs in this colour.
     */
    private int afterLineColor = getResources().getColor(R.color.a999999); // 已输入内容颜色
    private int focuslineWidth = 1; //聚焦边框宽度
    private int textColor = Color.WHITE; // 文字颜色
    private int textSize = 45; // 文字大小
    /**
     * Left x of the first box, set in onSizeChanged to centre the row; box i starts at startX +
     * i*(height+spaceWidth). For example, w 1080, height 120, count 6 and spaceWidth 20 give (1080
     * - 720 - 100) / 2 = 130.
     */
    private int startX; // 开始位置
    private int position = 0; // 当前坐标
    private boolean isDrawLine = false; //是否绘制边框线
    private int spaceWidth = 0; //空格的宽度
    private boolean isDrawCircle = false;  // 是否绘制成点输入
    private int circleRadius = 10; // 点半径
    private int circleColor = Color.WHITE; // 点颜色
    /**
     * When true, the next onDraw shows empty boxes only, clears the text and resets this flag.
     */
    private boolean isRefrsh = false;

    public interface OnFinishListener {
        void onFinish(String number);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public CustomerPinEditText(Context context) {
        this(context, null);
    }

    public CustomerPinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before setFilters and initPaint run, so the length cap and the
        // paints use the XML values rather than the field defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomerPinEditText);
        if (typedArray != null) {
            height = typedArray.getDimensionPixelSize(R.styleable.CustomerPinEditText_height, height);
            count = typedArray.getInt(R.styleable.CustomerPinEditText_count, count);
            lineWidth = typedArray.getDimensionPixelSize(R.styleable.CustomerPinEditText_lineWidth, lineWidth);
            lineColor = typedArray.getColor(R.styleable.CustomerPinEditText_lineColor, lineColor);
            focusLineColor = typedArray.getColor(R.styleable.CustomerPinEditText_focusLineColor, focusLineColor);
            focusStokeColor = typedArray.getColor(R.styleable.CustomerPinEditText_focusStokeColor, focusStokeColor);
            afterLineColor = typedArray.getColor(R.styleable.CustomerPinEditText_afterLineColor, afterLineColor);
            focuslineWidth = typedArray.getDimensionPixelSize(R.styleable.CustomerPinEditText_focuslineWidth, focuslineWidth);
            stokesColor = typedArray.getColor(R.styleable.CustomerPinEditText_stokesColor, stokesColor);
            textColor = typedArray.getColor(R.styleable.CustomerPinEditText_textColor, textColor);
            spaceWidth = typedArray.getDimensionPixelSize(R.styleable.CustomerPinEditText_spaceWidth, spaceWidth);
            textSize = typedArray.getDimensionPixelSize(R.styleable.CustomerPinEditText_textSize, textSize);
            isDrawCircle = typedArray.getBoolean(R.styleable.CustomerPinEditText_isDrawCircle, isDrawCircle);
            isDrawLine = typedArray.getBoolean(R.styleable.CustomerPinEditText_isDrawLine, isDrawLine);
            circleRadius = typedArray.getDimensionPixelSize(R.styleable.CustomerPinEditText_circleRadius, circleRadius);
            circleColor = typedArray.getColor(R.styleable.CustomerPinEditText_circleColor, circleColor);
            typedArray.recycle();
        }
        // onDraw never calls super.onDraw, so the EditText's own text is not drawn; with a
        // transparent background and hidden cursor, only the boxes and glyphs painted here show.
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
        // 限制数量
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        init();
    }

    private void init() {
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        // Stroke paints outline the boxes and fill paints fill them; the fill rectangles are inset
        // by the matching stroke width so the fill sits inside the outline.
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(lineWidth);
        borderPaint.setColor(lineColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // 矩形画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(stokesColor);// 设置画笔颜色
        //获取焦点的网格
        focusBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        focusBorderPaint.setStrokeWidth(focuslineWidth);
        focusBorderPaint.setColor(focusLineColor);
        focusBorderPaint.setAntiAlias(true);
        focusBorderPaint.setStyle(Paint.Style.STROKE);
        //获取焦点的网格
        afterBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        afterBorderPaint.setStrokeWidth(focuslineWidth);
        afterBorderPaint.setColor(afterLineColor);
        afterBorderPaint.setAntiAlias(true);
        afterBorderPaint.setStyle(Paint.Style.STROKE);
        //获取焦点的内部填充色
        focusFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        focusFillPaint.setAntiAlias(true);
        focusFillPaint.setStyle(Paint.Style.FILL);
        focusFillPaint.setColor(focusStokeColor);

        // 文字及点画笔
        if (!isDrawCircle) {
            // Text mode: centre alignment lets drawText pass the box's middle x; paintCircle stays
            // null in this mode until setDrawCircle builds it.
            paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintText.setTextAlign(Paint.Align.CENTER);
            paintText.setAntiAlias(true);// 设置抗锯齿
            paintText.setTextSize(textSize);
            paintText.setColor(textColor);// 设置画笔颜色
        } else {
            // Circle mode draws the dot as a text glyph, so this paint also needs a text size;
            // paintText stays null in this mode.
            paintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintCircle.setTextAlign(Paint.Align.CENTER);
            paintCircle.setAntiAlias(true);// 设置抗锯齿
            paintCircle.setTextSize(textSize);
            paintCircle.setColor(circleColor);// 设置画笔颜色
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The check compares only count*height with w, leaving spaceWidth out. For example, count
        // 6, height 40 and w 230 give 240 > 230, so decreaseHeight returns 38 (228 fits), and that
        // value replaces the field.
        if((count * height) > w){
            height = decreaseHeight(height, w);
        }
        // 开始绘制的坐标 即绘制框框的距离左点的距离
        startX = (w - (height * count) - (count-1)*spaceWidth) / 2;
    }

    /**
     * 当框框过大时自适应大小
     */
    private int decreaseHeight(int height, int w) {
        // Steps down by 2 px per recursive call until count boxes fit w; because the caller stores
        // the result in the height field, later size changes start from the reduced size.
        if((count * height) > w){
            height -= 2;
            height = decreaseHeight(height, w);
        }
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //refrsh为true时需要清空重新绘制
        if (isRefrsh) {
            // 绘制边框
            drawRectBorder(canvas);
            // Clearing the text runs onTextChanged, which invalidates again; that next pass takes
            // the else branch with empty text, so only the plain boxes remain and the listener is
            // not called.
            isRefrsh = false;
            getText().clear();
        } else {
            // 绘制边框
            drawRectBorder(canvas);
            // The mode picks which paint is used, and it must be the one initPaint or
            // setDrawCircle built for that mode.
            if (!isDrawCircle) {
                // 绘制文本
                drawText(canvas);
            } else {
                // 绘制点
                drawCircle(canvas);
            }
        }

    }

    /**
     * 画圆点
     **/
    private void drawCircle(Canvas canvas) {
        // For each typed character its box is repainted with the focus paints and a dot is centred
        // in it, so the characters themselves are never shown.
        char[] chars = getText().toString().toCharArray();
        for (int i = 0; i < chars.length; i++) {
            focusBorderPaint.setColor(focusLineColor);
            drawRectFocused(canvas, i);
            paintCircle.setColor(afterLineColor);
            Paint.FontMetrics fm = paintCircle.getFontMetrics();
            // fm.top is negative and fm.bottom positive, so this puts the glyph's vertical middle
            // at half the box height; for example, top -40, bottom 10 and height 120 give 60 + 20
            // - 5 = 75.
            int baseline = (int) ((height / 2f - fm.top / 2f - fm.bottom / 2f));
            // x is the box centre, startX + i*(height+spaceWidth) + height/2, which the centre
            // alignment needs.
            canvas.drawText("●", startX + height * i + spaceWidth * i + height / 2f, baseline, paintCircle);

        }
    }

    /**
     * 绘制文本
     **/
    private void drawText(Canvas canvas) {

        // Same loop as drawCircle, but draws the character itself at the same centred position.
        char[] chars = getText().toString().toCharArray();

        for (int i = 0; i < chars.length; i++) {
            focusBorderPaint.setColor(focusLineColor);
            drawRectFocused(canvas, i);
            paintText.setColor(afterLineColor);
            // 绘制文字及点
            Paint.FontMetrics fm = paintText.getFontMetrics();
            int baseline = (int) ((height / 2f - fm.top / 2f - fm.bottom / 2f));
            canvas.drawText(String.valueOf(chars[i]), startX + height * i + spaceWidth * i + height / 2f, baseline, paintText);
        }
    }

    /**
     * 绘制边框
     */
    private void drawRectBorder(Canvas canvas) {
        // All count boxes are drawn every frame, typed or not; drawText and drawCircle then paint
        // over the typed ones via drawRectFocused. Boxes span y 3 to y height.
        for (int i = 0; i < count; i++) {
            // Only the outline depends on isDrawLine; the fill below is drawn in either case.
            if (isDrawLine) {
                RectF rectF = new RectF();
                rectF.left = startX + height * (float) i + spaceWidth * (float)i;
                rectF.top = 3;
                rectF.right = startX + height * (float) i +  (float)i*spaceWidth + height;
                rectF.bottom = height;
                canvas.drawRoundRect(rectF, defaultRadius, defaultRadius, borderPaint);
            }

            RectF rectFill = new RectF();
            // Inset by lineWidth on each side so the fill stays inside the stroked outline.
            rectFill.left = startX + height * (float) i + spaceWidth * (float)i+ lineWidth;
            rectFill.top = 3+lineWidth;
            rectFill.right = startX + height * (float) i +  (float)i*spaceWidth + height - lineWidth;
            rectFill.bottom = height - lineWidth;
            canvas.drawRoundRect(rectFill, defaultRadius, defaultRadius, fillPaint);
        }
    }

    /**
     * 绘制正在输入的项目
     */
    private void drawRectFocused(Canvas canvas, int i) {
        // Skips an index past the last box; with the length cap the callers' loops stay within
        // count.
        if (i > count-1) {
            return;
        }
        if (isDrawLine) {
            RectF rectFocused = new RectF();
            rectFocused.left = startX + height * (float) i + spaceWidth * (float)i;
            rectFocused.top = 3;
            rectFocused.right = startX + height * (float) i + (float)i*spaceWidth + height;
            rectFocused.bottom = height;
            canvas.drawRoundRect(rectFocused, defaultRadius, defaultRadius, focusBorderPaint);
        }
        RectF rectFocusedFill = new RectF();
        // Inset by focuslineWidth, the stroke width of focusBorderPaint.
        rectFocusedFill.left = startX + height * (float) i + spaceWidth * (float)i+ focuslineWidth;
        rectFocusedFill.top = 3+focuslineWidth;
        rectFocusedFill.right = startX + height * (float) i + (float)i*spaceWidth + height - focuslineWidth;
        rectFocusedFill.bottom = height - focuslineWidth;
        canvas.drawRoundRect(rectFocusedFill, defaultRadius, defaultRadius, focusFillPaint);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        position = start + lengthAfter;

        // Fires on each edit that leaves exactly count characters, such as typing the sixth digit
        // when count is 6; the empty text from a refresh does not fire.
        if (!TextUtils.isEmpty(text)) {
            //如果输入的字符串长度等于我们设置的长度，则调用OnFinish()方法
            if (text.toString().length() == count) {
                if (onFinishListener != null) {
                    onFinishListener.onFinish(text.toString());
                }
            }
        }
        // 重新绘制
        invalidate();
    }

    /**
     * Builds the paint for the new mode before setting the flag, so onDraw never sees the flag
     * without its paint.
     */
    public void setDrawCircle(boolean isDrawCircle) {
        if (!isDrawCircle) {
            paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintText.setTextAlign(Paint.Align.CENTER);
            paintText.setAntiAlias(true);// 设置抗锯齿
            paintText.setTextSize(textSize);
            paintText.setColor(textColor);// 设置画笔颜色
        } else {
            paintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintCircle.setTextAlign(Paint.Align.CENTER);
            paintCircle.setAntiAlias(true);// 设置抗锯齿
            paintCircle.setTextSize(textSize);
            paintCircle.setColor(circleColor);// 设置画笔颜色
        }
        this.isDrawCircle = isDrawCircle;
        requestLayout();
    }

    /**
     * set the refrsh flag
     */
    public void setRefrsh(boolean isRefrsh) {
        // Passing true makes the next draw clear the text, and invalidate schedules that draw.
        this.isRefrsh = isRefrsh;
        invalidate();
    }
}
