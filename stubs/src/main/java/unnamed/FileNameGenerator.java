// Stand-in for AndroidVideoCache's FileNameGenerator (com.danikula:videocache, not served; named unnamed.FileNameGenerator in this code): the cache file name for a url.
package unnamed;

public interface FileNameGenerator {
    String generate(String url);
}
