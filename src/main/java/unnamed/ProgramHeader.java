package unnamed;

/**
 * An entry of the ELF program header table: segment type, file offset, virtual address and size
 * in memory.
 */
public abstract class ProgramHeader {
    public long type;
    public long offset;
    public long virtualAddress;
    public long memorySize;
}
