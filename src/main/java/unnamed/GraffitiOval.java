package unnamed;

/**
 * An ellipse of a comment's drawing: centre (x, y) and radii, in the coordinates of a picture
 * width pixels wide; stroke is its colour.
 */
public class GraffitiOval implements GraffitiShape {

    private int x;
    private int y;
    private int radiusX;
    private int radiusY;
    private String stroke;
    private float width;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getRadiusX() {
        return radiusX;
    }

    public void setRadiusX(int radiusX) {
        this.radiusX = radiusX;
    }

    public int getRadiusY() {
        return radiusY;
    }

    public void setRadiusY(int radiusY) {
        this.radiusY = radiusY;
    }

    public String getStroke() {
        return stroke;
    }

    public void setStroke(String stroke) {
        this.stroke = stroke;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
