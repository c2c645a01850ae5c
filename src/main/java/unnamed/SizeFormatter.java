package unnamed;

import java.util.Locale;

/**
 * File sizes as the asset rows and the detail info list show them.
 */
public class SizeFormatter {

    /**
     * The largest unit in which the size is at least 1, with three decimals: 512 gives "512.000B",
     * 1536 gives "1.500KB", 1048576 gives "1.000MB"; a negative size counts as 0.
     */
    public static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) {
            byteNum = 0;
        }
        if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%.3fB", (double) byteNum);
        } else if (byteNum < 1048576) {
            return String.format(Locale.getDefault(), "%.3fKB", (double) byteNum / 1024);
        } else if (byteNum < 1073741824) {
            return String.format(Locale.getDefault(), "%.3fMB", (double) byteNum / 1048576);
        } else {
            return String.format(Locale.getDefault(), "%.3fGB", (double) byteNum / 1073741824);
        }
    }
}
