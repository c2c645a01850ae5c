/*
 * Forwards message requests to a MessageApi. Each of its five methods passes its argument, if it
 * has one, unchanged to the api method of the same name and returns that Observable as it is, with
 * no mapping, caching or error handling of its own.
 */
package unnamed;

import com.solmerio.yunyue.request.MessageItemRequest;
import com.solmerio.yunyue.response.MessageListResponse;
import com.solmerio.yunyue.response.UserUnReadMessageCountResponse;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * The message endpoints that MessageRepositoryImpl calls (MessageApi).
 */
public class MessageRemoteDataSource {
    /**
     * Given once through the constructor and never replaced.
     */
    private final MessageApi api;

    public MessageRemoteDataSource(MessageApi api) {
        this.api = api;
    }

    /**
     * The list query arrives as a finished parameter map, and no keys are added here.
     */
    public Observable<MessageListResponse> getIoMessageList(HashMap<String, Object> params) {
        return api.getIoMessageList(params);
    }

    public Observable<Boolean> tagReadMobile(MessageItemRequest request) {
        return api.tagReadMobile(request);
    }

    public Observable<Boolean> tagUnReadMobile(MessageItemRequest request) {
        return api.tagUnReadMobile(request);
    }

    public Observable<Boolean> tagReadAll() {
        return api.tagReadAll();
    }

    public Observable<UserUnReadMessageCountResponse> getUserUnReadMessageCount() {
        return api.getUserUnReadMessageCount();
    }
}
