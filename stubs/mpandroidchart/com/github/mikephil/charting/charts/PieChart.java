// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting): draws the slices, the hole, the centre text and the values.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;
import java.util.Locale;

/**
 * Slices start at 3 o'clock and run clockwise. Sizes given in the setters are dp, radii are
 * percent of the pie radius. A tap on a slice reports it to the listener.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean usePercentValues;
    private final float[] extraOffsets = new float[4];
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean rotationEnabled = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float phase = 1f;
    private OnChartValueSelectedListener selectedListener;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** Values are drawn as their share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Kept for touch rotation, which this chart does not do. */
    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    /** Kept for touch rotation, which this chart does not do. */
    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
    }

    public void setCenterTextSize(float sizeDp) {
        this.centerTextSize = sizeDp;
    }

    public void setCenterTextColor(int color) {
        this.centerTextColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectedListener = listener;
    }

    /** Grows the slices from nothing to their full angle. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        return total;
    }

    private float radius() {
        float w = getWidth() - dp(extraOffsets[0]) - dp(extraOffsets[2]);
        float h = getHeight() - dp(extraOffsets[1]) - dp(extraOffsets[3]);
        return Math.max(0f, Math.min(w, h) / 2f);
    }

    private float centerX() {
        return dp(extraOffsets[0]) + (getWidth() - dp(extraOffsets[0]) - dp(extraOffsets[2])) / 2f;
    }

    private float centerY() {
        return dp(extraOffsets[1]) + (getHeight() - dp(extraOffsets[1]) - dp(extraOffsets[3])) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        float cx = centerX();
        float cy = centerY();
        // With no data only the hole and the centre text are drawn, whereas MPAndroidChart draws
        // its no-data text in place of the chart when no data is set.
        if (data != null && r > 0) {
            drawSlices(canvas, data.getDataSet(), cx, cy, r);
        }
        if (drawHole && r > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(dp(centerTextSize));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    private void drawSlices(Canvas canvas, PieDataSet set, float cx, float cy, float r) {
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        if (total <= 0) {
            return;
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.FILL);
        // Angles start at 0, the 3 o'clock direction, with no rotation offset, whereas
        // MPAndroidChart's default rotation angle of 270 puts the first slice at 12 o'clock.
        float angle = 0;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        // Gaps are painted over the slices as radial lines in the hole colour, so they do not show
        // what lies behind the chart, whereas MPAndroidChart cuts the gaps out of the slices and
        // leaves them empty.
        if (set.getSliceSpace() > 0 && entries.size() > 1) {
            paint.setColor(holeColor);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            angle = 0;
            for (PieEntry e : entries) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(rad)), cy + (float) (r * Math.sin(rad)), paint);
                angle += e.getValue() / total * 360f * phase;
            }
        }
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = drawHole ? r * (1f + holeRadius / 100f) / 2f : r * 0.6f;
        angle = 0;
        IValueFormatter formatter = set.getValueFormatter();
        for (PieEntry e : entries) {
            float sweep = e.getValue() / total * 360f * phase;
            double mid = Math.toRadians(angle + sweep / 2f);
            float value = usePercentValues ? e.getValue() / total * 100f : e.getValue();
            String text = formatter != null ? formatter.getFormattedValue(value, e) : String.format(Locale.US, "%.1f", value);
            canvas.drawText(text, cx + (float) (labelRadius * Math.cos(mid)), cy + (float) (labelRadius * Math.sin(mid)), paint);
            angle += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Every finger lift counts as a tap, even at the end of a drag, whereas MPAndroidChart
        // selects a slice only on a single tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            select(event.getX(), event.getY());
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(float x, float y) {
        if (selectedListener == null) {
            return;
        }
        float r = radius();
        float dx = x - centerX();
        float dy = y - centerY();
        double distance = Math.hypot(dx, dy);
        List<PieEntry> entries = data == null ? null : data.getDataSet().getEntries();
        float total = entries == null ? 0 : total(entries);
        if (total <= 0 || distance > r || (drawHole && distance < r * holeRadius / 100f)) {
            selectedListener.onNothingSelected();
            return;
        }
        double touched = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        float angle = 0;
        for (int i = 0; i < entries.size(); i++) {
            angle += entries.get(i).getValue() / total * 360f;
            if (touched <= angle) {
                // A second tap on the same slice reports it again, and no slice is drawn
                // highlighted, whereas MPAndroidChart draws the selected slice highlighted and
                // turns a second tap on it into onNothingSelected.
                selectedListener.onValueSelected(entries.get(i), new Highlight(i, entries.get(i).getValue()));
                return;
            }
        }
        selectedListener.onNothingSelected();
    }
}
