package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A 64-bit ELF dynamic section entry: 16 bytes at offset + index * 16, the 8-byte tag first, then
 * the 8-byte value.
 */
public class DynamicStructureImpl extends TimeSpan {
    public DynamicStructureImpl(ByteReader reader, ByteOrderConfig header, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long position = offset + index * 16L;
        this.start = reader.readLong(buffer, position);
        this.end = reader.readLong(buffer, position + 8L);
    }
}
