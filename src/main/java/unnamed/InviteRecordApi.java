/*
 * Retrofit endpoints for invite records; each is a POST that sends its arguments as URL query
 * parameters and returns an RxJava Observable of the parsed response.
 */
package unnamed;

import com.solmerio.yunyue.response.InviteListResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InviteRecordApi {
    @POST("user-service/invite/getInviteRecordList")
    Observable<List<InviteListResponse>> getInviteRecordList(@Query("projectId") String projectId);

    @POST("user-service/invite/operationInviteRecord")
    Observable<Boolean> operationInviteRecord(@Query("projectId") String projectId, @Query("operation") String operation);

    /**
     * Unlike the other calls, this one takes projectIds rather than a single projectId.
     */
    @POST("user-service/invite/closeInviteRecord")
    Observable<Boolean> closeInviteRecord(@Query("projectIds") String projectIds, @Query("operation") String operation);
}
