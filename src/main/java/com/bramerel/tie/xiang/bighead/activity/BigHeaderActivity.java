/*
 * Builds a big-head picture from a picked photo, one of six icons and a tag text, and saves it.
 * initData restores the bean from the saved instance state or, on a fresh start, from the JSON
 * kept by BHSPUtils. initWidget then shows that bean, so it must run after initData. The icon
 * pager and the image picker write into mBean. save copies the text in, composes the bitmap with
 * BitMapUtils, writes it as a JPEG and stores the bean's JSON for the next visit.
 */
package com.bramerel.tie.xiang.bighead.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.analog.cn.library.JazzyViewPager;
import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.activity.BaseActivity;
import com.bramerel.tie.xiang.ad.dialog.DialogSave;
import com.bramerel.tie.xiang.bighead.adapter.BHIconAdapter;
import com.bramerel.tie.xiang.bighead.adapter.MyPagerAdapter;
import com.bramerel.tie.xiang.bighead.bean.BigHeadBean;
import com.bramerel.tie.xiang.bighead.config.BHConstant;
import com.bramerel.tie.xiang.bighead.utils.BHSPUtils;
import com.bramerel.tie.xiang.bighead.utils.BitMapUtils;
import com.bramerel.tie.xiang.bighead.utils.GlideLoadPic;
import com.bramerel.tie.xiang.bighead.utils.ImagePickerUtils;
import com.bramerel.tie.xiang.bighead.utils.SDCardUtils;
import com.lzy.imagepicker.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 大头贴制作: photo from the image picker, an icon from the pager, a tag text; Save composes and
 * writes the picture and stores the bean, which comes back when the screen opens again.
 */
public class BigHeaderActivity extends BaseActivity {
    /**
     * These are paged three to a grid by initWidget, so the length should stay a multiple of
     * three; Arrays.copyOfRange pads a short last slice with zeros.
     */
    private static final int[] ICONS = {R.drawable.bh_icon_1, R.drawable.bh_icon_2, R.drawable.bh_icon_3,
            R.drawable.bh_icon_4, R.drawable.bh_icon_5, R.drawable.bh_icon_6};
    /**
     * The one piece of state every handler shares: it is rebuilt in initData and written out in
     * onSaveInstanceState.
     */
    private BigHeadBean mBean;
    private ImageView mIvPhoto;
    private ImageView mIvIcon;
    private EditText mEtText;

    @Override
    protected int getContentId() {
        return R.layout.activity_big_header;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A recreated activity keeps the unsaved edits from its bundle instead of rereading the
        // stored JSON.
        if (savedInstanceState != null) {
            mBean = savedInstanceState.getParcelable("bean");
            return;
        }
        mBean = new BigHeadBean();
        try {
            // Only this constructor can throw, since the opt getters never do; on bad JSON the
            // bean stays freshly made. Missing keys give a null path, icon 0 and empty text.
            JSONObject json = new JSONObject(BHSPUtils.getBHBean(this, "{}"));
            mBean.setBHImgPath(json.optString("path", null));
            mBean.setBHIcon(json.optInt("icon"));
            mBean.setBHTagTxt(json.optString("text"));
        } catch (JSONException ignored) {
        }
    }

    @Override
    protected void initWidget() {
        ImageView back = findViewById(R.id.toolBar_onBack);
        back.setImageResource(R.drawable.icon_back);
        back.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolBar_title)).setText("大头贴");
        mIvPhoto = findViewById(R.id.bh_photo);
        mIvIcon = findViewById(R.id.bh_icon);
        mEtText = findViewById(R.id.bh_text);
        JazzyViewPager pager = findViewById(R.id.bh_pager);
        List<View> pages = new ArrayList<>();
        // With six icons, i takes 0 and then 3, giving one page of icons 0 to 2 and one of icons 3
        // to 5.
        for (int i = 0; i < ICONS.length; i += 3) {
            GridView grid = new GridView(this);
            grid.setNumColumns(3);
            grid.setAdapter(new BHIconAdapter(this, Arrays.copyOfRange(ICONS, i, i + 3)));
            grid.setOnItemClickListener((parent, view, position, id) -> {
                // The icon id is read from the tag the adapter put on the tapped cell, not worked
                // out from the position.
                mBean.setBHIcon((int) view.getTag(R.id.bh_icon_tag_txt));
                GlideLoadPic.GlideToIV(mIvIcon, mBean.getBHIcon());
            });
            pages.add(grid);
        }
        pager.setAdapter(new MyPagerAdapter(pages, pager));
        // Shows the bean restored in initData, so reopening the screen brings back the last saved
        // work.
        GlideLoadPic.GlideToIV(mIvPhoto, mBean.getBHImgPath());
        GlideLoadPic.GlideToIV(mIvIcon, mBean.getBHIcon());
        mEtText.setText(mBean.getBHTagTxt());
    }

    @Override
    protected void initClick() {
        findViewById(R.id.bh_pick).setOnClickListener(v -> {
            // The picker is reset and set up again before every launch, limited to a single image.
            ImagePickerUtils.init();
            ImagePickerUtils.setOneSelected();
            ImagePickerUtils.setFocusLength(this, 300);
            ImagePickerUtils.setOutLength(900);
            startActivityForResult(new Intent(this, ImageGridActivity.class), BHConstant.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        });
        findViewById(R.id.bh_save).setOnClickListener(v -> save());
    }

    private void save() {
        // The text is copied in first, so the composed picture and the stored JSON both carry what
        // is typed now.
        mBean.setBHTagTxt(mEtText.getText().toString());
        Bitmap bmp = BitMapUtils.syntheticImg(this, mBean);
        // A null bitmap from syntheticImg stops the save before any file is made.
        if (bmp == null) {
            Toast.makeText(this, "请先选择图标", Toast.LENGTH_SHORT).show();
            return;
        }
        // The name comes from the current time in milliseconds, so each save adds a new file
        // rather than replacing the last one.
        File file = new File(SDCardUtils.getZwydBigHeadRootDirectoryPath(), System.currentTimeMillis() + ".jpg");
        // The stream closes on every path. Any failure, in the write or in the JSON, shows the
        // failure toast and skips the dialog. The bean's JSON is stored only after the picture has
        // been written.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            JSONObject json = new JSONObject();
            json.put("path", mBean.getBHImgPath());
            json.put("icon", mBean.getBHIcon());
            json.put("text", mBean.getBHTagTxt());
            BHSPUtils.saveBHBean(this, json.toString());
        } catch (Exception e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        new DialogSave(this, false).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's picker request with the picker's items result. The first item
        // is taken because the picker was set to single choice.
        if (requestCode == BHConstant.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            mBean.setBHImgPath(items.get(0).path);
            GlideLoadPic.GlideToIV(mIvPhoto, mBean.getBHImgPath());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the current bean, unsaved edits included, for initData to read back.
        outState.putParcelable("bean", mBean);
    }
}
