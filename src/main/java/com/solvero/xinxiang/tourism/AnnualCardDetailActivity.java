/*
 * Shows a tourism annual card's details and drives the steps to open, renew or recharge it.
 * initView reads the intent extras and the stored user, builds the clickable agreement text and an
 * empty vertical banner. initData then sends two presenter requests, and their results come back
 * through onResponse keyed by integer tag. Tag 134 fills mOpenData, which showCardMsg copies into
 * fields and masked views. Tapping the open button either asks for a head photo or queries
 * certification (tag 49); otherCertification turns that result into an upload screen, a popup or
 * an order (tag 53) that leads to PaymentActivity.
 */
package com.solvero.xinxiang.tourism;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baidu.ocr.ui.camera.CameraActivity;
import baidu.ocr.ui.camera.DataHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPActivity;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.base.db.UserInfoBean;
import com.solvero.xinxiang.local_utils.ActivityUtils;
import com.solvero.xinxiang.local_utils.AppUtils;
import com.solvero.xinxiang.local_utils.DialogUtil;
import com.solvero.xinxiang.local_utils.ToastUtils;
import com.solvero.xinxiang.tourism.adapter.AnnualCardOpenBanner1Adapter;
import com.solvero.xinxiang.tourism.bean.CertificationUploadImageBean;
import com.solvero.xinxiang.tourism.bean.GetCardBean;
import com.solvero.xinxiang.tourism.bean.NKSunbmitBean;
import com.solvero.xinxiang.tourism.bean.OpenCardBannerBean;
import com.solvero.xinxiang.tourism.bean.OpenCardBean;
import com.solvero.xinxiang.tourism.bean.QueryCertified_notBean;
import com.solvero.xinxiang.tourism.bean.RechargeBean;
import com.solvero.xinxiang.tourism.bean.SubmitBean;
import com.solvero.xinxiang.tourism.bean.UploadFliesBean;
import com.solvero.xinxiang.tourism.payment.PaymentActivity;
import com.solvero.xinxiang.tourism.util.GlideEngine;
import com.solvero.xinxiang.tourism.util.TourismCommonutils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.youth.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 年卡详情
 * */
public class AnnualCardDetailActivity extends MVPActivity<NetPresenter, TourismModel> {

    /**
     * Log tag shared by every Log call in this activity.
     */
    private static final String TAG="DetailOpenCardActivity";

