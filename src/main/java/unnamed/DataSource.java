package unnamed;

/**
 * The data source that InstanceManager provides as a singleton; it declares no operations.
 */
public interface DataSource {
}
