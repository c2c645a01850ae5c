/*
 * Packs a key and a value string into a byte frame in which each part is preceded by its length.
 * encode can gzip the value and, in encrypted mode, inserts a digest part and encrypts the value.
 * decode reads a key part and a value part, then decrypts and decompresses in the reverse order.
 * The Payload flag records whether gzip actually ran, and decode relies on it to choose
 * decompression. The key fetched at construction is used for encryption, decryption and the
 * digest.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class MessageCodec {
    private String key;

    private boolean encrypted;

    public MessageCodec(boolean encrypted) {
        this.encrypted = encrypted;
        this.key = com.alipay.sdk.util.k.e();
    }

    private static byte[] decrypt(String key, byte[] content) {
        return CipherUtil.decrypt(key, content);
    }

    public final Payload encode(DecodedPayload payload, boolean gzip) {
        byte[] byKey = payload.key.getBytes();
        byte[] byValue = payload.value.getBytes();
        byte[] msg;
        if (gzip) {
            try {
                byValue = GzipUtils.compress(byValue);
            } catch (Exception e) {
                // If compression fails, the raw value is sent and the flag is cleared, so the
                // receiver will not try to decompress it.
                gzip = false;
            }
        }
        if (this.encrypted) {
            // An encrypted frame has three parts: the key bytes, a digest of the instance key with
            // the public key, and the encrypted value.
            msg = pack(byKey, HashUtil.digest(this.key, PayConfig.publicKey), encrypt(key, byValue));
        } else {
            msg = pack(byKey, byValue);
        }
        // The flag travels beside the frame rather than inside it, so the receiver needs the same
        // Payload to decode correctly.
        return new Payload(gzip, msg);
    }

    // Reads a length-prefixed key and value; a failure after the key was read keeps the key.
    public final DecodedPayload decode(Payload payload) {
        ByteArrayInputStream in = null;
        String key = null;
        String value = null;
        try {
            in = new ByteArrayInputStream(payload.data);
            // Each length prefix is five ASCII decimal digits; for example, the bytes "00012"
            // announce a 12-byte part.
            byte[] reads = new byte[5];
            in.read(reads);
            int keyLength = Integer.parseInt(new String(reads));
            byte[] readKey = new byte[keyLength];
            in.read(readKey);
            key = new String(readKey);
            reads = new byte[5];
            in.read(reads);
            int valueLength = Integer.parseInt(new String(reads));
            // A zero length skips the read, so the value stays null and only the key is returned.
            if (valueLength > 0) {
                byte[] readValue = new byte[valueLength];
                in.read(readValue);
                // Decrypting comes before decompressing because encode compressed first and
                // encrypted afterwards.
                if (this.encrypted)
                    readValue = decrypt(this.key, readValue);
                if (payload.enabled)
                    readValue = GzipUtils.decompress(readValue);
                value = new String(readValue);
            }
        } catch (Exception ex) {
            value = null;
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (Exception ignored) {
                }
        }
        // Null is returned only when nothing was read, for example when the first prefix does not
        // parse as a number.
        return (key == null && value == null) ? null : new DecodedPayload(key, value);
    }

    // Writes each part prefixed with its length as five decimal digits.
    private static byte[] pack(byte[]... data) {
        // With no parts, the result is null rather than an empty array.
        if (data.length == 0)
            return null;
        ByteArrayOutputStream buffer = null;
        DataOutputStream out = null;
        try {
            buffer = new ByteArrayOutputStream();
            out = new DataOutputStream(buffer);
            for (int i = 0; i < data.length; i++) {
                // Locale.US keeps the digits ASCII; five digits cover lengths up to 99999, so 42
                // becomes "00042".
                out.write(String.format(Locale.US, "%05d", new Object[]{Integer.valueOf((data[i]).length)}).getBytes());
                out.write(data[i]);
            }
            out.flush();
            return buffer.toByteArray();
        } catch (Exception ex) {
            // Any write failure yields null instead of a partial frame.
            return null;
        } finally {
            if (buffer != null)
                try {
                    buffer.close();
                } catch (Exception ignored) {
                }
            if (out != null)
                try {
                    out.close();
                } catch (Exception ignored) {
                }
        }
    }

    private static String formatLength(int length) {
        return String.format(Locale.getDefault(), "%05d", Integer.valueOf(length));
    }

    private static int parseLength(String length) {
        return Integer.parseInt(length);
    }

    private static byte[] encrypt(String key, byte[] content) {
        return CipherUtil.encrypt(key, content);
    }

    private static byte[] digestKey(String cert, String key) {
        return HashUtil.digest(cert, key);
    }
}
