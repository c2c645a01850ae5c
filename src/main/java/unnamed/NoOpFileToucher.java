/*
 * A FileTouchable whose touch leaves the target untouched and never throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class NoOpFileToucher implements FileTouchable {
  @Override
  public void touch(File target) throws IOException {
    // Just a no-op...
  }
}
