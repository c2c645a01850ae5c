package com.solmerio.yunyue.binding.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Blurs what a view shows, for the blurred header backgrounds.
 */
public class YYBlurKit {

    private static final YYBlurKit INSTANCE = new YYBlurKit();

    public static YYBlurKit getInstance() {
        return INSTANCE;
    }

    /**
     * Draws the view (its background included) at downscale of its size, then blurs that picture
     * with a box blur of the given radius, run three times each way (close to a Gaussian blur).
     * A view not laid out yet is drawn at its background's own size, or 1×1.
     */
    public Bitmap fastBlur(View view, int radius, float downscale) {
        int width = view.getWidth();
        int height = view.getHeight();
        if ((width <= 0 || height <= 0) && view.getBackground() != null) {
            width = view.getBackground().getIntrinsicWidth();
            height = view.getBackground().getIntrinsicHeight();
        }
        width = Math.max(1, Math.round(Math.max(width, 1) * downscale));
        height = Math.max(1, Math.round(Math.max(height, 1) * downscale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            canvas.scale(width / (float) view.getWidth(), height / (float) view.getHeight());
            view.draw(canvas);
        } else if (view.getBackground() != null) {
            view.getBackground().setBounds(0, 0, width, height);
            view.getBackground().draw(canvas);
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.max(1, radius);
        for (int pass = 0; pass < 3; pass++) {
            pixels = boxBlur(pixels, width, height, r, true);
            pixels = boxBlur(pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One pass of a box blur along rows (horizontal) or columns: each pixel becomes the mean of
     * the pixels within radius of it on that line, the edges repeated.
     */
    private static int[] boxBlur(int[] in, int width, int height, int radius, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            long a = 0, rr = 0, g = 0, b = 0;
            for (int k = -radius; k <= radius; k++) {
                int p = in[index(line, clamp(k, length), width, horizontal)];
                a += p >>> 24; rr += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = (int) ((a / window) << 24 | (rr / window) << 16 | (g / window) << 8 | (b / window));
                int leaving = in[index(line, clamp(i - radius, length), width, horizontal)];
                int entering = in[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                rr += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
        return out;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
