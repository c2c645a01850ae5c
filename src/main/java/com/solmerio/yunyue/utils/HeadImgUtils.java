package com.solmerio.yunyue.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws round text avatars: a user's name, or the number of members in the avatar row.
 */
public class HeadImgUtils {

    private static final int SIZE = 120;
    private static final int[] COLORS = {0xFF6D91EF, 0xFF5CC1A6, 0xFFF0A35E, 0xFFE86F6F, 0xFF9C7BE0, 0xFF4FB3D9};

    /**
     * A grey disc showing count, the team's member total, for the last place of the avatar row.
     */
    public static Bitmap getTextHeadCountImg(int count) {
        return draw(String.valueOf(count), 0xFFBDBDBD);
    }

    /**
     * A coloured disc showing the last two characters of the name (the given name of a Chinese
     * name); the colour follows the name, so one name always gets the same colour.
     */
    public static Bitmap getTextHeadImg(String name) {
        String text = name == null ? "" : name.trim();
        if (text.length() > 2) {
            text = text.substring(text.length() - 2);
        }
        int color = COLORS[Math.abs((name == null ? 0 : name.hashCode()) % COLORS.length)];
        return draw(text, color);
    }

    private static Bitmap draw(String text, int color) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(text.length() > 1 ? SIZE * 0.36f : SIZE * 0.45f);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = SIZE / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, SIZE / 2f, baseline, paint);
        return bitmap;
    }
}
