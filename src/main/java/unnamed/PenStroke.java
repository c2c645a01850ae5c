/*
 * Holds one drawn stroke as a mutable point list plus a stroke string and width; the list starts
 * empty, so getLines returns null only if setLines was given null.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class PenStroke implements GraffitiShape {

	private List<PointF> lines;
	private String stroke;
	private float width;

	public PenStroke() {
		lines = new ArrayList<>();
	}

	public List<PointF> getLines() {
		return lines;
	}

	public String getStroke() {
		return stroke;
	}

	public float getWidth() {
		return width;
	}

	public void setLines(List<PointF> l) {
		lines = l;
	}

	public void setStroke(String s) {
		stroke = s;
	}

	public void setWidth(float w) {
		width = w;
	}

}
