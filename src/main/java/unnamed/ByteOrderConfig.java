package unnamed;

/**
 * What the ELF entry readers need from the file header: the byte order, where the program header
 * table starts and its entry size, and where the section header table starts and its entry size.
 */
public abstract class ByteOrderConfig {
    public boolean bigEndian;
    public long programHeaderOffset;
    public int programHeaderEntrySize;
    public long tableOffset;
    public int entrySize;
}
