package com.solmerio.yunyue.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The type of an uploaded file, judged from its first bytes rather than its name: getType gives
 * the kind ("jpg", "mp4", …), getFileType the MIME type sent to the server ("image/jpeg",
 * "video/mp4", …), whose "audio"/"video"/"image" prefix the app later reads.
 */
public class FileTypeJudge {

    /** File signatures (hex of the first bytes) and the kind each one marks. */
    private static final Map<String, String> SIGNATURES = new LinkedHashMap<>();
    /** Kind to MIME type. */
    private static final Map<String, String> MIME = new LinkedHashMap<>();

    static {
        SIGNATURES.put("FFD8FF", "jpg");
        SIGNATURES.put("89504E47", "png");
        SIGNATURES.put("47494638", "gif");
        SIGNATURES.put("424D", "bmp");
        SIGNATURES.put("49492A00", "tif");
        SIGNATURES.put("4D4D002A", "tif");
        SIGNATURES.put("25504446", "pdf");
        SIGNATURES.put("494433", "mp3");
        SIGNATURES.put("FFFB", "mp3");
        SIGNATURES.put("FFF3", "mp3");
        SIGNATURES.put("FFF2", "mp3");
        SIGNATURES.put("664C6143", "flac");
        SIGNATURES.put("4F676753", "ogg");
        SIGNATURES.put("1A45DFA3", "mkv");
        SIGNATURES.put("3026B2758E66CF11", "wmv");
        SIGNATURES.put("464C5601", "flv");
        SIGNATURES.put("504B0304", "zip");
        SIGNATURES.put("52617221", "rar");
        SIGNATURES.put("D0CF11E0", "doc");

        MIME.put("jpg", "image/jpeg");
        MIME.put("png", "image/png");
        MIME.put("gif", "image/gif");
        MIME.put("bmp", "image/bmp");
        MIME.put("webp", "image/webp");
        MIME.put("tif", "image/tiff");
        MIME.put("pdf", "application/pdf");
        MIME.put("mp3", "audio/mpeg");
        MIME.put("wav", "audio/wav");
        MIME.put("flac", "audio/flac");
        MIME.put("ogg", "audio/ogg");
        MIME.put("m4a", "audio/mp4");
        MIME.put("mp4", "video/mp4");
        MIME.put("mov", "video/quicktime");
        MIME.put("avi", "video/x-msvideo");
        MIME.put("mkv", "video/x-matroska");
        MIME.put("wmv", "video/x-ms-wmv");
        MIME.put("flv", "video/x-flv");
        MIME.put("zip", "application/zip");
        MIME.put("rar", "application/x-rar-compressed");
        MIME.put("doc", "application/msword");
    }

    /**
     * Reads the first 16 bytes of the stream (and closes it) and gives the kind they mark, or
     * null when no known signature matches. RIFF files are told apart by their form type (wav,
     * avi, webp), ISO media files by their brand (m4a is audio, "qt" is mov, the rest mp4).
     */
    public static String getType(InputStream in) throws IOException {
        byte[] head = new byte[16];
        int length = 0;
        try {
            int read;
            while (length < head.length && (read = in.read(head, length, head.length - length)) > 0) {
                length += read;
            }
        } finally {
            in.close();
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < length; i++) {
            hex.append(String.format("%02X", head[i] & 0xff));
        }
        String h = hex.toString();
        if (h.startsWith("52494646") && length >= 12) {
            String form = new String(head, 8, 4, "US-ASCII");
            if ("WAVE".equals(form)) return "wav";
            if ("AVI ".equals(form)) return "avi";
            if ("WEBP".equals(form)) return "webp";
        }
        if (length >= 12 && "ftyp".equals(new String(head, 4, 4, "US-ASCII"))) {
            String brand = new String(head, 8, 4, "US-ASCII");
            if (brand.startsWith("M4A")) return "m4a";
            if (brand.startsWith("qt")) return "mov";
            return "mp4";
        }
        for (Map.Entry<String, String> entry : SIGNATURES.entrySet()) {
            if (h.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * The MIME type of a kind that getType gives; "application/octet-stream" for an unknown or
     * null kind.
     */
    public static String getFileType(String type) {
        if (type == null) {
            return "application/octet-stream";
        }
        String mime = MIME.get(type.toLowerCase(Locale.ROOT));
        return mime != null ? mime : "application/octet-stream";
    }
}
