package unnamed;

/**
 * The remote comment source (CommentRemoteDataSource); CommentRepository reaches it as a
 * CommentHttpDataSource through the token refresh proxy.
 */
public interface CommentDataSource extends CommentHttpDataSource {
}
