/*
 * Converts bytes to and from the standard Base64 alphabet with '=' padding, using two lookup
 * tables filled once in the static block. encode turns each 3 input bytes into 4 characters and
 * pads a short tail. decode first squeezes spaces, tabs, CR and LF out in place, then maps each 4
 * characters back to 3 bytes and trims the result for padding. Both return null for null input,
 * and decode returns null instead of throwing on malformed text.
 */
package unnamed;

public final class Base64Codec
{

	/**
	 * Indexed by ASCII code; holds each character's 6-bit value, or -1 for anything outside the
	 * alphabet, including '='.
	 */
	private static final byte[] decodeTable = new byte[128];

	private static final char[] encodeTable = new char[64];

	static {
		// ----- Fill decode table
		//
		for (int i = 0; i < 128; i++) {
			// Every entry starts invalid, so only the 64 alphabet characters set below decode.
			decodeTable[i] = -1;
		}

		for (int i = 'A'; i <= 'Z'; i++) {
			decodeTable[i] = (byte) (i - 'A');
		}
		for (int i = 'a'; i <= 'z'; i++) {
			decodeTable[i] = (byte) (i - 'a' + 26);
		}
		for (int i = '0'; i <= '9'; i++) {
			decodeTable[i] = (byte) (i - '0' + 52);
		}
		decodeTable['+'] = 62;
		decodeTable['/'] = 63;

		// ----- Fill encode table
		//
		for (int i = 0; i <= 25; i++) {
			encodeTable[i] = (char) ('A' + i);
		}
		for (int i = 0, j = 26; i <= 25; i++, j++) {
			encodeTable[j] = (char) ('a' + i);
		}
		for (int i = 0, j = 52; i <= 9; i++, j++) {
			encodeTable[j] = (char) ('0' + i);
		}
		encodeTable[62] = '+';
		encodeTable[63] = '/';
	}

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }

        final int dataBits = data.length * 8;

        if (dataBits == 0)
			return "";

        // Sizing works in bits, where 3 bytes are 24 bits and 4 characters. For 4 input bytes,
        // dataBits is 32, fullThrees is 1 and trickyBits is 8, so 8 characters are allocated: 4
        // for the full group and 4 for the padded tail.
        final int trickyBits = dataBits % 24;
        final int fullThrees = dataBits / 24;

        final int codesSize = (trickyBits == 0 ? fullThrees : fullThrees + 1) * 4;
        final char[] codes = new char[codesSize];

        int inPos = 0;
        int outPos = 0;

        for (int i = 0; i < fullThrees; i++) {
			int vOut;

			final byte b0 = data[inPos++];
			final byte b1 = data[inPos++];
			final byte b2 = data[inPos++];

			final byte a0 = (byte) (b0 & 3);
			final byte a1 = (byte) (b1 & 15);
			final byte a2 = (byte) (b2 & 63);
			// For a negative byte, >> sign-extends, and the XOR clears the extra high bits the
			// shift brings in (192 for 2, 240 for 4, 252 for 6), leaving what an unsigned shift
			// would give; 0x80 >> 4 is -8, and -8 ^ 240 cast to byte is 8.
			final byte c0 = (byte) ((b0 & ~127) == 0 ? b0 >> 2 : (b0 >> 2) ^ 192);
			final byte c1 = (byte) ((b1 & ~127) == 0 ? b1 >> 4 : (b1 >> 4) ^ 240);
			final byte c2 = (byte) ((b2 & ~127) == 0 ? b2 >> 6 : (b2 >> 6) ^ 252);

			// For "Man" (77, 97, 110) the four indexes are 19, 6 | 1 << 4 = 22, 1 | 1 << 2 = 5 and
			// 46, which gives "TWFu".
			vOut = outPos++;
			codes[vOut] = encodeTable[c0];
			vOut = outPos++;
			codes[vOut] = encodeTable[(c1 | (a0 << 4))];
			vOut = outPos++;
			codes[vOut] = encodeTable[(c2 | (a1 << 2))];
			vOut = outPos++;
			codes[vOut] = encodeTable[a2];
		}

        // One leftover byte gives 12 bits: its top 6, then its low 2 followed by four zero bits,
        // then two '=' to fill the quartet.
        if (trickyBits == 8) {
			final byte b0 = data[inPos];
			final byte a0 = (byte) (b0 & 3);
			final byte c0 = (byte) ((b0 & ~127) == 0 ? (b0 >> 2) : (b0 >> 2) ^ 192);

			int vOut = outPos++;
			codes[vOut] = encodeTable[c0];
			vOut = outPos++;
			codes[vOut] = encodeTable[(a0 << 4)];

			codes[outPos++] = '=';
			codes[outPos] = '=';
		} else {
			// Two leftover bytes give 18 bits as three characters, the last ending in two zero
			// bits, plus one '='; when trickyBits is 0 nothing is added.
			if (trickyBits == 16) {
				final byte b0 = data[inPos++];
				final byte b1 = data[inPos];
				final byte a0 = (byte) (b0 & 3);
				final byte a1 = (byte) (b1 & 15);
				final byte c0 = (byte) ((b0 & ~127) == 0 ? (b0 >> 2) : (b0 >> 2) ^ 192);
				final byte c1 = (byte) ((b1 & ~127) == 0 ? (b1 >> 4) : (b1 >> 4) ^ 240);

				int vOut = outPos++;
				codes[vOut] = encodeTable[c0];
				vOut = outPos++;
				codes[vOut] = encodeTable[(c1 | (a0 << 4))];
				vOut = outPos++;
				codes[vOut] = encodeTable[(a1 << 2)];
				codes[outPos] = '=';
			}
		}

        return new String(codes);
    }

    private static boolean isBase64Char(final char c) {
        // The c < 128 check keeps non-ASCII characters from indexing past decodeTable.
        return (c < 128) && (decodeTable[c] != -1);
    }

    public static byte[] decode(final String string) {
        if (string == null) {
            return null;
        }

        final char[] codes = string.toCharArray();

        // Compacts codes in place and returns the count kept; characters past that count are stale
        // and never read.
        final int size = removeWhitespace(codes);

        // Length is checked after whitespace removal, so "TQ==\n" passes while "TQ=" returns null.
        if (size % 4 != 0) {
            return null;
        }

        final int nFull24 = size / 4;

        if (nFull24 == 0) {
            return new byte[0];
        }

        // Sized as if the last quartet were full; the padding cases below copy into a shorter
        // array.
        final int resultSize = nFull24 * 3;
        final byte[] res = new byte[resultSize];

        int cIn = 0;
        int cOut = 0;

        // ----- Handle all but last 4 chars
        //
        for (int i = 0; i < nFull24 - 1; i++) {
			final char ch0 = codes[cIn++];
			final char ch1 = codes[cIn++];
			final char ch2 = codes[cIn++];
			final char ch3 = codes[cIn++];

			// '=' maps to -1, so padding anywhere before the last quartet fails here.
			if (!isBase64Char(ch0) || !isBase64Char(ch1)
			        || !isBase64Char(ch2) || !isBase64Char(ch3)) {
				return null;
			}
			final byte a0 = decodeTable[ch0];
			final byte a1 = decodeTable[ch1];
			final byte a2 = decodeTable[ch2];
			final byte a3 = decodeTable[ch3];

			// Each a value is 0..63, so no sign bit reaches the shifts; four 6-bit values rejoin
			// into three bytes.
			res[cOut++] = (byte) ((a0 << 2) | (a1 >> 4));
			res[cOut++] = (byte) ((a1 & 15) << 4 | ((a2 >> 2) & 0xf));
			res[cOut++] = (byte) ((a2 << 6) | a3);
		}

        // ----- Handle last 4 chars
        //
        final char ch0 = codes[cIn++];
        final char ch1 = codes[cIn++];
        if (!(isBase64Char(ch0) && isBase64Char(ch1))) {
            return null;
        }
        final byte a0 = decodeTable[ch0];
        final byte a1 = decodeTable[ch1];

        final char ch2 = codes[cIn++];
        final char ch3 = codes[cIn++];

        if (isBase64Char(ch2) && isBase64Char(ch3)) {
			final byte a2 = decodeTable[ch2];
			final byte a3 = decodeTable[ch3];

			res[cOut++] = (byte) ((a0 << 2) | (a1 >> 4));
			res[cOut++] = (byte) ((a1 & 15) << 4 | ((a2 >> 2) & 0xf));
			res[cOut] = (byte) ((a2 << 6) | a3);
		} else {
			if (isPadding(ch2) && isPadding(ch3)) {
				// With "xx==" only 8 bits are real, so a1's low 4 bits must be zero; "TQ==" gives
				// a0 19 and a1 16, and one byte 19 << 2 | 1 = 77.
				if ((a1 & 15) != 0) {
					return null; // Bad padding
				}

				final byte[] res2 = new byte[resultSize - 2];
				// The first resultSize - 3 bytes came from the loop, and cOut already points just
				// past them.
				System.arraycopy(res, 0, res2, 0, resultSize - 3);
				res2[cOut] = (byte) ((a0 << 2) | (a1 >> 4));
				return res2;
			} else if (isBase64Char(ch2) && isPadding(ch3)) {
				final byte a2 = decodeTable[ch2];
				// "xxx=" carries 16 bits, so a2's low 2 bits must be zero.
				if ((a2 & 3) != 0) {
					return null; // Bad padding
				}

				final byte[] res2 = new byte[resultSize - 1];
				System.arraycopy(res, 0, res2, 0, resultSize - 3);
				res2[cOut++] = (byte) ((a0 << 2) | (a1 >> 4));
				res2[cOut] = (byte) (((a1 & 15) << 4) | ((a2 >> 2) & 0xf));
				return res2;
			} else {
				// Reached for a tail such as "xx=x", or when ch2 or ch3 is neither an alphabet
				// character nor '='.
				return null;  // invalid chars
			}
		}

        return res;
    }

	/**
	 * Keeps a write index behind the read index and copies each kept character down; only space,
	 * CR, LF and tab are dropped, so other whitespace stays and makes decode return null. Null
	 * input gives 0.
	 */
	private static int removeWhitespace(final char[] data)
	{
		if (data == null)
			return 0;

		// characters which need to be removed
		final char[] remove = new char[] { ' ', '\r', '\n', '\t' };

		// index tracking the current position while going through the data
		int index = 0;
		// index of the next insertion, or the size of the final array
		int size = 0;

		int len = data.length;
		char c;

		while (index < len) {
			c = data[index];

			int i = 0;

			// first flag, matched character was just found
			boolean replace = false;

			// loop through all of the remove characters
			while (i < remove.length && !replace) {
				// does the current character need to be removed?
				if (c == remove[i])
					replace = true;

				i++;
			}

			// actual removal
			if (!replace) {
				data[size] = data[index];
				size++;
			}
			index++;
		}

		return size;
	}

	private static boolean isWhitespace(final char c)
	{
		return c == ' ' || c == '\r' || c == '\n' || c == '\t';
	}

	private static boolean isPadding(final char c)
	{
		return (c == '=');
	}

}
