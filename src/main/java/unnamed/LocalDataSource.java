package unnamed;

/**
 * The local data source that SingletonFactory provides as a singleton; it declares no operations.
 */
public interface LocalDataSource {
}
