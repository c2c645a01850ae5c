package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads one field of an ELF file at a file position through the given buffer, decoded in the
 * buffer's byte order: readShort two bytes, readWord four, readLong eight. Shorts and words are
 * unsigned.
 */
public interface ByteReader {

    int readShort(ByteBuffer buffer, long position) throws IOException;

    long readWord(ByteBuffer buffer, long position) throws IOException;

    long readLong(ByteBuffer buffer, long position) throws IOException;
}
