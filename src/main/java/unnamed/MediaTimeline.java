/*
 * Mutable holder pairing a numeric timecode and a string time with a list of GraffitiShape paths.
 * setPaths keeps the caller's list reference, so later changes to that list show through getPaths.
 */
package unnamed;

import java.util.List;

public class MediaTimeline {
    private long timecode;
    private String time;

    private List<GraffitiShape> paths;

    public List<GraffitiShape> getPaths() {
        return paths;
    }

    public String getTime() {
        return time;
    }

    public long getTimecode() {
        return timecode;
    }

    public void setPaths(List<GraffitiShape> paths) {
        this.paths = paths;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimecode(long timecode) {
        this.timecode = timecode;
    }
}
