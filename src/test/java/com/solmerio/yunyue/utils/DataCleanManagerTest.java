package com.solmerio.yunyue.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * J33: the drawer's cache size counts both cache folders (downloads sit in the external one), and
 * clearing empties them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCleanManagerTest {

    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void cacheSizeCountsBothCachesAndClearingEmptiesThem() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        DataCleanManager.clearAllCache(context);
        assertEquals("0K", DataCleanManager.getTotalCacheSize(context));

        write(new File(context.getCacheDir(), "glide/a.bin"), 1024);
        write(new File(context.getExternalCacheDir(), "video.mp4"), 512);
        assertEquals("1.50KB", DataCleanManager.getTotalCacheSize(context));
        write(new File(context.getExternalCacheDir(), "big.mp4"), 3 * 1024 * 1024);
        assertEquals("3.00MB", DataCleanManager.getTotalCacheSize(context));

        DataCleanManager.clearAllCache(context);
        assertEquals("0K", DataCleanManager.getTotalCacheSize(context));
        assertTrue(context.getCacheDir().isDirectory());
    }
}
