/*
 * A singleton comment repository whose every operation forwards to one delegate. The delegate is
 * the object GenericTokenRefreshProxy.newInstance builds around the remote source and
 * dataSourceHandler. Any behaviour beyond the plain remote call therefore comes from that proxy
 * and handler, not from this class. No scheduler, caching or error mapping is added here, so
 * callers receive the delegate's Observables as they are. The first getInstance fixes the delegate
 * for the life of the instance.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.GenericTokenRefreshProxy;
import com.solmerio.yunyue.request.CommentItemRequest;
import com.solmerio.yunyue.request.CommentListRequest;
import com.solmerio.yunyue.request.EditCommentRequest;
import com.solmerio.yunyue.request.IssueCommentRequest;
import com.solmerio.yunyue.response.CommentListResponse;
import com.solmerio.yunyue.response.CommentTimeLineResponse;
import com.solmerio.yunyue.response.IssueCommentResponse;
import com.solmerio.yunyue.response.ProjectListResponse;

import java.util.List;

import io.reactivex.Observable;

public class CommentRepository extends me.goldze.mvvmhabit.base.BaseModel implements CommentLocalDataSource, CommentHttpDataSource {
    private static volatile CommentRepository instance = null;
    private CommentHttpDataSource delegate = null;

    private CommentRepository(Context context, CommentLocalDataSource dataSource, CommentHttpDataSource remote, DataSourceHandler dataSourceHandler) {
        super();
        // newInstance's result must implement CommentHttpDataSource, or this cast fails with
        // ClassCastException while the singleton is being built.
        delegate = (CommentHttpDataSource) GenericTokenRefreshProxy.newInstance(context, remote, dataSourceHandler);
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Arguments matter only when no instance exists. Later calls return the first instance even if
     * they pass a different remote or handler; destroyInstance must run first to rebuild.
     */
    public static CommentRepository getInstance(Context context, CommentLocalDataSource dataSource, CommentHttpDataSource remote, DataSourceHandler dataSourceHandler) {
        if (instance == null) {
            synchronized (CommentRepository.class) {
                if (instance == null) {
                    instance = new CommentRepository(context, dataSource, remote, dataSourceHandler);
                }
            }
        }
        return instance;
    }

    /**
     * Each method returns the delegate's Observable unchanged, so subscription, threading and
     * error handling are left to the caller.
     */
    @Override
    public Observable<IssueCommentResponse> issueComment(IssueCommentRequest input) {
        return delegate.issueComment(input);
    }

    @Override
    public Observable<CommentListResponse> getCommentList(CommentListRequest input) {
        return delegate.getCommentList(input);
    }

    @Override
    public Observable<ProjectListResponse> editComment(EditCommentRequest input) {
        return delegate.editComment(input);
    }

    @Override
    public Observable<Boolean> likeComment(CommentItemRequest input) {
        return delegate.likeComment(input);
    }

    @Override
    public Observable<Boolean> deleteComment(CommentItemRequest input) {
        return delegate.deleteComment(input);
    }

    @Override
    public Observable<List<CommentTimeLineResponse>> getCommentTimeline(String id) {
        return delegate.getCommentTimeline(id);
    }
}
