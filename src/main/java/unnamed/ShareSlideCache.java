package unnamed;

/**
 * Local share slide storage: slides are not kept on the device, so it declares nothing.
 */
public interface ShareSlideCache {
}
