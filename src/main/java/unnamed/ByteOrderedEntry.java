/*
 * Reads one program-header entry from a binary image. id selects the entry in the header table,
 * and four 32-bit words are read in the configured byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteOrderedEntry extends ProgramHeader {
    public ByteOrderedEntry(final ByteReader byteReader, final ByteOrderConfig hints, final long id) throws IOException {
        final ByteBuffer wrapper = ByteBuffer.allocate(4);
        wrapper.order(hints.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // position = table offset + id × entry size; e.g. offset 52, entry size 32 and id 2 give
        // 116. The fields are read at +0, +4, +8 and +20.
        final long position = hints.programHeaderOffset + id * hints.programHeaderEntrySize;
        this.type = byteReader.readWord(wrapper, position);
        this.offset = byteReader.readWord(wrapper, 4L + position);
        this.virtualAddress = byteReader.readWord(wrapper, position + 8L);
        this.memorySize = byteReader.readWord(wrapper, position + 20L);
    }
}
