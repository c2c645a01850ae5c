/*
 * Gzip-compresses and decompresses whole byte arrays in memory, copying through a 4096-byte
 * buffer. Each finally closes every stream in its own try/catch, which swallows close failures
 * without hiding an exception thrown in the try body.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipUtils {

	/**
	 * <p>
	 * 将数据内容以gzip方式压缩
	 * </p>
	 */
	public static byte[] compress(final byte[] source) throws IOException {
		ByteArrayInputStream in = null;
		ByteArrayOutputStream out = null;
		GZIPOutputStream gzip = null;

		try {
			in = new ByteArrayInputStream(source);
			out = new ByteArrayOutputStream();
			gzip = new GZIPOutputStream(out);

			byte[] buf = new byte[4096];
			int bufLen = -1;
			// Reads until -1 is returned; a 10,000-byte input is written in chunks of 4096, 4096
			// and 1808.
			while ((bufLen = in.read(buf)) != -1) {
				gzip.write(buf, 0, bufLen);
			}

			gzip.flush();
			// finish writes the gzip trailer into out, so toByteArray must come after it or the
			// result is incomplete.
			gzip.finish();

			return out.toByteArray();

		} finally {
			try {
				in.close();
			} catch (Exception e2) {
			}
			try {
				out.close();
			} catch (Exception e2) {
			}
			try {
				gzip.close();
			} catch (Exception e2) {
			}

		}
	}
	
	/**
	 * <p>
	 * 将数据内容gzip方式解压
	 * </p>
	 */
	public static byte[] decompress(byte[] source) throws IOException {
		
		ByteArrayInputStream in = null;
		ByteArrayOutputStream out = null;		
		GZIPInputStream gzip = null;		
		
		try {
		
			in = new ByteArrayInputStream(source);			
			// Reads the gzip header immediately, so input that is not gzip fails here with an
			// IOException.
			gzip = new GZIPInputStream(in);

			byte[] buf = new byte[4096];
			out = new ByteArrayOutputStream();

			int bufLen = -1;
			while ((bufLen = gzip.read(buf, 0, buf.length)) != -1) {
				out.write(buf, 0, bufLen);
			}

			out.flush();			
			
			return out.toByteArray();
			
			
		} finally {
			try {
				out.close();
			} catch (Exception e2) {
			}
			try {
				gzip.close();
			} catch (Exception e2) {
			}
			try {
				in.close();
			} catch (Exception e2) {
			}
		}		
		
	}

}
