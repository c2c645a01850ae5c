package unnamed;

/**
 * The field read from an ELF section header entry (its info field).
 */
public abstract class FieldReader {
    public long value;
}
