package unnamed;

/**
 * A rectangle of a comment's drawing: top left (x, y), its own width (_width) and height, in the
 * coordinates of a picture width pixels wide; stroke is its colour.
 */
public class GraffitiRect implements GraffitiShape {

    private int x;
    private int y;
    private int _width;
    private int height;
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

    public int get_width() {
        return _width;
    }

    public void set_width(int _width) {
        this._width = _width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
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
