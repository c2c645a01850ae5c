/*
 * Abstract base that holds a string key and an arbitrary value, and leaves replacing the value and
 * turning it into bytes to subclasses.
 */
package unnamed;

public abstract class BinaryCodec implements Encodable {
  protected String key;
  protected Object value;

  public BinaryCodec(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public abstract void setValue(Object value);

  @Override
  public abstract byte[] toBytes();
}
