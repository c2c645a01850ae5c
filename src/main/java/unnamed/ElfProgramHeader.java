package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A 64-bit ELF program header entry: type is the 4-byte field at 0, then the 8-byte offset at 8,
 * virtual address at 16 and memory size at 40.
 */
public class ElfProgramHeader extends ProgramHeader {
    public ElfProgramHeader(ByteReader reader, ByteOrderConfig header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long position = header.programHeaderOffset + index * header.programHeaderEntrySize;
        this.type = reader.readWord(buffer, position);
        this.offset = reader.readLong(buffer, position + 8L);
        this.virtualAddress = reader.readLong(buffer, position + 16L);
        this.memorySize = reader.readLong(buffer, position + 40L);
    }
}
