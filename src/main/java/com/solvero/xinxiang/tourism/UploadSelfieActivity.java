/*
 * Ties a photo picker, a Glide preview and the presenter together: the picked path is shown and
 * then sent as upload action 148. How a successful upload ends depends on the requestCode extra,
 * which only the Activity starter sets. After a start through the Context starter that extra reads
 * 0, so success only shows a toast and closes.
 */
package com.solvero.xinxiang.tourism;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPActivity;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.tourism.bean.UploadFliesBean;
import com.solvero.xinxiang.tourism.util.TourismCommonutils;

/**
 * 上传照片: 从相册选一张, 上传 (148). 为请求 12 打开时以结果 13 带回地址 "url".
 */
public class UploadSelfieActivity extends MVPActivity<NetPresenter, TourismModel> {

    private static final int REQUEST_HEAD_PHOTO = 12;
    private static final int RESULT_HEAD_PHOTO = 13;
    private ImageView mPhotoIv;

    /**
     * 认证用的自拍照; code 为认证场景 (10 年卡, 17 亲情卡, 19 实名认证).
     */
    public static void startUploadDataActivity(Context context, int id, int code, String settingId, String cardNo, String nkbCardNo) {
        Intent intent = new Intent(context, UploadSelfieActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("code", code);
        intent.putExtra("settingId", settingId);
        intent.putExtra("cardNo", cardNo);
        intent.putExtra("nkbCardNo", nkbCardNo);
        context.startActivity(intent);
    }

    /**
     * 头像: photoPath 为当前照片, 上传后的地址经 onActivityResult 返回.
     */
    public static void startUploadDataActivity(Activity activity, int requestCode, String photoPath) {
        Intent intent = new Intent(activity, UploadSelfieActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("photoPath", photoPath);
        // The same requestCode is also stored as an extra because onResponse reads it back from
        // the intent to decide whether to return a result.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected TourismModel initModel() {
        return new TourismModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_selfie;
    }

    @Override
    protected void initView() {
        setTitles("上传照片");
        mPhotoIv = findViewById(R.id.iv_photo);
        String photoPath = getIntent().getStringExtra("photoPath");
        // With a missing or empty photoPath, the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(photoPath)) Glide.with(this).load(photoPath).into(mPhotoIv);
        findViewById(R.id.btn_pick_photo).setOnClickListener(v -> TourismCommonutils.getInstance(this)
                .open_Photo_Album(this, true, false, 1, 1, path -> {
                    // An empty path stops here, so nothing is previewed or uploaded.
                    if (TextUtils.isEmpty(path)) return;
                    Glide.with(this).load(path).into(mPhotoIv);
                    // The preview changes before the upload finishes, so a failed upload still
                    // leaves the new photo on screen.
                    mPresenter.getData(148, path);
                }));
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        if (requestCode != 148) return;
        // results[0] must be the parsed UploadFliesBean; any other type throws ClassCastException.
        UploadFliesBean bean = (UploadFliesBean) results[0];
        if (bean.getCode() == 200) {
            // The default of 0 means that a screen started without requestCode, or with any code
            // but 12, only gets the toast.
            if (getIntent().getIntExtra("requestCode", 0) == REQUEST_HEAD_PHOTO) {
                // The caller receives result code 13, not RESULT_OK, so its onActivityResult has
                // to test for 13.
                setResult(RESULT_HEAD_PHOTO, new Intent().putExtra("url", bean.getData()));
            } else {
                showShortToast("上传成功");
            }
            finish();
        } else {
            // On a non-200 code the screen stays open, so the user can pick another photo and
            // upload again.
            showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onError(String message) {
        showShortToast(message);
    }
}
