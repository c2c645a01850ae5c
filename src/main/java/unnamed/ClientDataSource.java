package unnamed;

/**
 * Makes the app's Retrofit services, all on one client bound to the backend's address.
 */
public interface ClientDataSource {
    <T> T create(Class<T> service);
}
