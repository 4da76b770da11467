/*
 * Checks the home screen GuidePagerActivity under Robolectric: on opening it shows a SaveDialog, a
 * three-page ad banner and a function list whose rows start RewardVideoActivity with video 1,
 * PhotoListActivity and IssueHelpActivity. Back asks through an ExitDialog, where no keeps the
 * activity and yes finishes it. An album list groups image files found under DCIM and Pictures by
 * folder, and tapping a folder leads through ChooseActivity to OtherActivity with the tapped
 * file's path. The helpers open and settle the activity, poll for loaded images and pop the next
 * started intent.
 */
package com.bramerel.tie.xiang.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.activity.IssueHelpActivity;
import com.bramerel.tie.xiang.ad.activity.RewardVideoActivity;
import com.bramerel.tie.xiang.ad.dialog.ExitDialog;
import com.bramerel.tie.xiang.ad.dialog.SaveDialog;
import com.bramerel.tie.xiang.ui.sticker.camera.ui.ChooseActivity;
import com.bramerel.tie.xiang.ui.sticker.ui.OtherActivity;
import com.bramerel.tie.xiang.ui.sticker.ui.PhotoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuidePagerActivityTest {

    /**
     * Setup alone leaves posted work queued; idling the main looper lets the dialog, banner and
     * lists settle before any assertion.
     */
    private static GuidePagerActivity open() {
        GuidePagerActivity home = Robolectric.buildActivity(GuidePagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Polls the main looper every 20 ms, at most 250 times or about five seconds, for an
     * asynchronously loaded drawable, then fails if none came.
     */
    private static void waitForImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(view.getDrawable());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so calls after consecutive clicks see
     * the starts in order; if nothing was started the intent is null and getComponent throws.
     */
    private static Intent started(android.app.Activity from, Class<?> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeShowsAdCarouselAndOpensEachFunction() throws Exception {
        GuidePagerActivity home = open();
        // A SaveDialog is expected to be showing as soon as the home screen opens.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveDialog);

        ViewGroup banner = home.findViewById(R.id.banner);
        // The banner is a support ViewPager with three pages; its first child is an ImageView that
        // stretches with FIT_XY and loads its picture asynchronously.
        assertEquals(3, ((android.support.v4.view.ViewPager) banner).getAdapter().getCount());
        ImageView page = (ImageView) banner.getChildAt(0);
        assertEquals(ImageView.ScaleType.FIT_XY, page.getScaleType());
        waitForImage(page);

        RecyclerView funcs = home.findViewById(R.id.rv_func);
        assertEquals("大头贴", ((TextView) funcs.getChildAt(0).findViewById(R.id.tv_title)).getText());
        // The first row must go through RewardVideoActivity with video extra 1 rather than
        // straight to its function; the second and third rows open PhotoListActivity and
        // IssueHelpActivity.
        funcs.getChildAt(0).performClick();
        assertEquals(1, started(home, RewardVideoActivity.class).getIntExtra("video", 0));
        funcs.getChildAt(1).performClick();
        started(home, PhotoListActivity.class);
        funcs.getChildAt(2).performClick();
        started(home, IssueHelpActivity.class);
    }

    @Test
    public void backAsksBeforeEnding() {
        GuidePagerActivity home = open();
        // The first back press only shows an ExitDialog; its no button must dismiss it and leave
        // the activity running.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog);
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        // A second back press shows a new dialog, fetched again as the latest, and its yes button
        // must finish the activity.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void albumsListImageFoldersAndOpenTheirPhotos() throws Exception {
        // Builds Trip under DCIM with a.jpg and b.PNG, Pets under Pictures with c.gif, and Notes
        // holding only a text file; every image file is a small PNG whatever its extension. The
        // expected two albums, Trip with 2 and Pets with 1, show that text files are skipped, a
        // folder without images is left out and an upper-case extension still counts.
        File trip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Trip");
        File pets = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pets");
        File notes = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Notes");
        for (File f : new File[]{new File(trip, "a.jpg"), new File(trip, "b.PNG"), new File(pets, "c.gif")}) {
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        notes.mkdirs();
        new File(notes, "n.txt").createNewFile();
        new File(trip, "t.txt").createNewFile();

        GuidePagerActivity home = open();
        RecyclerView albums = home.findViewById(R.id.rv_album);
        assertEquals(2, albums.getAdapter().getItemCount());
        // Rows are expected with Trip first and Pets second, each showing its folder name and its
        // image count as text.
        View row = albums.getChildAt(1);
        assertEquals("Pets", ((TextView) row.findViewById(R.id.tv_name)).getText());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_number)).getText());
        row = albums.getChildAt(0);
        assertEquals("Trip", ((TextView) row.findViewById(R.id.tv_name)).getText());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_number)).getText());

        // Tapping Trip's picture starts ChooseActivity; Robolectric does not launch it, so it is
        // built here from the captured intent and settled by idling.
        row.findViewById(R.id.picture).performClick();
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class, started(home, ChooseActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // ChooseActivity's content root holds a GridView with one child per image in Trip, a.jpg
        // then b.PNG, so item 1 must open OtherActivity with b.PNG's path.
        GridView grid = (GridView) ((ViewGroup) choose.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, grid.getChildCount());
        waitForImage((ImageView) grid.getChildAt(1));
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(new File(trip, "b.PNG").getPath(), started(choose, OtherActivity.class).getStringExtra("path"));
    }
}
