/*
 * Adapts comment requests to the remote CommentApi, and callers reach it through one lazily
 * created shared instance. getCommentList is the only method that reshapes its input: it flattens
 * the request object into a key/value map before calling the API. Every other method passes its
 * argument straight to the matching API method and returns that Observable.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.solmerio.yunyue.request.CommentItemRequest;
import com.solmerio.yunyue.request.CommentListRequest;
import com.solmerio.yunyue.request.EditCommentRequest;
import com.solmerio.yunyue.request.IssueCommentRequest;
import com.solmerio.yunyue.response.CommentListResponse;
import com.solmerio.yunyue.response.CommentTimeLineResponse;
import com.solmerio.yunyue.response.IssueCommentResponse;
import com.solmerio.yunyue.response.ProjectListResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class CommentRemoteDataSource implements CommentDataSource {

    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully built instance.
     */
    private static volatile CommentRemoteDataSource INSTANCE = null;

    // Prevent direct instantiation.
    private CommentRemoteDataSource(Context context, CommentApi remote) {
        this.remote = remote;
    }

    /**
     * After this, the next getInstance call builds a new instance with the arguments given then.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    public static CommentRemoteDataSource getInstance(Context context,
                                                 CommentApi remote) {
        // Double-checked locking: the lock is taken only while no instance exists. Once one
        // exists, the arguments of later calls are ignored.
        if (INSTANCE == null) {
            synchronized (CommentRemoteDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CommentRemoteDataSource(context, remote);
                }
            }
        }
        return INSTANCE;
    }

    private CommentApi remote;


    @Override
    public Observable<CommentListResponse> getCommentList(CommentListRequest request) {
        // The map keys are the query names the API receives. The request's order value goes out
        // under "order_by".
        HashMap<String, Object> map = new HashMap<>();
        map.put("material_uuid", request.getMaterial_uuid());
        map.put("page", request.getPage());
        map.put("page_size", request.getPage_size());
        map.put("order_by", request.getOrder());
        map.put("trend", request.getTrend());
        // A null or empty search is sent as "" so the "search" key is always present in the map.
        if (TextUtils.isEmpty(request.getSearch())) {
            map.put("search", "");
        } else {
            map.put("search", request.getSearch());
        }
        return remote.getCommentList(map);
    }

    @Override
    public Observable<List<CommentTimeLineResponse>> getCommentTimeline(String material_uuid) {
        return remote.getCommentTimeline(material_uuid);

    }

    @Override
    public Observable<IssueCommentResponse> issueComment(IssueCommentRequest requestGson) {
        return remote.issueComment(requestGson);
    }

    @Override
    public Observable<ProjectListResponse> editComment(EditCommentRequest requestGson) {
        return remote.editComment(requestGson);
    }

    @Override
    public Observable<Boolean> deleteComment(CommentItemRequest requestGson) {
        return remote.deleteComment(requestGson);
    }

    @Override
    public Observable<Boolean> likeComment(CommentItemRequest requestGson) {
        return remote.likeComment(requestGson);
    }
}
