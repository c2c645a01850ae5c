package unnamed;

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

/**
 * The comment calls as the repositories take them (request objects, not query maps).
 */
public interface CommentHttpDataSource {
    Observable<CommentListResponse> getCommentList(CommentListRequest request);

    Observable<IssueCommentResponse> issueComment(IssueCommentRequest request);

    Observable<ProjectListResponse> editComment(EditCommentRequest request);

    Observable<Boolean> likeComment(CommentItemRequest request);

    Observable<Boolean> deleteComment(CommentItemRequest request);

    Observable<List<CommentTimeLineResponse>> getCommentTimeline(String materialUuid);
}
