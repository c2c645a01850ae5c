/*
 * Singleton messages model. The first getInstance call wraps the given remote MessageService in a
 * GenericTokenRefreshProxy, and every MessageService method then forwards unchanged to that proxy.
 * Later getInstance calls ignore their arguments until destroyInstance clears the instance.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.GenericTokenRefreshProxy;
import com.solmerio.yunyue.request.MessageItemRequest;
import com.solmerio.yunyue.request.MessageListRequest;
import com.solmerio.yunyue.response.MessageListResponse;
import com.solmerio.yunyue.response.UserUnReadMessageCountResponse;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;

/**
 * The messages model of the notice screens: every call goes through the token refresh proxy to
 * the remote MessageService (MessageRepositoryImpl).
 */
public class MessageRepository extends BaseModel implements MessageService {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed repository.
     */
    private static volatile MessageRepository instance;
    private final MessageService remote;

    private MessageRepository(Context context, MessageService remote, DataSourceHandler handler) {
        // The cast back to MessageService makes every method below reach the given service through
        // the proxy, never directly.
        this.remote = (MessageService) GenericTokenRefreshProxy.newInstance(context, remote, handler);
    }

    /**
     * Callers that still hold the old repository keep using its proxy; only the next getInstance
     * builds a new one from its own arguments.
     */
    public static void destroyInstance() {
        instance = null;
    }

    public static MessageRepository getInstance(Context context, MessageService remote, DataSourceHandler handler) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two repositories.
            synchronized (MessageRepository.class) {
                if (instance == null) {
                    instance = new MessageRepository(context, remote, handler);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<MessageListResponse> getIoMessageList(MessageListRequest request) {
        return remote.getIoMessageList(request);
    }

    @Override
    public Observable<Boolean> tagReadMobile(MessageItemRequest request) {
        return remote.tagReadMobile(request);
    }

    @Override
    public Observable<Boolean> tagUnReadMobile(MessageItemRequest request) {
        return remote.tagUnReadMobile(request);
    }

    @Override
    public Observable<Boolean> tagReadAll() {
        return remote.tagReadAll();
    }

    @Override
    public Observable<UserUnReadMessageCountResponse> getUserUnReadMessageCount() {
        return remote.getUserUnReadMessageCount();
    }
}
