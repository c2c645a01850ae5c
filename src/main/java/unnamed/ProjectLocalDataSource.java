package unnamed;

/**
 * Local project storage: projects are not kept on the device, so it declares nothing.
 */
public interface ProjectLocalDataSource {
}
