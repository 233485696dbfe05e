// Stand-in for com.hsalf.smileyrating.SmileyRating (the SmileyRating library, 2.x API), which no
// registry here serves. Only the members the app calls: a row of five smileys, a tap picks one and
// reports it to the listener; setRating/resetSmiley set or clear the selection.
package com.hsalf.smileyrating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SmileyRating extends View {

    public enum Type {
        TERRIBLE(1), BAD(2), OKAY(3), GOOD(4), GREAT(5);

        private final int rating;

        Type(int rating) {
            this.rating = rating;
        }

        public int getRating() {
            return rating;
        }
    }

    public interface OnSmileySelectedListener {
        void onSmileySelected(Type type);
    }

    private static final int COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnSmileySelectedListener listener;
    // 0 = nothing selected, else 1..5
    private int selected;

    public SmileyRating(Context context) {
        super(context);
    }

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmileyRating(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSmileySelectedListener(OnSmileySelectedListener listener) {
        this.listener = listener;
    }

    public void setRating(int rating) {
        if (rating >= 1 && rating <= COUNT) {
            selected = rating;
            invalidate();
        }
    }

    public void resetSmiley() {
        selected = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = width > 0 ? width / COUNT : (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width > 0 ? width : wanted * COUNT, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int index = (int) (event.getX() / ((float) getWidth() / COUNT));
            index = Math.max(0, Math.min(COUNT - 1, index));
            selected = index + 1;
            invalidate();
            if (listener != null) {
                listener.onSmileySelected(Type.values()[index]);
            }
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / COUNT;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < COUNT; i++) {
            float cx = cell * i + cell / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(selected == i + 1 ? Color.rgb(255, 200, 40) : Color.LTGRAY);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(cx - radius * 0.35f, cy - radius * 0.25f, radius * 0.1f, paint);
            canvas.drawCircle(cx + radius * 0.35f, cy - radius * 0.25f, radius * 0.1f, paint);
            // mouth: a frown for 1 turning into a smile for 5
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius * 0.1f);
            float curve = (i - 2) / 2f;
            if (curve == 0) {
                canvas.drawLine(cx - radius * 0.4f, cy + radius * 0.35f, cx + radius * 0.4f, cy + radius * 0.35f, paint);
            } else {
                float h = radius * 0.3f * Math.abs(curve);
                rect.set(cx - radius * 0.4f, cy + radius * 0.35f - h, cx + radius * 0.4f, cy + radius * 0.35f + h);
                canvas.drawArc(rect, curve > 0 ? 0 : 180, 180, false, paint);
            }
        }
    }
}
