package unnamed;

/**
 * A value that can be replaced and turned into bytes (see BinaryCodec).
 */
public interface Encodable {
    void setValue(Object value);

    byte[] toBytes();
}
