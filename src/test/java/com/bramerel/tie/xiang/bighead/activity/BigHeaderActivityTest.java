/*
 * Drives BigHeaderActivity, opened with extra type 2, under Robolectric with native graphics so
 * saved and shown bitmaps carry real pixels. The full test picks a photo by feeding the image
 * picker's result back by hand, taps the second icon on the pager's first page, recreates the
 * activity, types text and saves. It then samples pixels of the single file written to the
 * big-head root directory and opens a new activity to see photo, icon and text restored. The
 * second test shows that saving with nothing chosen only toasts, writing no file and storing no
 * bean.
 */
package com.bramerel.tie.xiang.bighead.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.analog.cn.library.JazzyViewPager;
import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.dialog.DialogSave;
import com.bramerel.tie.xiang.bighead.utils.BHSPUtils;
import com.bramerel.tie.xiang.bighead.utils.SDCardUtils;
import com.lzy.imagepicker.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigHeaderActivityTest {
    /**
     * Colour expected wherever the second icon is drawn, both in the saved picture and in the
     * reopened icon view; it matches grid position 1 tapped below.
     */
    private static final int ICON_2 = 0xFF2196F3;

    /**
     * Each call builds and resumes a fresh activity with the type extra set to 2, so a second call
     * sees only what an earlier instance persisted, not its views or instance state.
     */
    private ActivityController<BigHeaderActivity> open() {
        return Robolectric.buildActivity(BigHeaderActivity.class, new Intent().putExtra("type", 2)).setup();
    }

    /**
     * Compares the blue, green and red bytes (shifts 0, 8 and 16) and ignores alpha, letting each
     * differ by at most 11 so scaling and compression noise still pass: a red byte of 0xF5 against
     * 0xFF differs by 10 and passes, while 0xF3 differs by 12 and fails.
     */
    private static void assertColor(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Math.abs((expected >> shift & 0xFF) - (actual >> shift & 0xFF)) < 12);
        }
    }

    /**
     * Image loading may finish on a later main-looper turn, so this idles the looper and sleeps 20
     * ms, up to 250 times or about five seconds, until a drawable appears. If none arrives, or it
     * is not a BitmapDrawable, the cast below throws instead of failing an assertion.
     */
    private static int centerOf(ImageView view) throws InterruptedException {
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Bitmap bmp = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bmp.getPixel(bmp.getWidth() / 2, bmp.getHeight() / 2);
    }

    @Test
    public void pickTapTypeSaveWritesPictureAndReopens() throws Exception {
        // Writes a 90 by 90 solid red PNG to external storage; its path becomes the picked photo,
        // and red is what the photo area must show after saving and reopening.
        File photo = new File(Environment.getExternalStorageDirectory(), "red.png");
        Bitmap red = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<BigHeaderActivity> controller = open();
        BigHeaderActivity activity = controller.get();
        activity.findViewById(R.id.bh_pick).performClick();
        // Robolectric does not launch the started activity, so the intent is taken back here and
        // answered by hand with receiveResult.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Delivers RESULT_CODE_ITEMS with a one-item list whose path is the red file, in the form
        // the picker returns.
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // Page 0 of the pager is expected to hold a GridView of icons; clicking position 1 chooses
        // the second icon, the one drawn in ICON_2.
        GridView page = (GridView) ((JazzyViewPager) activity.findViewById(R.id.bh_pager)).findViewFromObject(0);
        page.performItemClick(page.getChildAt(1), 1, 1);
        // Recreating between the choices and the save means photo and icon must survive the
        // activity being rebuilt, or the pixel checks below fail.
        activity = controller.recreate().get();
        ((EditText) activity.findViewById(R.id.bh_text)).setText("Hi");
        activity.findViewById(R.id.bh_save).performClick();
        // Saving shows DialogSave, and the file must already be written when performClick returns,
        // since nothing is idled before the checks.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogSave);

        // Exactly one file must be in the big-head directory after one save.
        File[] files = new File(SDCardUtils.getZwydBigHeadRootDirectoryPath()).listFiles();
        assertEquals(1, files.length);
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // The saved picture is 1000 by 1000: (10,10) must be white background, (400,400) part of
        // the photo and (875,875) part of the icon.
        assertEquals(1000, saved.getWidth());
        assertEquals(1000, saved.getHeight());
        assertColor(Color.WHITE, saved.getPixel(10, 10));
        assertColor(Color.RED, saved.getPixel(400, 400));
        assertColor(ICON_2, saved.getPixel(875, 875));

        // A brand-new instance, not a recreate, so photo, icon and text can only come from what
        // the save persisted.
        BigHeaderActivity reopened = open().get();
        assertColor(Color.RED, centerOf(reopened.findViewById(R.id.bh_photo)));
        assertColor(ICON_2, centerOf(reopened.findViewById(R.id.bh_icon)));
        assertEquals("Hi", ((EditText) reopened.findViewById(R.id.bh_text)).getText().toString());
    }

    @Test
    public void saveWithoutIconToastsAndWritesNothing() {
        BigHeaderActivity activity = open().get();
        // With neither photo nor icon chosen, save must only show the toast asking for an icon
        // first; the directory stays empty and BHSPUtils holds no bean.
        activity.findViewById(R.id.bh_save).performClick();
        assertEquals("请先选择图标", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new File(SDCardUtils.getZwydBigHeadRootDirectoryPath()).list().length);
        assertNull(BHSPUtils.getBHBean(activity, null));
    }
}
