/*
 * Retrofit service for the comment endpoints of the project service. Each method returns an RxJava
 * Observable that performs its HTTP request when subscribed. Request objects travel as the JSON
 * body, and lookups travel as query parameters.
 */
package unnamed;

import com.solmerio.yunyue.request.CommentItemRequest;
import com.solmerio.yunyue.request.EditCommentRequest;
import com.solmerio.yunyue.request.IssueCommentRequest;
import com.solmerio.yunyue.response.CommentListResponse;
import com.solmerio.yunyue.response.CommentTimeLineResponse;
import com.solmerio.yunyue.response.IssueCommentResponse;
import com.solmerio.yunyue.response.ProjectListResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommentApi {


    /**
     * Every map entry is sent as its own query parameter, so the caller decides which keys go out;
     * the parameter name does not restrict them.
     */
    @GET("m/project-service/comment/list")
    Observable<CommentListResponse>  getCommentList (@QueryMap HashMap<String, Object> materialUuid);

    @POST("m/project-service/comment/add")
    Observable<IssueCommentResponse> issueComment(@Body IssueCommentRequest issueCommentRequest);

    @GET("m/project-service/comment/edit")
    Observable<ProjectListResponse> editComment(@Body EditCommentRequest editCommentRequest);

    /**
     * Like and delete take the same CommentItemRequest body and report their outcome only as a
     * Boolean.
     */
    @POST("m/project-service/comment/like")
    Observable<Boolean> likeComment(@Body CommentItemRequest request);

    @POST("m/project-service/comment/delete")
    Observable<Boolean> deleteComment(@Body CommentItemRequest request);

    /**
     * The identifier is sent as the material_uuid query parameter, and the reply is a list of
     * timeline entries.
     */
    @GET("m/project-service/comment/timeline")
    Observable<List<CommentTimeLineResponse>> getCommentTimeline(@Query("material_uuid") String materialUuid);
}
