package unnamed;

/**
 * Posted on the EventBus when a file source is picked in a project's menu: type is the picked
 * entry's index (0 pictures, 1 files), uuid the project's root asset.
 */
public class ProjectFileEvent {

    private final int type;
    private final String uuid;

    public ProjectFileEvent(int type, String uuid) {
        this.type = type;
        this.uuid = uuid;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }
}
