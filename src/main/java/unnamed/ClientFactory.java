package unnamed;

import android.content.Context;

public class ClientFactory implements ClientDataSource {
    private static volatile ClientDataSource instance = null;

    private ClientFactory(Context context) {
    }


    public static void destroyInstance() {
        instance = null;
    }


    public static ClientDataSource getInstance(Context context) {
        if (instance == null) {
            synchronized (ClientFactory.class) {
                if (instance == null) {
                    instance = new ClientFactory(context);
                }
            }
        }
        return instance;
    }


}
