// Stand-in for com.github.lzyzsd.circleprogress.ArcProgress (the circleprogress library's arc
// widget), which no registry here serves. Only the members the app calls: an open arc whose
// finished part follows the progress (0..100), the progress as "NN%" in its middle and a bottom
// text under it; setTextColor colours the middle text.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {

    private static final int MAX = 100;
    private static final float ARC_ANGLE = 288f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    private int progress;
    private int textColor = Color.BLACK;
    private String bottomText;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    // A wrap_content size with no limit from the parent gets 100dp, so the arc is never 0 high.
    @Override
    protected int getSuggestedMinimumWidth() {
        return Math.max(super.getSuggestedMinimumWidth(), minSize());
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return Math.max(super.getSuggestedMinimumHeight(), minSize());
    }

    private int minSize() {
        return (int) (100 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 12f;
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        arcBounds.set(left, top, left + size - stroke, top + size - stroke);
        arcPaint.setStrokeWidth(stroke);

        // The arc opens at the bottom: it starts at 270 - ARC_ANGLE / 2 degrees, clockwise.
        float startAngle = 270f - ARC_ANGLE / 2f;
        float finishedSweep = ARC_ANGLE * progress / MAX;
        arcPaint.setColor(Color.rgb(204, 204, 204));
        canvas.drawArc(arcBounds, startAngle + finishedSweep, ARC_ANGLE - finishedSweep, false, arcPaint);
        arcPaint.setColor(Color.rgb(66, 145, 241));
        canvas.drawArc(arcBounds, startAngle, finishedSweep, false, arcPaint);

        textPaint.setColor(textColor);
        textPaint.setTextSize(size / 4f);
        float centerX = arcBounds.centerX();
        float centerY = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(progress + "%", centerX, centerY, textPaint);

        if (bottomText != null && !bottomText.isEmpty()) {
            textPaint.setTextSize(size / 10f);
            canvas.drawText(bottomText, centerX, arcBounds.bottom - stroke / 2f, textPaint);
        }
    }
}
