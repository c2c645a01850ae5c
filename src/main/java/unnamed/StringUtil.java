package unnamed;

/**
 * StorageUtil's name for StringUtils (same checks).
 */
public class StringUtil extends StringUtils {
}
