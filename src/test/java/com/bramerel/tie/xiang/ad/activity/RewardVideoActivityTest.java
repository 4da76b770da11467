/*
 * Tests the reward video screen: which screen opens for each video value, the two ad sources, and
 * the stored "video" value that makes the sources take turns. Each open builds a fresh
 * RewardVideoActivity with create only, and the checks run right after it.
 */
package com.bramerel.tie.xiang.ad.activity;

import android.content.Intent;

import com.bramerel.tie.xiang.ad.util.Constants;
import com.bramerel.tie.xiang.ad.util.Tool;
import com.bramerel.tie.xiang.bighead.activity.BigHeaderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    @After
    public void resetSwitches() {
        Constants.AD_SHOW_ORDER = 3;
        Constants.AD_JRTT_OFF = false;
        Constants.AD_Tencent_OFF = false;
    }

    /** Opens the gate as the home does; video 1 must open the maker once with type 2, video 0 nothing. */
    private void open(int video) {
        RewardVideoActivity activity = Robolectric.buildActivity(RewardVideoActivity.class,
                new Intent().putExtra("video", video)).create().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (video == 1) {
            assertEquals(BigHeaderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("type", 0));
            // Reading a second time must give null, which shows the maker is opened only once.
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNull(next);
        // Every path ends with the gate finishing, video 0 included.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchesOffVideoOneOpensMakerOnceVideoZeroFinishes() {
        open(1);
        open(0);
    }

    @Test
    public void switchOnPlaysVideoThenOpensMaker() {
        // Order 1 is run with the first flag true, then order 2 with the second; each must still
        // open the maker exactly once.
        Constants.AD_SHOW_ORDER = 1;
        Constants.AD_JRTT_OFF = true;
        open(1);
        Constants.AD_SHOW_ORDER = 2;
        Constants.AD_Tencent_OFF = true;
        open(1);
    }

    @Test
    public void storedVideoValueAlternates() {
        open(1);
        // Tool reads 0 for a key never stored, so this assert holds even when nothing is written.
        assertEquals(0, Tool.getShareValue("video"));
        Constants.AD_JRTT_OFF = true;
        // With order 3 and one flag true, the stored value flips on each run: 1, then 0.
        open(1);
        assertEquals(1, Tool.getShareValue("video"));
        open(1);
        assertEquals(0, Tool.getShareValue("video"));

        // Order 4 with both flags false writes 1 and leaves it there; turning the first flag on
        // flips it back to 0.
        Constants.AD_SHOW_ORDER = 4;
        Constants.AD_JRTT_OFF = false;
        open(1);
        assertEquals(1, Tool.getShareValue("video"));
        open(1);
        assertEquals(1, Tool.getShareValue("video"));
        Constants.AD_JRTT_OFF = true;
        open(1);
        assertEquals(0, Tool.getShareValue("video"));
    }
}
