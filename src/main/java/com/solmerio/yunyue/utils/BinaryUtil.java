/*
 * Computes a file's MD5 by streaming it through a MessageDigest in 8 KB blocks, so the file is
 * never held in memory whole.
 */
package com.solmerio.yunyue.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The file hash the upload pre-check sends.
 */
public class BinaryUtil {

    /**
     * The MD5 of the file's bytes as 32 lower-case hex digits.
     */
    public static String calculateMd5Str(String filePath) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = new FileInputStream(filePath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            // The mask turns the signed byte into 0..255 so %02x always prints two digits: byte -1
            // gives "ff", byte 10 gives "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
