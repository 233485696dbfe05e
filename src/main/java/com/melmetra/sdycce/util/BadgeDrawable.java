/*
 * Draws the badge directly on the canvas with two Paints built once in the constructor. setCount
 * stores the text, decides whether anything is drawn, and asks for a redraw. draw then sizes and
 * places the circle from the current bounds each time it runs. The alpha and color filter methods
 * have empty bodies, and the reported opacity is unknown.
 */
package com.melmetra.sdycce.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A red circle with the unread count, drawn in the top right corner of its bounds. A count of
 * "0" draws nothing.
 */
public class BadgeDrawable extends Drawable {

    private final Paint badgePaint;
    private final Paint textPaint;
    private final Rect textBounds = new Rect();
    private String count = "";
    /**
     * False until setCount runs, so a new badge draws nothing; after that it is true for any text
     * except exactly "0".
     */
    private boolean willDraw;

    public BadgeDrawable(Context context) {
        // 12 sp turned into pixels with the scaled density, so the digits follow the user's font
        // size setting.
        float textSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;

        badgePaint = new Paint();
        badgePaint.setColor(Color.RED);
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // Centre alignment makes the x passed to drawText the middle of the text, so it lines up
        // with the circle's centre.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(String count) {
        this.count = count;
        willDraw = !"0".equals(count);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!willDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // The radius is a quarter of the larger side; for 48 by 48 bounds it is 12.
        float radius = ((Math.max(width, height) / 2)) / 2;
        // Built from width and height only, not bounds.left or top. With 48 by 48 bounds the
        // centre is at x = 48 - 12 - 1 + 5 = 40 and y = 12 - 5 = 7.
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        // One or two characters get the radius plus 5.5, and longer text gets plus 6.5, cut to
        // int: 17 and 18 for a radius of 12.
        if (count.length() <= 2) {
            canvas.drawCircle(centerX, centerY, (int) (radius + 5.5), badgePaint);
        } else {
            canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), badgePaint);
        }
        // Bounds are measured on the full count text, and only their height is used. Shifting the
        // baseline down by half that height puts the digits' middle near centerY.
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        float textY = centerY + (textHeight / 2f);
        // Any count longer than two characters shows as "99+", so "100" and "1234" look the same.
        canvas.drawText(count.length() > 2 ? "99+" : count, centerX, textY, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
