/*
 * Reads the fixed header fields of a 64-bit ELF file into the inherited fields, decoding them in
 * the byte order the caller gives. The kept reader is shared with the objects built by
 * getProgramHeader, getSectionHeader and getDynamicStructure.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfFile64 extends ElfHeader
{
    private final ByteReader reader;

    public ElfFile64(boolean littleEndian, ByteReader reader) throws IOException
    {
        bigEndian = !littleEndian;
        this.reader = reader;
        // Eight bytes fit the widest value read, a long; the buffer's order decides how each
        // multi-byte field decodes.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        reader.readShort(buffer, 16L);

        // In the ELF64 header the program header table offset is at byte 32 and the section header
        // table offset at 40.
        programHeaderOffset = reader.readLong(buffer, 32L);
        tableOffset = reader.readLong(buffer, 40L);

        // Bytes 54, 56 and 58 hold the program header entry size, program header count and section
        // header entry size.
        programHeaderEntrySize = reader.readShort(buffer, 54L);
        programHeaderCount = reader.readShort(buffer, 56L);
        entrySize = reader.readShort(buffer, 58L);

        reader.readShort(buffer, 60L);
        reader.readShort(buffer, 62L);
    }

    @Override
    public TimeSpan getDynamicStructure(long offset, int len) throws IOException
    {
        return new DynamicStructureImpl(reader, this, offset, len);
    }

    @Override
    public ProgramHeader getProgramHeader(long position) throws IOException
    {
        return new ElfProgramHeader(reader, this, position);
    }

    @Override
    public FieldReader getSectionHeader(int position) throws IOException
    {
        return new ZipEntryOffsetReader(reader, this, position);
    }
}
