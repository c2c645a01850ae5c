/*
 * File limit policy that accepts a file count up to and including maxCount, which must be at least
 * 1; the file and its size are ignored.
 */
package unnamed;

import java.io.File;

public class FileCountLimiter extends FileLimitPolicy {
  private final int maxCount;

  public FileCountLimiter(int maxCount) {
    if (maxCount <= 0) {
      throw new IllegalArgumentException("Max count must be positive number!");
    }
    this.maxCount = maxCount;
  }

  @Override
  protected boolean isWithinLimit(File file, long fileSize, int fileCount) {
    return fileCount <= maxCount;
  }
}
