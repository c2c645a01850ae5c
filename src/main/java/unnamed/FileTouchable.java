package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * A callback which touches a file.
 */
public interface FileTouchable {
	/**
	 * Touches the specified file.
	 *
	 * @param file the file to be touched
	 * @throws IOException if the file cannot be touched
	 */
	void touch(File file) throws IOException;
}
