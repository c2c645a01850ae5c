/*
 * Mutable holder for one freehand stroke as a GraffitiShape: its ordered points, a stroke value
 * kept as a string, and a width.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class InkStroke implements GraffitiShape {

    private List<PointF> lines = new ArrayList<>();
    private String stroke;
    private float width;

    public List<PointF> getLines() {
        return lines;
    }

    public String getStroke() {
        return stroke;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getLines.
     */
    public void setLines(List<PointF> lines) {
        this.lines = lines;
    }

    public void setStroke(String stroke) {
        this.stroke = stroke;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
