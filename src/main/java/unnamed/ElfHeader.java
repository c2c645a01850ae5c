package unnamed;

import java.io.IOException;

/**
 * An ELF file header: the table positions it read, and the readers of its program headers,
 * section headers and dynamic section entries.
 */
public abstract class ElfHeader extends ByteOrderConfig {
    public int programHeaderCount;

    public abstract TimeSpan getDynamicStructure(long offset, int index) throws IOException;

    public abstract ProgramHeader getProgramHeader(long index) throws IOException;

    public abstract FieldReader getSectionHeader(int index) throws IOException;
}
