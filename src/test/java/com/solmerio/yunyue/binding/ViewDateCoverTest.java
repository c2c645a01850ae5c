/*
 * Checks ViewDateCover's label mappings: a known label has its own icon and text, an unknown label
 * gets the same icon as null, and an empty label gets "无状态".
 */
package com.solmerio.yunyue.binding;

import static org.junit.Assert.assertEquals;

import com.solmerio.yunyue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewDateCoverTest {
    @Test
    public void labelsMapToTheirIconAndText() {
        assertEquals(R.drawable.shape_ovsl_status_yellow, ViewDateCover.label2Icon("in_progress"));
        assertEquals(ViewDateCover.label2Icon(null), ViewDateCover.label2Icon("unknown"));
        assertEquals("已批准", ViewDateCover.label2String("approved"));
        assertEquals("无状态", ViewDateCover.label2String(""));
    }
}
