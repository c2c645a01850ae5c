// Stand-in for AndroidVideoCache's LruDiskUsage (com.danikula:videocache, not served; named unnamed.FileLimitPolicy in this code): the cache-size rule that FileCountLimiter fills in.
package unnamed;

import java.io.File;

public abstract class FileLimitPolicy {

    protected abstract boolean isWithinLimit(File file, long totalSize, int totalCount);
}
