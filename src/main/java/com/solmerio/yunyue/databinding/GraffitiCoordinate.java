package com.solmerio.yunyue.databinding;

import java.util.List;
import java.util.Map;

/**
 * The graffiti drawn on a comment, as the JSON that Gson writes and reads: the reference width of
 * the preview and one child per shape, each with its class name ("Line", "Rect", "Arrow", ...) and
 * its attributes.
 */
public class GraffitiCoordinate<T> {
    private float width;
    private List<ChildrenBean> children;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean {
        private String className;
        private Map<String, Object> attrs;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public Map<String, Object> getAttrs() {
            return attrs;
        }

        public void setAttrs(Map<String, Object> attrs) {
            this.attrs = attrs;
        }
    }
}
