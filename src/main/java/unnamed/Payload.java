/*
 * Holds an enabled flag and a byte array, both stored as given. The accessors are private, so
 * outside this class the fields are reachable only through package access.
 */
package unnamed;

public final class Payload {
    boolean enabled;
    byte[] data;

    public Payload(boolean enabled, byte[] data) {
        this.enabled = enabled;
        this.data = data;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private byte[] getData() {
        return data;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private void setData(byte[] data) {
        this.data = data;
    }
}
