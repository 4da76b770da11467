/*
 * Shows the image files found directly in the big-head root directory as a two-column grid, and
 * lets the user share or delete them. The share and delete icons each rescan the directory, put
 * the adapter into selection mode with type 0 or 1, and reveal one action button. That button
 * opens a DeleteDialog whose confirm callback runs the branch for the current type. Both branches
 * end by rescanning, returning the adapter to plain mode and hiding the button, so a mode must be
 * chosen again before the next action.
 */
package com.bramerel.tie.xiang.ui.sticker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.dialog.DeleteDialog;
import com.bramerel.tie.xiang.ad.util.Logger;
import com.bramerel.tie.xiang.bighead.utils.SDCardUtils;
import com.bramerel.tie.xiang.ui.sticker.base.BaseActivity;
import com.bramerel.tie.xiang.ui.sticker.model.FeedItem;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoListActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    LinearLayout mLlEmpty;
    /**
     * Holds the paths shown in the grid. It is replaced by a fresh list on every rescan and handed
     * to the adapter through setList.
     */
    private List<String> imgList = new ArrayList<String>();
    private PictureAdapter mAdapter;
    Button mBtn_delete;


    /**
     * type的作用是 当type=0 分享，type=1 删除
     */
    private int type = -1;

    /**
     * Set together with type by each mode icon, so the dialog title matches the branch its confirm
     * callback will run.
     */
    String dialogTitle;


    /**
     * Must run before initView, which installs the layout manager and adapter on mRecyclerView.
     */
    private void initId() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mLlEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_list);
        //缩微地址
        imgList = getPictures(SDCardUtils.getZwydBigHeadRootDirectoryPath());
        Logger.outPut("kd", "list=" + imgList.size());
        initId();
        EventBus.getDefault().register(this);
        initView();

        // The empty-state view is hidden whatever the scan found, so an empty directory shows only
        // an empty grid.
        mLlEmpty.setVisibility(View.GONE);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

        mBtn_delete = findViewById(R.id.btn_delete);

        // A new dialog is built on each tap with the current dialogTitle, and nothing changes
        // until its callback fires.
        mBtn_delete.setOnClickListener(v -> {

            new DeleteDialog(this, dialogTitle, () -> {
                // type -1 means neither mode was chosen, so confirming then does nothing.
                if (type == 0) {
                    // shareImg gives the selected path, or null when nothing is selected; it is
                    // called again just below to fetch that path.
                    if (mAdapter.shareImg() == null) {//判断分享数组是是否含有数据
                        Toast.makeText(this, "请选择一张图片进行分享", Toast.LENGTH_LONG).show();
                    } else {

                        // 获取到分享的图片地址分享出去之后 然后加到相册里面
                        String outputFilePath = mAdapter.shareImg();
                        Logger.outPut("kd", "outputFilePath=" + outputFilePath);
                        File file = new File(outputFilePath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // ARGB_4444 uses 2 bytes per pixel instead of the default 4, so a
                        // 1000×1000 picture takes about 2 MB rather than 4 MB. An unreadable file
                        // decodes to null, which saveImageToGallery handles.
                        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                        Bitmap bitmap = BitmapFactory.decodeFile(outputFilePath, options);
                        //----------------加入相册
                        saveImageToGallery(PhotoListActivity.this, bitmap);
                        //----------------fromFile加入相册
                        ContentValues values = new ContentValues();
                        // Registers the original path itself in MediaStore, labelled JPEG whatever
                        // its extension, and the returned row URI is what the scan broadcast
                        // carries.
                        values.put(MediaStore.Images.Media.DATA, outputFilePath);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        //插入到系统内容提供者
                        Uri uri = getContentResolver()
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        sendBroadcast(mediaScanIntent);  //发送广播


                        //----------------分享

                        Uri contentUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //兼容android7.0 使用共享文件的形式
                            contentUri = FileProvider.getUriForFile(PhotoListActivity.this, "com.bramerel.tie.xiang.fileProvider", file);
                        } else {
                            contentUri = Uri.fromFile(file);
                            Log.e("kd", "url=" + contentUri);
                        }
                        Intent intent = new Intent(Intent.ACTION_SEND, contentUri);
                        // On 7.0 and later the receiving app needs these grant flags to open the
                        // content URI, and setFlags replaces any flags set earlier.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //添加intent flag
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        } else {
                            intent.setDataAndType(contentUri, "image/*");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        // The chooser only launches the target app, and the lines below run at
                        // once rather than after the share completes.
                        startActivity(Intent.createChooser(intent, "分享给朋友"));


                        // Rescans and puts the adapter back in non-selecting mode with false and
                        // 0, so the grid leaves share mode.
                        imgList = getPictures(SDCardUtils.getZwydBigHeadRootDirectoryPath());
                        mRecyclerView.setItemViewCacheSize(imgList.size());
                        mAdapter.setList(this, imgList, false, 0);
                        mAdapter.notifyDataSetChanged();

                        mBtn_delete.setVisibility(View.GONE);

                    }
                } else if (type == 1) {
                    // The loop calls deleteList() on every pass and relies on it returning the
                    // same selection each time. The result of deleteSingleFile is not checked, so
                    // a file still on disk reappears in the rescan below.
                    if (mAdapter.deleteList().size() > 0) {
                        for (int i = 0; i < mAdapter.deleteList().size(); i++) {
                            deleteSingleFile(mAdapter.deleteList().get(i));
                        }
                    } else {
                        Toast.makeText(this, "请先选择要删除的图片", Toast.LENGTH_SHORT).show();//没选择图片
                    }

                    // Runs whether or not anything was deleted, so even the nothing-selected toast
                    // is followed by leaving selection mode and hiding the button.
                    imgList = getPictures(SDCardUtils.getZwydBigHeadRootDirectoryPath());
                    mRecyclerView.setItemViewCacheSize(imgList.size());
                    mAdapter.setList(this, imgList, false, 0);
                    mAdapter.notifyDataSetChanged();

                    mBtn_delete.setVisibility(View.GONE);
                }
            }).show();

        });

        findViewById(R.id.iv_onBack).setOnClickListener(v -> finish());
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters share mode. The rescan picks up files added since the last scan, and a
                // view cache as large as the list lets each cell be kept off-screen instead of
                // being recycled.
                mBtn_delete.setVisibility(View.VISIBLE);
                mBtn_delete.setText("分 享");
                dialogTitle = "分享作品";
                imgList = getPictures(SDCardUtils.getZwydBigHeadRootDirectoryPath());
                mRecyclerView.setItemViewCacheSize(imgList.size());
                type = 0;
                mAdapter.setList(PhotoListActivity.this, imgList, true, type);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Same steps as the share handler but with type 1, so the dialog callback takes the delete
        // branch.
        findViewById(R.id.iv_delete).setOnClickListener(v -> {
            mBtn_delete.setVisibility(View.VISIBLE);
            mBtn_delete.setText("删 除");
            dialogTitle = "删除作品";
            imgList = getPictures(SDCardUtils.getZwydBigHeadRootDirectoryPath());
            mRecyclerView.setItemViewCacheSize(imgList.size());
            type = 1;
            mAdapter.setList(this, imgList, true, type);
            mAdapter.notifyDataSetChanged();
        });

        // Two columns; cells fill row by row in the order getPictures returned.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with selection off; setList later turns it on with the current type.
        mAdapter = new PictureAdapter(this, imgList, false);
        mRecyclerView.setAdapter(mAdapter);


    }

    /**
     * Returns the paths of regular files directly inside strPath whose extension is jpg, jpeg,
     * bmp, png or gif in any letter case. Subdirectories are not searched, and the order is
     * whatever listFiles yields.
     */
    public List<String> getPictures(String strPath) {
        List<String> list = new ArrayList<>();
        File f = new File(strPath);
        File[] files = f.listFiles();
        // listFiles returns null when the path is missing, is not a directory, or cannot be read.
        if (files == null) {
            // 目录不存在时返回空列表
            return list;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isFile()) {
                // The suffix starts at the last dot in the whole path, so "/d/IMG_1.PNG" gives
                // ".PNG", which lowercases to ".png" and is accepted. A dotless name under a
                // dotted folder, such as "/d/a.b/file", gives ".b/file" and is rejected, and a
                // path with no dot at all is skipped.
                int idx = file.getPath().lastIndexOf(".");
                if (idx <= 0) {
                    continue;
                }
                String suffix = file.getPath().substring(idx);
                if (suffix.toLowerCase().equals(".jpg") || suffix.toLowerCase().equals(".jpeg") || suffix.toLowerCase().equals(".bmp") || suffix.toLowerCase().equals(".png") || suffix.toLowerCase().equals(".gif")) {
                    //获取到图片的文件路径
                    list.add(file.getPath());
                }
            }
        }
        return list;
    }

    /**
     * Copies bmp as a JPEG at quality 60 into DCIM/Camera under a millisecond-timestamp name and
     * asks the media scanner to index it. It returns what compress reported, or false on an I/O
     * error.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // An unreadable picture decodes to null: nothing is copied.
        if (bmp == null) {
            return false;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera");
        if (!appDir.exists()) {
            // mkdir creates only the last level, so this depends on the DCIM folder already
            // existing.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";

        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // 其次把文件插入到系统图库
            Uri uri = Uri.fromFile(file);
            // The scan request is sent before the compress result is checked, so it goes out even
            // when compress returned false.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            if (isSuccess) {
                return true;
            } else {
                return false;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除单个文件
     *
     * @param filePath 要删除的文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    private boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * FeedItem events posted on the bus arrive here on the main thread and are ignored. This is
     * also the handler method that the register call in onCreate finds for this class.
     */
    public void onEventMainThread(FeedItem item) {
    }

}
