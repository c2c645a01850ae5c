/*
 * Declares the reactive message operations: fetching a message list from a request, marking one
 * message read or unread, marking all messages read, and fetching the user's unread count, each
 * emitted through an RxJava Observable.
 */
package unnamed;

import com.solmerio.yunyue.request.MessageItemRequest;
import com.solmerio.yunyue.request.MessageListRequest;
import com.solmerio.yunyue.response.MessageListResponse;
import com.solmerio.yunyue.response.UserUnReadMessageCountResponse;

public interface MessageService {
    io.reactivex.Observable<MessageListResponse> getIoMessageList(MessageListRequest messageListRequest);

    io.reactivex.Observable<Boolean> tagReadMobile(MessageItemRequest messageItemRequest);

    io.reactivex.Observable<Boolean> tagUnReadMobile(MessageItemRequest messageItemRequest);

    io.reactivex.Observable<Boolean> tagReadAll();

    io.reactivex.Observable<UserUnReadMessageCountResponse> getUserUnReadMessageCount();
}
