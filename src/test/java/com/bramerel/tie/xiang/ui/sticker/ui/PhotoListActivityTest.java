/*
 * Tests PhotoListActivity, which lists the pictures in the big-head root directory and opens
 * OtherActivity with a tapped picture's path. The delete and share buttons each switch the list
 * into a choosing mode with checkboxes and a confirm button, btn_delete, whose dialog yes acts on
 * the chosen pictures. Delete removes files; share allows one picture, writes a JPEG copy under
 * DCIM/Camera recorded with the media store and opens a chooser for a FileProvider uri of the
 * original. start seeds files and opens the activity, cell lays the list out to reach a row's
 * view, and confirm presses the confirm button and the dialog's yes.
 */
package com.bramerel.tie.xiang.ui.sticker.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.bighead.utils.SDCardUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoListActivityTest {
    /**
     * Files are written straight into this directory, so it must already exist when start runs.
     */
    private final String dir = SDCardUtils.getZwydBigHeadRootDirectoryPath();
    private PhotoListActivity activity;
    private RecyclerView rv;
    private ContentValues inserted;

    /**
     * Every seeded file holds an 8 by 8 PNG whatever its name, and all are written before the
     * activity is built so its listing includes them.
     */
    private void start(String... names) throws Exception {
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        activity = Robolectric.buildActivity(PhotoListActivity.class).setup().get();
        rv = activity.findViewById(R.id.recycler_view);
    }

    /**
     * Robolectric does not lay the list out on its own, so this idles the looper, then measures
     * and lays the list out at 1080 by 1920 to create view holders; a position with no holder
     * gives null and throws. It is called for every lookup so rows reflect the latest adapter
     * changes.
     */
    private View cell(int i, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    /**
     * btn_delete confirms both delete and share; the latest dialog's yes runs the action, and the
     * idle lets posted work finish before assertions.
     */
    private void confirm() {
        activity.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsOnlyPicturesAndTapOpensOther() throws Exception {
        // b.txt and c hold PNG data too, yet only a.png is listed, so pictures are chosen by file
        // name, not by content.
        start("a.png", "b.txt", "c");
        assertEquals(1, rv.getAdapter().getItemCount());
        ImageView iv = (ImageView) cell(0, R.id.iv_picture);
        // The thumbnail loads asynchronously, so the looper is idled in 20 ms steps, up to 250
        // times, until a drawable appears.
        for (int i = 0; i < 250 && iv.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(iv.getDrawable());
        // Outside choosing mode the checkbox is hidden and a tap opens OtherActivity with the
        // picture's full path.
        assertEquals(View.GONE, cell(0, R.id.cb_picture).getVisibility());
        iv.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new File(dir, "a.png").getPath(), next.getStringExtra("path"));
    }

    @Test
    public void deleteRemovesChosenPictures() throws Exception {
        start("a.png", "b.png", "c.png");
        // Confirming with nothing chosen must only toast the request to choose pictures first and
        // delete nothing.
        activity.findViewById(R.id.iv_delete).performClick();
        confirm();
        assertEquals("请先选择要删除的图片", ShadowToast.getTextOfLatestToast());
        // Pressing delete again must show btn_delete; from then on a picture tap toggles its
        // checkbox instead of opening OtherActivity.
        activity.findViewById(R.id.iv_delete).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_delete).getVisibility());
        cell(0, R.id.iv_picture).performClick();
        cell(1, R.id.iv_picture).performClick();
        assertTrue(((CheckBox) cell(0, R.id.cb_picture)).isChecked());
        assertTrue(((CheckBox) cell(1, R.id.cb_picture)).isChecked());
        // With two of three chosen, one file remains on disk and in the list, and the confirm
        // button is hidden again as choosing mode ends.
        confirm();
        assertEquals(1, new File(dir).list().length);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void shareCopiesOneChosenPictureAndOpensChooser() throws Exception {
        start("a.png", "b.png");
        // Only DCIM is created here; the Camera folder itself must be made by the share, or
        // listFiles below gives null.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.getParentFile().mkdirs();
        // A device's media store takes _data from an app targeting SDK 28; Robolectric's fake refuses it.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            // Keeps the values of the latest insert so the test can read the mime type the share
            // wrote, and returns the given uri as the new row.
            public Uri insert(Uri u, ContentValues v) { inserted = v; return u; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        // Confirming share with nothing chosen must toast the request to choose one picture.
        activity.findViewById(R.id.iv_share).performClick();
        confirm();
        assertEquals("请选择一张图片进行分享", ShadowToast.getTextOfLatestToast());
        // Share allows a single choice: tapping the second picture after the first leaves the
        // first unchecked.
        cell(0, R.id.iv_picture).performClick();
        cell(1, R.id.iv_picture).performClick();
        assertFalse(((CheckBox) cell(0, R.id.cb_picture)).isChecked());
        confirm();
        assertEquals("image/jpeg", inserted.getAsString("mime_type"));
        File[] copies = camera.listFiles();
        assertEquals(1, copies.length);
        // JPEG data begins with the bytes FF D8, so the copy is re-encoded from the PNG rather
        // than copied byte for byte.
        try (FileInputStream in = new FileInputStream(copies[0])) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // The chooser wraps an ACTION_SEND intent whose stream is a content uri from the app's
        // FileProvider for the chosen original in dir, not for the Camera copy; getPictures gives
        // the list order, so index 1 is the second row tapped.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        List<String> pictures = activity.getPictures(dir);
        assertEquals(FileProvider.getUriForFile(activity, "com.bramerel.tie.xiang.fileProvider", new File(pictures.get(1))), uri);
        assertEquals("content", uri.getScheme());

        // An unreadable picture is still shared, with no copy and no crash.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "bad.jpg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        activity.findViewById(R.id.iv_share).performClick();
        // The row is found through getPictures, so the test does not depend on where bad.jpg sorts
        // among the other names.
        cell(activity.getPictures(dir).indexOf(new File(dir, "bad.jpg").getPath()), R.id.iv_picture).performClick();
        confirm();
        assertEquals(1, camera.listFiles().length);
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FileProvider.getUriForFile(activity, "com.bramerel.tie.xiang.fileProvider", new File(dir, "bad.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
