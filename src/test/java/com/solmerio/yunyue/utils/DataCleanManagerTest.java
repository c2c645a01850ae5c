package com.solmerio.yunyue.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * J33: the drawer's cache size: under 1 KB shows "0K", otherwise the largest unit with two
 * decimals, rounded half up.
 */
public class DataCleanManagerTest {

    @Test
    public void sizesShowInTheLargestUnitWithTwoDecimals() {
        assertEquals("0K", DataCleanManager.getFormatSize(0));
        assertEquals("0K", DataCleanManager.getFormatSize(1023));
        assertEquals("1.00KB", DataCleanManager.getFormatSize(1024));
        assertEquals("1.13KB", DataCleanManager.getFormatSize(1152));
        assertEquals("1.00MB", DataCleanManager.getFormatSize(1024 * 1024));
        assertEquals("2.50GB", DataCleanManager.getFormatSize(2.5 * 1024 * 1024 * 1024));
        assertEquals("3.00TB", DataCleanManager.getFormatSize(3.0 * 1024 * 1024 * 1024 * 1024));
    }
}
