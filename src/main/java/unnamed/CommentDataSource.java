package unnamed;

/**
 * The remote comment source (CommentRepository2); CommentRepository reaches it as a
 * CommentHttpDataSource through the token refresh proxy.
 */
public interface CommentDataSource extends CommentHttpDataSource {
}
