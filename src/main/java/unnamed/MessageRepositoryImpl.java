/*
 * A process-wide message repository. It turns list requests into the parameter map the remote
 * source expects and forwards the other calls unchanged. getInstance creates the single instance
 * lazily with double-checked locking on a volatile field. Later calls ignore their arguments and
 * return the first instance until destroyInstance clears it.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.request.MessageItemRequest;
import com.solmerio.yunyue.request.MessageListRequest;
import com.solmerio.yunyue.response.MessageListResponse;
import com.solmerio.yunyue.response.UserUnReadMessageCountResponse;

import java.util.HashMap;

import io.reactivex.Observable;

public class MessageRepositoryImpl implements MessageService {

    private static volatile MessageService instance = null;
    private MessageRemoteDataSource remote;

    /**
     * The context is accepted but not stored.
     */
    private MessageRepositoryImpl(Context context, MessageRemoteDataSource remote) {
        this.remote = remote;
    }

    public static void destroyInstance() {
        instance = null;
    }

    public static MessageService getInstance(Context context, MessageRemoteDataSource remote) {
        // The unlocked check skips locking once the instance exists; the second check under the
        // lock stops two racing threads from each building one.
        if (instance == null) {
            synchronized (MessageRepositoryImpl.class) {
                if (instance == null) {
                    instance = new MessageRepositoryImpl(context, remote);
                }
            }
        }
        return instance;
    }
    @Override
    public Observable<MessageListResponse> getIoMessageList(MessageListRequest request) {
        HashMap<String, Object> data = new HashMap<>();
        // page and pageSize are always sent. messageType is sent only when it equals 5, so type 3
        // sends no type filter; status 0 is added when isRead is true, and isAtUser only when it
        // is true.
        data.put("page", request.getPage());
        data.put("pageSize", request.getPageSize());
        if (request.getMessageType() == 5) {
            data.put("messageType", request.getMessageType());
        }
        if (request.isRead()) {
            data.put("status", 0);
        }
        if (request.isAtUser()) {
            data.put("isAtUser", request.isAtUser());
        }
        return remote.getIoMessageList(data);
    }
    @Override
    public Observable<UserUnReadMessageCountResponse> getUserUnReadMessageCount() {
        return remote.getUserUnReadMessageCount();
    }
    @Override
    public Observable<Boolean> tagReadAll() {
        return remote.tagReadAll();
    }
    @Override
    public Observable<Boolean> tagReadMobile(MessageItemRequest request) {
        return remote.tagReadMobile(request);
    }
    @Override
    public Observable<Boolean> tagUnReadMobile(MessageItemRequest request) {
        return remote.tagUnReadMobile(request);
    }
}
