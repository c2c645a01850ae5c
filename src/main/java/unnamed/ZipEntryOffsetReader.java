/*
 * Reads one value from a table of fixed-size entries, picking the entry by index and a fixed
 * offset within it, and stores the result in the inherited value field.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ZipEntryOffsetReader extends FieldReader {
    public ZipEntryOffsetReader(ByteReader reader, ByteOrderConfig byteOrder, int index) throws IOException {
        // The scratch buffer's byte order is taken from the config's bigEndian flag before
        // readWord uses the buffer.
        ByteBuffer offsetBuffer = ByteBuffer.allocate(8);
        offsetBuffer.order(byteOrder.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Reads 4 bytes at tableOffset + index * entrySize + 44. For example, 100 + 2 * 64 + 44 =
        // 272.
        this.value = reader.readWord(offsetBuffer, byteOrder.tableOffset + index * byteOrder.entrySize + 44L);
    }
}
