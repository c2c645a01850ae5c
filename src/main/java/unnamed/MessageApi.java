/*
 * Retrofit declarations for the message service: listing messages, marking one or all as read,
 * marking one as unread, and counting unread messages. Each call returns an RxJava Observable.
 */
package unnamed;

import com.solmerio.yunyue.request.MessageItemRequest;
import com.solmerio.yunyue.response.MessageListResponse;
import com.solmerio.yunyue.response.UserUnReadMessageCountResponse;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths are relative to the Retrofit base URL. getIoMessageList sends each map entry as a query
 * parameter, and the two single-message calls send MessageItemRequest as the request body.
 */
public interface MessageApi {
    /**
     * 读取消息列表
     */
    @GET("message-service/io/message/getIoMessageList")
    Observable<MessageListResponse> getIoMessageList(@QueryMap HashMap<String, Object> params);

    /**
     * 已读某条消息
     */
    @POST("message-service/io/message/tagReadMobile")
    Observable<Boolean> tagReadMobile(@Body MessageItemRequest request);

    /**
     * 已读全部消息
     */
    @POST("message-service/io/message/tagReadAll")
    Observable<Boolean> tagReadAll();


    /**
     * 未读某条消息
     */
    @POST("message-service/io/message/tagUnReadMobile")
    Observable<Boolean> tagUnReadMobile(@Body MessageItemRequest request);


    /**
     * 未读消息数
     */
    @GET("message-service/io/message/mobile/getUserUnReadMessageCount")
    Observable<UserUnReadMessageCountResponse> getUserUnReadMessageCount();
}
