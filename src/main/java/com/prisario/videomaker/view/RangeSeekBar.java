/*
 * Draws a selected sub-range of 0 to maxValue and reports each change to its listener. Touch x
 * maps linearly onto values, clamped to 0..maxValue. The down only chooses which end moves. Each
 * move and up then sets that end, capped by the other, redraws and calls onRangeChanged with both
 * ends. onDraw maps the same values back to x through toX.
 */
package com.prisario.videomaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Bar from 0 to its max value with a selected range and a playback marker. A touch takes the
 * nearer end of the range and a drag moves it, the start never past the end.
 */
public final class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long maxValue;
    private long startValue;
    private long endValue;
    private int progress;
    private boolean movingStart;
    private OnRangeChangeListener listener;

    public interface OnRangeChangeListener {
        void onRangeChanged(long start, long end);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the max and selects the whole range.
     */
    public final void setMaxValue(long max) {
        this.maxValue = max;
        this.startValue = 0;
        this.endValue = max;
        invalidate();
    }

    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public final long getStartValue() {
        return this.startValue;
    }

    public final long getEndValue() {
        return this.endValue;
    }

    public final void setOnRangeChangeListener(OnRangeChangeListener onRangeChangeListener) {
        this.listener = onRangeChangeListener;
    }

    private float toX(long value) {
        // With a max of 0, every value draws at x 0.
        return this.maxValue > 0 ? getWidth() * (float) value / this.maxValue : 0;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        // With width 400 and max 200000, a touch at x 100 gives 100 * 200000 / 400 = 50000; x -50
        // gives 0 and x 600 gives 200000.
        long value = Math.max(0, Math.min(this.maxValue, (long) (event.getX() * this.maxValue / getWidth())));
        int action = event.getActionMasked();
        // A down changes no value, only the end chosen for the moves and up that follow; a press
        // exactly at the middle of the range takes the end.
        if (action == MotionEvent.ACTION_DOWN) {
            // Nearer to the start than to the end means left of their middle.
            this.movingStart = value * 2 < this.startValue + this.endValue;
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (this.movingStart) {
                // Capping by the other end keeps start <= end: with the range 0 to 100000 and the
                // start held, a drag to 175000 stops the start at 100000.
                this.startValue = Math.min(value, this.endValue);
            } else {
                this.endValue = Math.max(value, this.startValue);
            }
            invalidate();
            if (this.listener != null) {
                this.listener.onRangeChanged(this.startValue, this.endValue);
            }
        }
        return true;
    }

    protected final void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float start = toX(this.startValue);
        float end = toX(this.endValue);
        // The stroke width and the circle radius are both a quarter of the height, with the bar on
        // the vertical middle.
        this.paint.setStrokeWidth(middle / 2);
        this.paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, middle, getWidth(), middle, this.paint);
        this.paint.setColor(Color.BLUE);
        canvas.drawLine(start, middle, end, middle, this.paint);
        this.paint.setColor(Color.DKGRAY);
        canvas.drawCircle(start, middle, middle / 2, this.paint);
        canvas.drawCircle(end, middle, middle / 2, this.paint);
        this.paint.setColor(Color.RED);
        // The playback marker is a 4-pixel-wide red strip across the full height at the progress
        // value.
        canvas.drawRect(toX(this.progress) - 2, 0, toX(this.progress) + 2, getHeight(), this.paint);
    }
}
