package unnamed;

/**
 * Local comment storage: comments are not kept on the device, so it declares nothing.
 */
public interface CommentLocalDataSource {
}
