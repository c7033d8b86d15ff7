// Stand-in for the ArcProgress view library (not served by any registry): only the members this
// app calls.
package com.marvel999.acr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A 270-degree gauge arc, open at the bottom: a grey track with the progress part drawn over it
 * from the left end. Progress runs from 0 to getMax() (360); larger values fill the arc.
 */
public class ArcProgress extends View {

    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;

    public ArcProgress(Context context) {
        super(context);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMax() {
        return 360f;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Moves the progress from its current value to the given one over durationMillis.
     */
    public void setProgressWithAnimation(float target, int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getResources().getDisplayMetrics().density * 10;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= stroke) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left + stroke / 2, top + stroke / 2, left + size - stroke / 2, top + size - stroke / 2);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.rgb(220, 220, 220));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);

        float fraction = Math.max(0f, Math.min(1f, progress / getMax()));
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * fraction, false, paint);
    }
}
