/*
 * Opens OtherActivity with a path extra naming a 4 by 4 red PNG and checks that the picture is
 * shown in imageView2 and that tapping it finishes the activity.
 */
package com.bramerel.tie.xiang.ui.sticker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.bramerel.tie.xiang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherActivityTest {

    @Test
    public void showsPictureAndFinishesOnTap() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "red.png");
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherActivity.class).putExtra("path", file.getPath());
        OtherActivity activity = Robolectric.buildActivity(OtherActivity.class, intent).setup().get();
        ImageView iv = activity.findViewById(R.id.imageView2);
        // Read right after setup with no looper idling, so the picture must be set synchronously;
        // PNG is lossless, so the pixel at (1,1) is compared exactly.
        assertEquals(Color.RED, ((BitmapDrawable) iv.getDrawable()).getBitmap().getPixel(1, 1));
        iv.performClick();
        assertTrue(activity.isFinishing());
    }
}
