/*
 * Renders annotation shapes onto a copy of a bitmap. drawGraffiti copies the source into a new
 * ARGB_8888 bitmap, then for each shape computes a scale as the bitmap width divided by the
 * shape's recorded width, sets the paint colour from the shape's hex stroke string, and draws a
 * freehand path, a two-point arrow, a rectangle or an oval. One Paint object is shared across all
 * shapes, so each branch sets its colour before drawing. Shapes of any other type are skipped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class GraffitiDrawer {
    private static int String2Color(String stringColor) {
        try {
            String str = stringColor.substring(1);

            return Integer.parseInt(str, 16);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static void drawArrowPath(List<PointF> keyPoints, float rate, Canvas canvas, Paint paint) {
        Path viewPath = new Path();
        for (int i = 0; i < keyPoints.size(); i++) {
            PointF keyPoint = keyPoints.get(i);
            if (i == 0) {
                viewPath.moveTo(keyPoint.x * rate, keyPoint.y * rate);
            } else {
                viewPath.lineTo(keyPoint.x * rate, keyPoint.y * rate);
            }
        }

        canvas.drawPath(viewPath, paint);
    }

    public static Bitmap drawGraffiti(Bitmap bitmap, List<GraffitiShape> graffitis) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The result is a new bitmap of the same size, so the caller's bitmap is left unchanged.
        Bitmap retImg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(retImg);

        canvas.drawBitmap(bitmap, 0, 0, null);

        // STROKE style outlines rectangles and ovals and also fills nothing inside the arrow head
        // path.
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(5f);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        // With a null list the result is just the plain copy of the source.
        if (graffitis != null) {

            for (int i = 0; i < graffitis.size(); i++) {
                GraffitiShape graffiti = graffitis.get(i);

                if (graffiti instanceof InkStroke) {
                    InkStroke inkStroke = (InkStroke) graffiti;
                    List<PointF> keyPoints = inkStroke.getLines();
                    // Scale example: a 1080-wide bitmap and a shape recorded at width 540 give a
                    // rate of 2, so a point at (100, 50) is drawn at (200, 100).
                    float rate = width / inkStroke.getWidth();

                    setPaintColor(paint, inkStroke.getStroke());

                    drawLine(keyPoints, rate, canvas, paint);
                } else if (graffiti instanceof PenStroke) {
                    PenStroke penStroke = (PenStroke) graffiti;
                    List<PointF> keyPoints = penStroke.getLines();
                    float rate = width / penStroke.getWidth();

                    setPaintColor(paint, penStroke.getStroke());

                    //如果是线画箭头
                    if (keyPoints.size() == 2) {
                        // Coordinates are scaled here, so the arrow helper receives pixel
                        // positions already.
                        drawArrowPath(keyPoints.get(0).x * rate, keyPoints.get(0).y * rate, keyPoints.get(1).x * rate, keyPoints.get(1).y * rate, rate, canvas, paint);
                    }
                } else if (graffiti instanceof GraffitiRect) {
                    GraffitiRect rectShape = (GraffitiRect) graffiti;
                    float rate = width / rectShape.getWidth();

                    setPaintColor(paint, rectShape.getStroke());

                    // The rectangle starts at (x, y) and extends by get_width() and getHeight(),
                    // while getWidth() is the reference width used only for the scale.
                    canvas.drawRect(rectShape.getX() * rate, rectShape.getY() * rate, rectShape.getX() * rate + rectShape.get_width() * rate, rectShape.getY() * rate + rectShape.getHeight() * rate, paint);
                } else if (graffiti instanceof GraffitiOval) {
                    GraffitiOval ovalShape = (GraffitiOval) graffiti;
                    float rate = width / ovalShape.getWidth();

                    setPaintColor(paint, ovalShape.getStroke());

                    // The oval is centred on (x, y) and bounded by its two radii, all scaled by
                    // the same rate.
                    canvas.drawOval(ovalShape.getX() * rate - ovalShape.getRadiusX() * rate, ovalShape.getY() * rate - ovalShape.getRadiusY() * rate,
                            ovalShape.getX() * rate + ovalShape.getRadiusX() * rate, ovalShape.getY() * rate + ovalShape.getRadiusY() * rate, paint);
                }
            }
        }

        canvas.save();
        canvas.restore();

        return retImg;
    }

    /**
     * Joins the points in order with straight segments, starting a new subpath at the first point;
     * an empty list draws an empty path.
     */
    private static void drawLine(List<PointF> keyPoints, float rate, Canvas canvas, Paint paint) {
        Path viewPath = new Path();
        for (int i = 0; i < keyPoints.size(); i++) {
            PointF keyPoint = keyPoints.get(i);
            if (i == 0) {
                viewPath.moveTo(keyPoint.x * rate, keyPoint.y * rate);
            } else {
                viewPath.lineTo(keyPoint.x * rate, keyPoint.y * rate);
            }
        }

        canvas.drawPath(viewPath, paint);
    }


    /**
     * Masking keeps only the red, green and blue bytes, so alpha is dropped: 0xFF336699 becomes
     * "#336699".
     */
    public static String getPaintColorHexString(int color) {
        String colorRet = "#";
        colorRet = colorRet + Integer.toHexString(0x0000FF & color | 0x00FF00 & color | 0xFF0000 & color);
        return colorRet;
    }

    /**
     * Empty strings, null, or values without a leading '#' fall back to red; a malformed value
     * after '#' makes Color.parseColor throw IllegalArgumentException.
     */
    public static void setPaintColor(Paint paint, String hexColor) {
        if (StringUtils.isEmpty(hexColor) || !hexColor.startsWith("#")) {
            paint.setColor(Color.RED);
        } else {
            paint.setColor(Color.parseColor(hexColor));
        }
    }

    /**
     * Draws the shaft, then a triangular head whose tip is the end point, whose base lies 20 px
     * back along the line, and whose half-width is 5 px perpendicular to it.
     */
    private static void drawArrowPath(float startX, float startY, float endX, float endY, float rate, Canvas canvas, Paint paint) {
        canvas.drawLine(startX, startY, endX, endY, paint);

        float lineLen = (float) Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY));
        float arrowHeadwidth = 5f;
        float arrowHeadLen = 20f;

        // Example: start (0, 0), end (100, 0) gives lineLen 100 and a base centre at (80, 0), so
        // the head corners land at (80, -5) and (80, 5).
        float arrowX = endX - arrowHeadLen / lineLen * (endX - startX);
        float arrowY = endY - arrowHeadLen / lineLen * (endY - startY);

        Path path1 = new Path();
        path1.moveTo(endX, endY);
        path1.lineTo(arrowX + arrowHeadwidth / lineLen * (endY - startY), arrowY - arrowHeadwidth / lineLen * (endX - startX));
        path1.lineTo(arrowX - arrowHeadwidth / lineLen * (endY - startY), arrowY + arrowHeadwidth / lineLen * (endX - startX));
        path1.close();

        canvas.drawPath(path1, paint);
    }
}
