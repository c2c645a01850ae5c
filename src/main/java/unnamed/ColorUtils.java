/*
 * Blends two ARGB colors linearly, channel by channel, at a given fraction of the way from the
 * start color to the end color.
 */
package unnamed;

import android.graphics.Color;

public class ColorUtils {
    /**
     * 计算渐变色
     *
     * @param s   起始颜色
     * @param e   结束颜色
     * @param fraction （0-1）
     * @return 渐变色
     */
    public static int computeGradientColor(int s, int e, float fraction) {
        // Out-of-range fractions are clamped so the result always lies between s and e; for
        // example, 1.5 becomes 1 and returns e unchanged.
        if (fraction < 0) {
            fraction = 0;
        }
        if (fraction > 1) {
            fraction = 1;
        }

        int sA = Color.alpha(e) - Color.alpha(s);
        int sR = Color.red(e) - Color.red(s);
        int sG = Color.green(e) - Color.green(s);
        int sB = Color.blue(e) - Color.blue(s);

        // Each channel is start + delta * fraction, rounded; for example, red going from 0 to 255
        // at 0.5 gives Math.round(127.5f) = 128.
        int a = Math.round(Color.alpha(s) + sA * fraction);
        int r = Math.round(Color.red(s) + sR * fraction);
        int g = Math.round(Color.green(s) + sG * fraction);
        int b = Math.round(Color.blue(s) + sB * fraction);

        return Color.argb(a, r, g, b);
    }
}
