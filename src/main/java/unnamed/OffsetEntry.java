/*
 * Fills a TimeSpan from one 8-byte table entry holding two 4-byte words in the configured byte
 * order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetEntry extends TimeSpan {
    public OffsetEntry(ByteReader reader, ByteOrderConfig byteOrderConfig, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(byteOrderConfig.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The entry sits index * 8 bytes past offset; with offset 100 and index 2, start is read
        // at 116 and end at 120.
        long posStart = offset + index * 8;
        this.start = reader.readWord(buffer, posStart);
        this.end = reader.readWord(buffer, posStart + 4);
    }
}
