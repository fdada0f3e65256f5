/*
 * Diary-writing screen where the user types text and picks up to nine photos from the system
 * picker. Each picked Uri is turned into a local file path by UriUtils, and the batch is handed to
 * the presenter for upload. When the upload succeeds, the presenter calls back and the grid
 * adapter is fed the local paths. Tapping the title's right-hand button sends the trimmed text to
 * the presenter. A successful submit shows a toast and closes the screen. The photo count is
 * always read from the adapter, so the limit only counts photos that have finished uploading.
 */
package com.bellemex.ylt.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.presenter.impl.WriteAndChosePhotosPresenter;
import com.bellemex.ylt.uploadingphoto.UriUtils;
import com.bellemex.ylt.view.IWriteAndChosePhotosView;
import com.bumptech.glide.Glide;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.common.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 写日记：输入文字、从相册选照片（最多9张），上传后发布为一条成长记录
 */
public class ACT_WriteAndChosePhotos extends BaseActivity<WriteAndChosePhotosPresenter> implements IWriteAndChosePhotosView,
        View.OnClickListener {
    /**
     * Request code for the photo picker; onActivityResult ignores any result carrying a different
     * code.
     */
    private static final int CHOOSE_PHOTO_REQUEST = 1;
    /**
     * Cap checked in two places: before the picker opens, and for each returned Uri before it is
     * converted.
     */
    private static final int MAX_PHOTOS = 9;
    private EditText etContent;
    /**
     * Its item count serves as the current number of photos, for both the submit check and the
     * nine-photo cap.
     */
    private CommonAdapter<String> photoAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_write_and_chose_photos;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.include_tv_title)).setText("写日记");
        etContent = findViewById(R.id.et_diary_content);
        RecyclerView rvPhotos = findViewById(R.id.rv_diary_photos);
        // Three-column grid of thumbnails, each loaded from a local path by Glide.
        rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new CommonAdapter<String>(this) {
            @Override
            protected int itemLayoutId() {
                return R.layout.item_pic_h86dp;
            }

            @Override
            protected void convert(ViewHolder holder, String path, int position) {
                Glide.with(mContext).load(path).into((ImageView) holder.getView(R.id.item_pic));
            }
        };
        rvPhotos.setAdapter(photoAdapter);
        findViewById(R.id.include_iv_back).setOnClickListener(this);
        findViewById(R.id.include_tv_right).setOnClickListener(this);
        findViewById(R.id.tv_add_photo).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.include_tv_right:
                // At least one uploaded photo is required; the text may be empty after trimming.
                if (photoAdapter.getItemCount() == 0) {
                    showToast("请选择照片");
                    return;
                }
                mPresenter.submit(etContent.getText().toString().trim());
                break;
            case R.id.tv_add_photo:
                // For example, with 9 photos already shown, a toast appears and the picker is not
                // opened.
                if (photoAdapter.getItemCount() >= MAX_PHOTOS) {
                    showToast("最多选择" + MAX_PHOTOS + "张照片");
                    return;
                }
                // Multiple selection is requested. Pickers that honour it return ClipData, while
                // others return a single Uri through getData.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, CHOOSE_PHOTO_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips other request codes, a cancelled picker and a null result intent.
        if (requestCode != CHOOSE_PHOTO_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // Multi-select results arrive as ClipData and a single pick as getData. If neither is
        // present, uris stays empty and nothing is uploaded.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> localList = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                // The cap counts both shown photos and ones converted in this batch. For example,
                // with 7 shown and 4 picked, only the first 2 are converted (7 + 2 = 9), and the
                // rest are dropped without a message.
                if (photoAdapter.getItemCount() + localList.size() < MAX_PHOTOS) {
                    // The file name joins the current time with the batch index, so files created
                    // within the same millisecond still get distinct names.
                    localList.add(UriUtils.getBitmapFormUri(this, uri, "diary_" + System.currentTimeMillis() + "_" + localList.size()));
                }
            }
        } catch (IOException e) {
            showToast("图片读取失败");
        }
        // Upload runs only when at least one Uri was converted.
        if (!localList.isEmpty()) {
            mPresenter.uploadPhotos(localList);
        }
    }

    @Override
    public void onPhotosUploadSucceed(List<String> netList, List<String> localList) {
        // The grid shows the local paths; netList is not used here.
        photoAdapter.update(localList);
    }

    @Override
    public void onSubmitFailed() {
    }

    @Override
    public void onSubmitSucceed() {
        showToast("发布成功");
        finish();
    }

    @Override
    public void showToast(String toastMsg) {
        CommonUtils.makeEventToast(this, toastMsg, false);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