    @BindView(R.id.tv_travel_agreement)
    TextView tvTravelAgreement;
    @BindView(R.id.tv_open_card)
    TextView tvOpenCard;
    @BindView(R.id.open_card_banner)
    Banner openCardBanner;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_certificate_type)
    TextView tvCertificateType;
    @BindView(R.id.tv_certificate_num)
    TextView tvCertificateNum;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.im_detail_card)
    ImageView imDetailCard;

    /**
     * Created over an empty list in initView; the tag 135 response replaces its data and refreshes
     * the banner.
     */
    private AnnualCardOpenBanner1Adapter mOpenCardBannerAdapter;
    /**
     * Popup for certification status 5; onPause and onBackPressed dismiss it before anything else.
     */
    private PopupWindow mPopupWindow;
    /**
     * Popup for certification status 15; it is built once, then reused on later status 15
     * responses.
     */
    private PopupWindow mPopupWindow1;


    /**
     * Stays null until a successful tag 134 response; while it is null, the tag 53 handler sends
     * userNkId as -1.
     */
    private OpenCardBean.DataBean mOpenData;
    private String mCardName;
    private String mSettingId;
    private String mAccount;
    private String mCardNumber;
    private String mCardType;
    private String mCardRealName;
    /**
     * A null value means the user has no head photo, so the open button shows the reminder instead
     * of querying certification. It is set from card data, from a tag 148 upload, or from a
     * request 12 / result 13 return.
     */
    private String mHeadPhoto;
    private int mStatus;

    private String backgroundImageUrl;
    /**
     * The user card id taken from mOpenData. It is sent with tag 49 and as user_nk_id in the order
     * JSON, and it stays 0 until tag 134 succeeds.
     */
    private int id;
    private String mCardIconUrl;
    /**
     * Read from the intent with a default of -1. The value 289 turns the open button into a
     * recharge button and adds the tag 279 request on tap.
     */
    private int intentType;
    private int mCertificationStatus;
    private String mAuthId;
    private String mCardNo;
    private String mNkbCardNo;
    private long mUserId;
    private UserInfoBean mUserInfoBeans;
    /**
     * Page size sent with the banner request, tag 135.
     */
    private int pageSize = 10;

    /**
     * Request code for CameraActivity, which onActivityResult matches in its first check.
     */
    private final static int REQUEST_CODE_CAMERA = 103;

    private File mFile;
    private Dialog mDialog;
    private Dialog loadingDialog;
    /**
     * Read from the intent with a default of -1.
     */
    private int delayEffect;
    private String mIntroduce;
    private String mUseRights;

    @BindView(R.id.im_cardicon)
    ImageView im_cardicon;
    @BindView(R.id.tv_dtcardname)
    TextView tv_dtcardname;
    @BindView(R.id.im_user_head)
    ImageView imUserHead;
    @BindView(R.id.ll_head)
    RelativeLayout llHead;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_open_cardctivity;
    }

    /**
     * Use this overload when the introduction text is available; the other overload leaves
     * mIntroduce null, and tv_nianka_jiaoshao passes that null on.
     */
    public static void startDetailOpenCardActivity(Context context, String settingId, int intentType,int delayEffect,String introduce) {
        Intent intent = new Intent(context, AnnualCardDetailActivity.class);
        intent.putExtra("intentType",intentType);
        intent.putExtra("delayEffect",delayEffect);
        intent.putExtra("settingId",settingId);
        intent.putExtra("introduce",introduce);
        context.startActivity(intent);
        Log.d(TAG, "startDetailOpenCardActivity: "+intentType);
    }

    public static void startDetailOpenCardActivity(Context context, String settingId, int intentType,int delayEffect) {
        Intent intent = new Intent(context, AnnualCardDetailActivity.class);
        intent.putExtra("intentType",intentType);
        intent.putExtra("delayEffect",delayEffect);
        intent.putExtra("settingId",settingId);
        context.startActivity(intent);
        Log.d(TAG, "startDetailOpenCardActivity: "+intentType);
    }
    /**
     * Failures reported through this callback leave the screen unchanged; only onResponse updates
     * the UI.
     */
    @Override
    public void onError(String string) {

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
    protected void initView() {
      setTitles("领取旅游卡");
        String travelAgreement = getResources().getString(R.string.travel_agreement);
        // The stored user's id is sent with the card query (134), the recharge (279) and the order
        // JSON, so it is read once here.
        mUserInfoBeans = UserDBManager.getInstance(this).getUser();
        mUserId = mUserInfoBeans.getUserId();
        Intent intent = getIntent();
        intentType = intent.getIntExtra("intentType",-1);
        delayEffect = intent.getIntExtra("delayEffect", -1);
        mSettingId = intent.getStringExtra("settingId");
        mIntroduce = intent.getStringExtra("introduce");
        // Characters 0 to 4 of the agreement string keep the default colour; the span covers index
        // 5 up to the end.
        SpannableString spannableString = new SpannableString(travelAgreement);
        //设置指定位置文本的颜色(将“《》”中间的字段设定为特定的颜色)
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0DCB7A")), 5, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Makes the same range, 5 to length, tappable to open the agreement PDF. updateDrawState
        // turns off the underline, so only the colour marks it as a link.
        ClickableSpan clickableSpan=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowPdfActivity.actionStart(AnnualCardDetailActivity.this, "旅游年卡服务协议",
                        "旅游年卡服务协议.pdf");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan,5,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTravelAgreement.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvTravelAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // The banner starts empty so it can be shown before the tag 135 data arrives.
        List<OpenCardBannerBean.DataBean> openCardBannerList = new ArrayList<>();
        mOpenCardBannerAdapter = new AnnualCardOpenBanner1Adapter(openCardBannerList, this);
        // 纵向滚动
        openCardBanner.setAdapter(mOpenCardBannerAdapter).setOrientation(Banner.VERTICAL);

    }

    /**
     * Shows the head photo reminder and closes it after 1000 ms. The Handler is created on the UI
     * thread, so the close runs on its looper. The tag 279 handler also closes this dialog through
     * mDialog.
     */
    private void showDialog() {
        mDialog = DialogUtil.createImgAndTextDialog(this, "请上传头像", R.drawable.mall_gantanhao);

        //延迟一秒
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtil.closeDialog(mDialog);
            }
        }, 1000);
    }

    /**
     * Two requests are sent together: card details (134) with setting id, user id and intent type,
     * and banners (135) with the page size. They may return in either order, and each is handled
     * on its own in onResponse.
     */
    @Override
    protected void initData() {

        mPresenter.getData(134,mSettingId,mUserId,intentType);
        mPresenter.getData(135,pageSize);
    }

    /**
     * data[0] is cast to the bean type that matches each tag, and a result code of 200 counts as
     * success.
     */
    @Override
    public void onResponse(int tag, Object[] data) {
        switch (tag) {
            case 49:
                // 开通年卡服务
                QueryCertified_notBean certifiedBean = (QueryCertified_notBean) data[0];
                // The certification status is stored before otherCertification reads it from the
                // field.
                if (certifiedBean != null) {
                    mCertificationStatus = certifiedBean.getData();
                    otherCertification();
                    Log.d(TAG, "OPEN_SERVICE========: "+certifiedBean.getMsg());
                }else {
                    showShortToast(certifiedBean.getMsg());
                }
                break;
            case 134:
                OpenCardBean openCardBean = (OpenCardBean) data[0];
                // On success the card data is kept and copied into the views by showCardMsg.
                if (openCardBean!=null&&openCardBean.getCode()==200){
                    mOpenData = openCardBean.getData();
                    if (intentType == 289) {
                        tvOpenCard.setText("充值"+mCardName);
                    }
                    showCardMsg();
                }else {
                    showLongToast(openCardBean.getMsg());
                }

                break;
            case 53:
                // A successful order moves on to payment with the order id as a string, intentType
                // as "type", the total amount, the setting id, and the user card id or -1.
                SubmitBean submitBean = (SubmitBean) data[0];
                if(submitBean.getCode() == 200) {
                    SubmitBean.DataBean dataBeans = submitBean.getData();
                    int orderId = dataBeans.getId();
                    double totalAmount = dataBeans.getTotalAmount();
                    Intent intent = new Intent(AnnualCardDetailActivity.this, PaymentActivity.class);
                    intent.putExtra("orderId", orderId + "");
                    Log.i("方", "onResponse: "+orderId);
                    intent.putExtra("type", intentType);
                    intent.putExtra("priceamount", totalAmount);
                    if (mOpenData != null) {
                        intent.putExtra("userNkId", mOpenData.getId());
                    } else {
                        intent.putExtra("userNkId", -1);
                    }
                    intent.putExtra("settingId",mSettingId);
                    startActivity(intent);
                } else {
                    showShortToast(submitBean.getMsg());
                }

                break;
            case 135:
                OpenCardBannerBean openCardBannerBean = (OpenCardBannerBean) data[0];
                // The adapter's list is replaced with the server list, then the banner is told to
                // redraw.
                if (openCardBannerBean != null&&openCardBannerBean.getCode()==200) {
                    List<OpenCardBannerBean.DataBean> dataBeans = openCardBannerBean.getData();
                    //banner图片数据集合
                    mOpenCardBannerAdapter.setDatas(dataBeans);
                    mOpenCardBannerAdapter.notifyDataSetChanged();
                }else {
                    showLongToast(openCardBannerBean.getMsg());
                }
                break;
            case 147:
                GetCardBean getCardBean= (GetCardBean) data[0];
                // Writes the unmasked real name into tvUsername, so it replaces the masked name
                // that showCardMsg set if it arrives later.
                if (getCardBean != null&&getCardBean.getCode()==200) {
                    GetCardBean.DataBean dataBeans= getCardBean.getData();
                    tvUsername.setText(dataBeans.getCardRealName());
                }
                break;
            case 145:
                 CertificationUploadImageBean uploadImageBean= (CertificationUploadImageBean) data[0];
                // The loading dialog is closed before the result check, so it also closes when the
                // upload fails.
                DialogUtil.closeDialog(loadingDialog);
                if(uploadImageBean!=null&&uploadImageBean.getCode()==200){

                }else {
                    showCenterShortToast(uploadImageBean.getMsg());
                }
                break;
            case 148:
                UploadFliesBean uploadFliesBean= (UploadFliesBean) data[0];
                DialogUtil.closeDialog(loadingDialog);
                // The returned data string becomes the head photo URL, so the next tap on the open
                // button goes on to the certification query.
                if (uploadFliesBean != null&&uploadFliesBean.getCode()==200) {
                    mHeadPhoto = uploadFliesBean.getData();
                    // 加载头像
                    Glide.with(this).load(uploadFliesBean.getData()).into(imUserHead);
                }
                break;
            case 279:
                RechargeBean rechargeBean = (RechargeBean) data[0];
                // On success the message is shown, the payment success screen opens with
                // intentType, and both the refill detail screen and this one are finished.
                DialogUtil.closeDialog(mDialog);
                if (rechargeBean != null&&rechargeBean.getCode()==200) {
                    ToastUtils.s(this, rechargeBean.getMsg());
                    ToastUtils.showShortToastCenter(AnnualCardDetailActivity.this, rechargeBean.getMsg());
                    CardPaymentSuccessActivity.startCardPaymentSuccessActivity(this, intentType);
                    ActivityUtils.getAppManager().finishActivity(RefillCardDetailActivity.class);
                    finish();
                }else {
                    ToastUtils.showShortToastCenter(AnnualCardDetailActivity.this, rechargeBean.getMsg());
                }

                break;
        }
    }

    /**
     * Copies every card field out of mOpenData, loads the head photo or shows the reminder, and
     * shows the name, ID number and phone only as masked copies from the AppUtils helpers.
     */
    private void showCardMsg() {
        //卡详情页面显示字段
        mStatus = mOpenData.getStatus();
        id = mOpenData.getId();
        backgroundImageUrl = mOpenData.getBackgroundImageUrl();
        mAccount = mOpenData.getAccount();
        mCardNumber = mOpenData.getCardNumber();
        mCardType = mOpenData.getCardType();
        mCardRealName = mOpenData.getCardRealName();
        mHeadPhoto = mOpenData.getHeadPhoto();
        mCardName = mOpenData.getCardName();
        mCardIconUrl = mOpenData.getCardIconUrl();
        mAuthId = mOpenData.getAuthId();
        mCardNo=mOpenData.getCardNo();
        mNkbCardNo= mOpenData.getNkbCardNo();
        mUseRights= mOpenData.getUseRights();
        if(mHeadPhoto!=null){
            Glide.with(this).load(mHeadPhoto).into(imUserHead);
        }else {
          showDialog();
        }
        tv_dtcardname.setText(mCardName);
        Glide.with(this).load(backgroundImageUrl).into(imDetailCard);
        Glide.with(this).load(mCardIconUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(im_cardicon);
        String hideName = AppUtils.getInstance().setHideName(mCardRealName);
        String hideTextFromMiddle = AppUtils.getInstance().hideTextFromMiddle(mCardNumber, 1, 17);
        String hideTelNumber = AppUtils.getInstance().setHideTelNumber(mAccount);

        tvUsername.setText(hideName);
        tvCertificateNum.setText(hideTextFromMiddle);
        if (mCardType != null) {
            Log.d(TAG, "showCardMsg: "+mCardType);
            // Card type "1" is shown as an ID card; any other non-null value is shown as a
            // household register.
            tvCertificateType.setText(mCardType.equals("1") ? "身份证" : "户口本");
        }
        tvUserphone.setText(hideTelNumber);

            // Status 11 changes the button label to renewal. The intentType 289 check comes after
            // it, so a recharge label replaces the renewal label when both apply.
            if (mStatus == 11) {
                tvOpenCard.setText("立即续费");
            }
            if (intentType == 289) {
                tvOpenCard.setText("充值"+mCardName);
            }


    }


    /**
     * The open button branches on the head photo and on intentType; the other views open related
     * screens with the current card fields.
     */
    @OnClick({R.id.tv_open_card, R.id.tv_nianka_jiaoshao, R.id.tv_more_scenic,R.id.tv_use_rights,R.id.ll_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_card:
                // Without a head photo only the reminder appears, and no certification request is
                // sent.
                if (mHeadPhoto == null) {
                    showDialog();
                } else {
                    mPresenter.getData(49,id);
                }
                // This check is separate from the head photo branch, so one tap with intentType
                // 289 can send both tag 49 and tag 279.
                if (intentType == 289) {
                    mPresenter.getData(279,mSettingId,mUserId,mCardNo);
                }
                break;
            case R.id.tv_nianka_jiaoshao:
                //景区 简介
                CityJieshaoActivity.startCityJieshaoActivity(this,mSettingId,mIntroduce);
                break;
            case R.id.tv_more_scenic:
                //更多景区
                CardApplyScenicAreaActivity.startApplyScenicAreaActivity(this,mSettingId);
                break;
                // onActivityResult reads the new head photo URL when request 12 returns with
                // result code 13.
                case R.id.ll_head:
                    //头像
                    UploadSelfieActivity.startUploadDataActivity(this,12,mHeadPhoto);
                    break;
            case R.id.tv_use_rights:
                // Passes the card's use-rights value, copied from the card data, under the key
                // "url".
                Intent intent1 = new Intent(this, ToReceiveActivity.class);
                intent1.putExtra("url",mUseRights);
                startActivity(intent1);
                break;

            default:
                break;
        }
    }

    /**
     * 转向身份证拍摄获取照片
     */
    private void photoHead() {
        // The photo goes to a new file in the app's internal files directory. The "general"
        // content type is what onActivityResult checks before it forwards photo_path.
        Intent intent = new Intent(this, CameraActivity.class);

        //通过获取保存路径, 获取Uri, 将内容输出到指定文件
        intent.putExtra("outputFilePath", getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "general");

        //相机请求码
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }



    /**
     * The name is the current time in milliseconds plus "_pic.jpg", so each call gives a new path
     * and earlier photos are not overwritten.
     */
    public File getSaveFile(Context context) {
        return new File(context.getFilesDir(), System.currentTimeMillis() + "_pic.jpg");
    }

    private String photoPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first check handles a camera return: it needs REQUEST_CODE_CAMERA, RESULT_OK,
        // non-null data and the "general" content type.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            // 获得识别类型
            String contentType = data.getStringExtra("contentType");

            if (!TextUtils.isEmpty(contentType) && "general".equals(contentType)) {
                DataHolder.getInstance().getBitmap();
                photoPath = data.getStringExtra("photo_path");
                // The captured photo path goes to the selfie upload screen instead of being
                // uploaded here.
                UploadSelfieActivity.startUploadDataActivity(this,12,photoPath);
            }

        }
                // The second check runs for every result and handles the head photo returned by
                // the selfie upload screen.
                if(requestCode == 12&&resultCode==13){
                    mHeadPhoto=data.getStringExtra("url");
                    Glide.with(this).load(mHeadPhoto).into(imUserHead);
                    Log.d(TAG, "onActivityResult: "+mHeadPhoto);
                }

    }

    /**
     * Picks the next step from mCertificationStatus. id, mSettingId, mCardNo and mNkbCardNo must
     * already hold the tag 134 values, because each branch passes them on.
     */
    private void otherCertification() {
        Log.d(TAG, "otherCertification: "+mCertificationStatus);
        String reflectOn = getResources().getString(R.string.reflect_on);
        String authentication = getResources().getString(R.string.authentication);

        // mCertificationStatus comes from the tag 49 response. 4 opens face upload, 8 opens file
        // upload, 5 shows the PC certification popup, 9 and 11 submit an order, and 15 says the
        // card service is not opened. Any other value does nothing.
        switch (mCertificationStatus) {
            //需要人脸认证。
            case 4:
                UploadSelfieActivity.startUploadDataActivity(this,id,10,mSettingId,mCardNo,mNkbCardNo);
                break;
                //需要文件认证
            case 8:
                OtherCertificationUploadActivity.startOtherUploadFlideActivity(this,id,14,mSettingId,mCardNo,mNkbCardNo);
                break;

                //需要pc端认证
            case 5:
                // Confirming the popup opens the certification selection screen with the card id,
                // 0 and the setting id. It is placed relative to tvOpenCard only when it is not
                // already showing.
                mPopupWindow = DialogUtil.showCardPop(this, getResources().getString(R.string.other_certification), reflectOn, authentication, new DialogUtil.OnClickCardConfirmListener() {
                    @Override
                    public void onCardConfirm() {
                        OtherCertificationSelectedActivity.startOtherAuthenticationActivity(AnnualCardDetailActivity.this,id,0,mSettingId);
                    }
                });
                if (!mPopupWindow.isShowing()){
                    mLayoutInScreen(mPopupWindow,tvOpenCard);
                }
                break;

                //无需认证
            case 9:
                // 立即激活
            case 11:
                // 立即激活
                NKSunbmitBean nkSunbmitBean = new NKSunbmitBean();
                List<NKSunbmitBean.NkOrderDtosBean> list = new ArrayList<>();
                NKSunbmitBean.NkOrderDtosBean nkDTO = new NKSunbmitBean.NkOrderDtosBean();
                nkSunbmitBean.setUser_id(mUserId);
                nkDTO.setUser_nk_id(id);
                list.add(nkDTO);
                nkSunbmitBean.setNkOrderDtos(list);
                Gson gson = new Gson();
                String json = gson.toJson(nkSunbmitBean);
                mPresenter.getData(53,json);
                break;

                //还没 开通 年卡服务，去开通
            case 15:
                //先弹框
                if (mPopupWindow1 == null) {
                    // Confirming posts the string "15" on the default EventBus and then finishes
                    // this screen.
                    mPopupWindow1 = DialogUtil.showNotOpenCardPop(this, getResources().getString(R.string.have_not_opened), getResources().getString(R.string.know), new DialogUtil.OnClickCardConfirmListener() {
                        @Override
                        public void onCardConfirm() {
                            //发送eventbus事件
                            EventBus.getDefault().post("15");
                            finish();
                        }
                    });
                }
                // The popup is placed only when it is not already showing, so a repeated status 15
                // does not place it twice.
                if (mPopupWindow1 != null&&!mPopupWindow1.isShowing()) {
                    mLayoutInScreen(mPopupWindow1,tvOpenCard);
                }
                break;
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mPopupWindow!=null&&mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }else if (mPopupWindow1!=null&&mPopupWindow1.isShowing()){
            mPopupWindow1.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        if (mPopupWindow!=null&&mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }else if (mPopupWindow1!=null&&mPopupWindow1.isShowing()){
            mPopupWindow1.dismiss();
        }else {
            super.onBackPressed();
        }
    }

    private void photoAlbum() {
        // If the storage permission check fails, the method returns and no picker opens.
        if (!TourismCommonutils.getInstance(this).verifyStoragePermissions()) {
            //没读写权限 直接返回
            return;
        } else {
            // Opens a single-image picker with cropping and compression on and no camera button;
            // each chosen image is sent to the selfie upload screen.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())           //全部.PictureMimeType.ofAll(); 图片.ofImage();视频.ofVideo();音频.ofAudio()
                    .maxSelectNum(1)                        // 图片最大可选数量
                    .minSelectNum(1)                        // 图片最小选择数量
                    .imageSpanCount(4)                      // 每行显示个数
                    .isEnableCrop(true)                       // 是否裁剪
                    .isCamera(false)                          // 是否显示拍照按钮
                    .isCompress(true)                         // 是否压缩
                    .showCropFrame(true)                      // 是否显示裁剪框
                    .isPreviewEggs(true)                      // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .isPreviewVideo(false)                   // 是否预览视频
                    .isAndroidQTransform(false)              // android Q版本下 是否需要拷贝文件至应用沙盒内
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)         // 单选
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        // Holds the path picked for the last image handled in onResult.
                        private String path;

                        @Override
                        public void onResult(List<LocalMedia> resultList) {
                            // Path choice for each image: a cropped, uncompressed image uses
                            // getCutPath; an image that is neither cropped nor compressed uses
                            // getPath; any compressed image uses getCompressPath. The middle
                            // condition reduces to !isCompressed, so cut=false with
                            // compressed=false gives the original path, and compressed=true always
                            // reaches the last branch.
                            for (LocalMedia media : resultList) {
                                // 取图片路径的3种方式，根据业务需求传递
                                if (media.isCut() && !media.isCompressed()) {
                                    //1. 裁剪 不压缩  取裁剪路径的到的才是裁剪过的图片。
                                    path = media.getCutPath();
                                    Log.i(TAG, "压缩地址::" + path);
                                } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                                    //2. 不裁剪 不压缩，path为原图地址
                                    path = media.getPath();
                                    Log.i(TAG, "原图地址::" + path);
                                } else {
                                    //3.裁剪 并压缩 以取压缩路径为准，因为裁剪后 原图路径更改为裁剪后路径
                                    path = media.getCompressPath();
                                    Log.i(TAG, "裁剪同时压缩过::" + path);
                                }
                                // mFile is set to the chosen image, and the same path goes to the
                                // selfie upload screen.
                                mFile = new File(path);
                                UploadSelfieActivity.startUploadDataActivity(AnnualCardDetailActivity.this,12,path);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

}
