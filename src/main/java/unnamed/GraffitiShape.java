package unnamed;

/**
 * One shape of a comment's drawing on a frame (stroke, arrow, rectangle or ellipse), as the
 * drawer paints it.
 */
public interface GraffitiShape {
}
