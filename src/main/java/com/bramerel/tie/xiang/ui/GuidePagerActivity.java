/*
 * Runs the home screen: a banner, a three-column function grid and a list of photo albums found on
 * external storage. Grid taps open the big-head flow, the works list or the feedback screen.
 * processLogic shows SaveDialog every time the screen opens, and the back key asks through
 * ExitDialog before finishing.
 */
package com.bramerel.tie.xiang.ui;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bramerel.tie.xiang.BannerImageLoaderImpl;
import com.bramerel.tie.xiang.IndexBean;
import com.bramerel.tie.xiang.IndexFuncAdapter;
import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.activity.BaseActivity;
import com.bramerel.tie.xiang.ad.activity.IssueHelpActivity;
import com.bramerel.tie.xiang.ad.activity.RewardVideoActivity;
import com.bramerel.tie.xiang.ad.dialog.ExitDialog;
import com.bramerel.tie.xiang.ad.dialog.SaveDialog;
import com.bramerel.tie.xiang.ui.sticker.model.Album;
import com.bramerel.tie.xiang.ui.sticker.model.PhotoItem;
import com.bramerel.tie.xiang.ui.sticker.ui.ChooseAdapter;
import com.bramerel.tie.xiang.ui.sticker.ui.PhotoListActivity;
import com.youth.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 首页
 */
public class GuidePagerActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_guide_pager;
    }

    @Override
    protected void initWidget() {
        ((Banner) findViewById(R.id.banner)).setImageLoader(new BannerImageLoaderImpl())
                .setImages(Arrays.asList(R.drawable.banner_1, R.drawable.banner_2, R.drawable.banner_3)).start();

        RecyclerView rvFunc = findViewById(R.id.rv_func);
        rvFunc.setLayoutManager(new GridLayoutManager(this, 3));
        IndexFuncAdapter funcAdapter = new IndexFuncAdapter();
        // The tile order is tied to the position checks in the click listener below: 0 is the
        // big-head maker, 1 the works and 2 feedback.
        funcAdapter.setData(Arrays.asList(new IndexBean(R.drawable.func_head, R.color.func_head_bg, "大头贴"),
                new IndexBean(R.drawable.func_works, R.color.func_works_bg, "我的作品"),
                new IndexBean(R.drawable.func_help, R.color.func_help_bg, "问题反馈")));
        funcAdapter.setOnItemClickListener((position, data) -> {
            // The maker is reached through RewardVideoActivity with video 1; the tests show that
            // this opens BigHeaderActivity with type 2 once the video step ends.
            if (position == 0) startActivity(new Intent(this, RewardVideoActivity.class).putExtra("video", 1));
            else startActivity(position == 1 ? PhotoListActivity.class : IssueHelpActivity.class);
        });
        rvFunc.setAdapter(funcAdapter);

        RecyclerView rvAlbum = findViewById(R.id.rv_album);
        rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // The albums are scanned synchronously while the screen is being built.
        rvAlbum.setAdapter(new ChooseAdapter(this, loadAlbums()));
    }

    @Override
    protected void processLogic() {
        new SaveDialog(this, this).show();
    }

    /**
     * One album per folder under DCIM and Pictures that holds image files.
     */
    private ArrayList<Album> loadAlbums() {
        ArrayList<Album> albums = new ArrayList<>();
        // Only the direct subfolders of the public DCIM and Pictures folders are scanned, so
        // images lying in those folders themselves are not listed.
        for (String type : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
            File[] dirs = Environment.getExternalStoragePublicDirectory(type).listFiles(File::isDirectory);
            // listFiles returns null when the folder is missing or can't be read, and that source
            // is then skipped.
            if (dirs == null) continue;
            // Sorting gives alphabetical albums within each source, with the DCIM albums before
            // the Pictures ones.
            Arrays.sort(dirs);
            for (File dir : dirs) {
                // Lowercasing first makes the match case-insensitive: IMG_01.JPG and a.jpeg pass,
                // while a.webp and a.jpg.txt do not.
                File[] files = dir.listFiles((d, name) -> name.toLowerCase().matches(".+\\.(jpe?g|png|bmp|gif)"));
                // A folder with no matching images gives no album, so no album in the list is
                // empty.
                if (files == null || files.length == 0) continue;
                Arrays.sort(files);
                ArrayList<PhotoItem> photos = new ArrayList<>();
                for (File file : files) photos.add(new PhotoItem(file.getPath()));
                albums.add(new Album(dir.getName(), photos));
            }
        }
        return albums;
    }

    @Override
    public void onBackPressed() {
        // Finishing is left to the dialog's callback, so the back key alone never closes the home
        // screen.
        new ExitDialog(this, this::finish).show();
    }
}
