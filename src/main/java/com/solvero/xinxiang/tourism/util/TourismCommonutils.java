/*
 * Routes taps on a user's annual and stored-value cards to the screen, dialog or popup that
 * matches each card's status code, and opens a single-image crop picker. Callers get one shared
 * instance from getInstance, which also records the context that verifyStoragePermissions later
 * uses. Popups are kept in fields, rebuilt when the calling screen changes, and shown through
 * mLayoutInScreen; popDismiss closes the two of them that card lists share. The adapter builders
 * give a RecyclerView a vertical layout, attach click listeners that read the tapped row's bean
 * and switch on its status, and return the adapter for the caller to fill. initStatesIntent runs a
 * similar switch on values the caller passes in directly.
 */
package com.solvero.xinxiang.tourism.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.BaseApplication;
import com.solvero.xinxiang.base.ToolBean;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.local_utils.DialogUtil;
import com.solvero.xinxiang.tourism.AnnualCardDetailActivity;
import com.solvero.xinxiang.tourism.AnnualCardUsableActivity;
import com.solvero.xinxiang.tourism.OtherCertificationSelectedActivity;
import com.solvero.xinxiang.tourism.OtherCertificationUploadActivity;
import com.solvero.xinxiang.tourism.RefillCardDetailActivity;
import com.solvero.xinxiang.tourism.UploadSelfieActivity;
import com.solvero.xinxiang.tourism.adapter.MoregetCardadapter;
import com.solvero.xinxiang.tourism.adapter.NewMoregetCardadapter;
import com.solvero.xinxiang.tourism.adapter.RefillCardUseableAdapter;
import com.solvero.xinxiang.tourism.bean.QueryActivateCardBean;
import com.solvero.xinxiang.tourism.bean.UseableCardBean;
import com.solvero.xinxiang.tourism.bean.UserGetCardBean;
import com.solvero.xinxiang.tourism.cardbag.adapter.NewRefillCardUseableAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.lang.reflect.Field;
import java.util.List;

public class TourismCommonutils {

    /**
     * Log tag for the initStatesIntent trace and the picked-image path logs.
     */
    private static final String TAG = "TourismCommonutils";
    /**
     * Holds the renewal dialog from initStatesIntent status 11; the card adapters build the same
     * kind of dialog without keeping it.
     */
    private Dialog mDialog;
    /**
     * Certification prompt for statuses 0 and 1; its content view's context tells which screen it
     * was built for.
     */
    private PopupWindow mPopupWindow2;
    /**
     * Other-certificate prompt for status 5, replaced by a new popup on every such call.
     */
    private PopupWindow mOtherIdentificationPop;
    /**
     * Real-name prompt shared by initStatesIntent and both card adapters, and the first popup
     * popDismiss checks.
     */
    private PopupWindow mAdditPop;
    /**
     * Stored-value "not opened" prompt for status 15 in the card adapters, anchored to the
     * stored-value tab and checked second by popDismiss.
     */
    private PopupWindow mNotOpenCardPop;
    /**
     * Title text for the certification prompt, set from the certification_prompt string just
     * before that popup is built.
     */
    String notRZtitle;
    /**
     * Static, so it is overwritten on every getInstance call; verifyStoragePermissions reads it
     * and can only issue a request when it holds an Activity.
     */
    private static Context mContext;
    /**
     * Both storage permissions are asked for in one request, though only write permission is
     * checked first.
     */
    private static String[] PERMISSIONS_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code the calling Activity receives in onRequestPermissionsResult after the storage
     * prompt.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private OnCamearPath mItemOnClickListener;

    /**
     * 初始化Intent
     */
    public void initStatesIntent(Context context, int user_Status, String settingId, String settingName, int delayEffect, int id, String areaName,
                                 String cardNo, String NKBCardNo, View anchorview, String useRight,String introduce){
        // Strings are read from the passed context's resources so the prompts follow its locale.
        String certificationPrompt = context.getResources().getString(R.string.certification_prompt);
        String reflect_on = context.getResources().getString(R.string.reflect_on);
        String authentication = context.getResources().getString(R.string.authentication);
        Log.d(TAG, "initStatesIntent: settingid"+settingId+"settingname"+settingName+"delayEffect"+delayEffect+"id0"+id+" status="+user_Status);
        // Status 15 and any value not listed here, such as 2, 3 or 9, fall to the default branch
        // and open the card detail screen.
        switch (user_Status) {
            case 0://未认证-->去认证
            case 1://正在认证
                // Statuses 0 and 1 are decided by the locally stored user's authentication status,
                // not by the card: 0 shows the certification prompt, any other value opens the
                // card detail.
                if(UserDBManager.getInstance(context).getUser().getAuthenticationStatus()==0){
                    notRZtitle = certificationPrompt;
                    // Comparing the content view's context with the caller's context detects a
                    // screen change, so the prompt is reused on the same screen.
                    if (null==mPopupWindow2||mPopupWindow2.getContentView().getContext()!=context){
                        // Built on the first call and again for another screen, so its confirm
                        // action starts from the screen that shows it, not from a closed one.
                        mPopupWindow2 = DialogUtil.showCardPop(context, notRZtitle, reflect_on, authentication, new DialogUtil.OnClickCardConfirmListener() {
                            @Override
                            public void onCardConfirm() {
                                // Confirming opens the upload screen with id 0, mode 19 and empty
                                // setting and card numbers, since no particular card is involved
                                // yet.
                                UploadSelfieActivity.startUploadDataActivity(context, 0, 19,"","","");
                            }
                        });
                    }
                    // A popup already on screen is left alone, so a second tap does not show it
                    // again.
                    if (mPopupWindow2 != null&&!mPopupWindow2.isShowing()){
                        mLayoutInScreen(mPopupWindow2,anchorview);
                    }
                }else {
                    // An already authenticated user goes straight to the detail screen with the
                    // card's settingId, delayEffect and introduce.
                    AnnualCardDetailActivity.startDetailOpenCardActivity(context,settingId,0,delayEffect,introduce);
                }

                break;
            case 4://自拍照-->去自拍照界面
                // Passes the card id, settingId and both card numbers, with mode 10, to the selfie
                // upload screen.
                UploadSelfieActivity.startUploadDataActivity(context, id, 10,settingId,cardNo,NKBCardNo);

                break;
            case 5://其他认证-->去其他证件认证
                // Builds a new popup every time and stores it in the field, then shows it unless
                // it already reports showing; confirming opens the certificate selection screen
                // for this card id and settingId.
                if (!(mOtherIdentificationPop=DialogUtil.showCardPop(context, context.getResources().getString(R.string.other_certification), reflect_on, authentication, new DialogUtil.OnClickCardConfirmListener() {
                    @Override
                    public void onCardConfirm() {
                        OtherCertificationSelectedActivity.startOtherAuthenticationActivity(context, id, 0, settingId);
                    }
                })).isShowing()){
                    mLayoutInScreen(mOtherIdentificationPop,anchorview);
                }
                break;
            case 8://*3未认证
                // Opens the certificate upload screen in mode 14 with the card id, settingId and
                // both card numbers.
                OtherCertificationUploadActivity.startOtherUploadFlideActivity(context, id, 14, settingId,cardNo,NKBCardNo);
                break;
            case 12://未认证
            case 13://未认证
            case 14://*2未认证
            case 17://未认证
            case 16://未认证
                // Created once a screen and shared with both card adapters below, so the prompt
                // text and empty confirm action are fixed by whichever path creates it first.
                if (null==mAdditPop||mAdditPop.getContentView().getContext()!=context){
                    mAdditPop = DialogUtil.showNotOpenCardPop(context, context.getResources().getString(R.string.verification_real_name_authentication),
                            context.getResources().getString(R.string.know), new DialogUtil.OnClickCardConfirmListener() {
                                @Override
                                public void onCardConfirm() {

                                }
                            });
                }
                // The null check covers showNotOpenCardPop returning no popup; confirming does
                // nothing, so the user only closes the prompt.
                if (null!=mAdditPop){
                    if (!mAdditPop.isShowing()){
                        mLayoutInScreen(mAdditPop,anchorview);
                    }
                }
                break;
            case 10:// 年卡未过期,进入年卡详情
                // Opens the usable annual card screen for this settingId, passing settingName
                // along.
                AnnualCardUsableActivity.startActivty(context, settingId,0,settingName);
                break;
            case 11:// 年卡过期,续费
                // Confirming the fixed renewal message opens the same detail screen as the default
                // branch, so the user can renew.
                mDialog = DialogUtil.showCardDialog(context, "您的年卡已过期，如需继续使用\n请续费", new DialogUtil.OnClickCardConfirmListener() {
                    @Override
                    public void onCardConfirm() {
                        AnnualCardDetailActivity.startDetailOpenCardActivity(context, settingId, 0, delayEffect, introduce);
                    }
                });

                break;
            default:
                //其它主要用于已开卡的判断
                AnnualCardDetailActivity.startDetailOpenCardActivity(context, settingId, 0, delayEffect, introduce);
                break;
        }
    }

    //待使用卡RecyclerView
    public RefillCardUseableAdapter showRefillCardUseableAdapter(Context context, RecyclerView recyclerView, int userId) {
        // Stored-value cards waiting to be used, listed vertically; the caller fills the returned
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RefillCardUseableAdapter moregetCardadapter = new RefillCardUseableAdapter(context, userId);
        recyclerView.setAdapter(moregetCardadapter);
        // Each row must hold a UserGetCardBean.DataBean, or the cast below fails when it is
        // tapped.
        moregetCardadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserGetCardBean.DataBean dataBean = (UserGetCardBean.DataBean) adapter.getData().get(position);
                int settingId = dataBean.getSettingId();
                String cardNo = dataBean.getCardNo();
                // settingId is turned into text by concatenation, for example 12 becomes "12",
                // before the detail screen is opened with the card number.
                RefillCardDetailActivity.startRefillCardDetailActivity(context,settingId+"",cardNo);
            }
        });
        return moregetCardadapter;
    }

    //待使用卡RecyclerView
    public NewRefillCardUseableAdapter showNewRefillCardUseableAdapter(Context context, RecyclerView recyclerView, int userId) {
        // Same wiring as showRefillCardUseableAdapter, but for the adapter that holds
        // activation-query rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        NewRefillCardUseableAdapter moregetCardadapter = new NewRefillCardUseableAdapter(context, userId);
        recyclerView.setAdapter(moregetCardadapter);
        moregetCardadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows here are YckCardListBean entries from the activation query, and the cast
                // assumes that type.
                QueryActivateCardBean.DataBean.YckCardListBean dataBean = (QueryActivateCardBean.DataBean.YckCardListBean) adapter.getData().get(position);
                int settingId = dataBean.getSettingId();
                String cardNo = dataBean.getCardNo();
                RefillCardDetailActivity.startRefillCardDetailActivity(context,settingId+"",cardNo);
            }
        });
        return moregetCardadapter;
    }

    /**
     * Returns the same object whatever context is passed, so popups stored in its fields outlive
     * the screen that created them until a screen change causes a rebuild.
     */
    public static TourismCommonutils getInstance(Context ctx){
        // Each call keeps the calling screen, so a permission request can be made from it, or else
        // the application context, before returning the shared instance.
        mContext = ctx instanceof Activity ? ctx : BaseApplication.getAppContext();
        return SingletonHolder.instance;
    }

    /**
     * The instance is created when this holder class is first loaded by getInstance, and class
     * initialization makes that happen once even across threads.
     */
    private static class SingletonHolder {
        private static TourismCommonutils instance = new TourismCommonutils();
    }

    /**
     * Checks if the app has permission to write to device storage
     * If the app does not has permission then the user will be prompted to grant permissions
     */
    public boolean verifyStoragePermissions() {
        // Returns true when write permission is already granted, and also when the check or the
        // cast below throws, for example when mContext holds the application context.
        try {
            // Check if we have write permission
            int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions((Activity) mContext,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
                // False means a request has just been issued; its answer arrives later in the
                // Activity, so the caller has to try again afterwards.
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Annual-card list: row swipes report deletion and row taps are routed by status; tvAnnulCard
     * and tvRefillCard only serve as anchors for the two prompts.
     */
    public MoregetCardadapter showCardadapter(Context context, RecyclerView recyclerView,int userId, TextView tvAnnulCard,TextView tvRefillCard,OnClickCardStatusListener onClickStatusListener) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MoregetCardadapter moregetCardadapter = new MoregetCardadapter(context, userId);
        recyclerView.setAdapter(moregetCardadapter);

        // Only the delete button inside a row is handled, and the UseableCardBean's getUserNkId
        // value goes to the caller's onSideslipDelete.
        moregetCardadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UseableCardBean.DataBean dataBean = (UseableCardBean.DataBean) adapter.getData().get(position);
                int userCardId = dataBean.getUserNkId();
                switch (view.getId()){
                    case R.id.tv_annulcard_delete:
                        onClickStatusListener.onSideslipDelete(userCardId);
                        break;
                }
            }
        });

        moregetCardadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps read the row as UserGetCardBean.DataBean, a different type from the one
                // the delete handler casts to.
                UserGetCardBean.DataBean dataBean = (UserGetCardBean.DataBean) adapter.getData().get(position);
                int useRightsStatus = dataBean.getStatus();
                String settingId = dataBean.getSettingId() + "";
                int id = dataBean.getId();
                int type = dataBean.getType();
                int delayEffect = dataBean.getDelayEffect();
                String cardNo = dataBean.getCardNo();
                String NKBCardNo = dataBean.getNkbCardNo();
                // introduce is passed through sentencedEmpty and captured by the renewal dialog
                // below.
                String introduce = ToolBean.getInstance().sentencedEmpty(dataBean.getIntroduce());
                // Statuses not listed here, such as 0, 1 or 5, do nothing on tap.
                switch (useRightsStatus) {
                    case 4://自拍照-->去自拍照界面
                        // The card type picks the upload mode: for example, type 2 passes 17,
                        // while type 0 or 1 passes 10.
                        if (type>1) {
                            UploadSelfieActivity.startUploadDataActivity(context, id, 17, settingId, cardNo, NKBCardNo);
                        }else {
                            UploadSelfieActivity.startUploadDataActivity(context, id, 10, settingId, cardNo, NKBCardNo);
                        }

                        break;
                    case 8://*3未认证
                        OtherCertificationUploadActivity.startOtherUploadFlideActivity(context, id, 14, settingId,cardNo,NKBCardNo);
                        break;
                    case 9: //平台已认证 激活年卡
                        // Activation is left to the caller, which receives this card id and
                        // settingId.
                        onClickStatusListener.onCardStatus(id,settingId);
                        break;
                    case 16://未认证
                    case 17://未认证拍照
                    case 12://未认证
                    case 13://未认证
                    case 14://*2未认证
                        // Reuses the same prompt field as initStatesIntent, anchored to the
                        // annual-card tab view.
                        if (null==mAdditPop||mAdditPop.getContentView().getContext()!=context){
                             mAdditPop = DialogUtil.showNotOpenCardPop(context, context.getResources().getString(R.string.verification_real_name_authentication),
                                    context.getResources().getString(R.string.know), new DialogUtil.OnClickCardConfirmListener() {
                                        @Override
                                        public void onCardConfirm() {

                                        }
                                    });
                        }
                        if (null!=mAdditPop){
                            if (!mAdditPop.isShowing()){
                                mLayoutInScreen(mAdditPop,tvAnnulCard);
                            }
                        }
                        break;
                    case 10:// 年卡未过期,进入年卡详情
                        // Uses startActivty1 and also passes the row position, which the newer
                        // adapter does not.
                        AnnualCardUsableActivity.startActivty1(context, dataBean.getSettingId()+"", 0,dataBean.getSettingName(),position);
                        break;
                    case 11:// 年卡过期,续费
                        // The dialog is not stored, so popDismiss cannot close it.
                        DialogUtil.showCardDialog(context, "您的年卡已过期，如需继续适用\n请续费", new DialogUtil.OnClickCardConfirmListener() {
                            @Override
                            public void onCardConfirm() {
                                AnnualCardDetailActivity.startDetailOpenCardActivity(context, settingId, 0, delayEffect, introduce);
                            }
                        });
                        break;
                    case 15:// 储值卡未开卡
                        // Created once a screen and reused; it is anchored to the stored-value
                        // card tab rather than the annual-card tab.
                        if (null==mNotOpenCardPop||mNotOpenCardPop.getContentView().getContext()!=context){
                            mNotOpenCardPop = DialogUtil.showNotOpenCardPop(context, context.getString(R.string.have_not_opened),
                                    context.getResources().getString(R.string.know), new DialogUtil.OnClickCardConfirmListener() {
                                        @Override
                                        public void onCardConfirm() {

                                        }
                                    });
                        }
                        if (null!=mNotOpenCardPop){
                            if (!mNotOpenCardPop.isShowing()){
                                mLayoutInScreen(mNotOpenCardPop, tvRefillCard);
                            }
                        }
                        break;
                }
            }
        });
        return moregetCardadapter;
    }

    /**
     * Same routing as showCardadapter, but both click handlers read NkCardListBean rows, delete
     * reports getId, and status 10 opens the usable screen without the row position.
     */
    public NewMoregetCardadapter showNewCardadapter(Context context, RecyclerView recyclerView,int userId,TextView tvAnnulCard,TextView tvRefillCard,OnClickCardStatusListener onClickStatusListener) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        NewMoregetCardadapter moregetCardadapter = new NewMoregetCardadapter(context, userId);
        recyclerView.setAdapter(moregetCardadapter);

        moregetCardadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The card id for deletion comes from getId here, unlike getUserNkId in
                // showCardadapter.
                QueryActivateCardBean.DataBean.NkCardListBean dataBean = (QueryActivateCardBean.DataBean.NkCardListBean) adapter.getData().get(position);
                int userCardId = dataBean.getId();
                switch (view.getId()){
                    case R.id.tv_annulcard_delete:
                        onClickStatusListener.onSideslipDelete(userCardId);
                        break;
                }
            }
        });

        moregetCardadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps use the same NkCardListBean type as the delete handler.
                QueryActivateCardBean.DataBean.NkCardListBean dataBean = (QueryActivateCardBean.DataBean.NkCardListBean) adapter.getData().get(position);

                int useRightsStatus = dataBean.getStatus();
                String settingId = dataBean.getSettingId() + "";
                int id = dataBean.getId();
                int type = dataBean.getType();

                int delayEffect = dataBean.getDelayEffect();
                String cardNo = dataBean.getCardNo();
                String NKBCardNo = dataBean.getNkbCardNo();
                String introduce = ToolBean.getInstance().sentencedEmpty(dataBean.getIntroduce());
                switch (useRightsStatus) {
                    case 4://自拍照-->去自拍照界面
                        // Type above 1 gives upload mode 17 and any lower type gives mode 10, as
                        // in showCardadapter.
                        if (type>1) {
                            UploadSelfieActivity.startUploadDataActivity(context, id, 17, settingId, cardNo, NKBCardNo);
                        }else {
                            UploadSelfieActivity.startUploadDataActivity(context, id, 10, settingId, cardNo, NKBCardNo);
                        }

                        break;
                    case 8://*3未认证
                        OtherCertificationUploadActivity.startOtherUploadFlideActivity(context, id, 14, settingId,cardNo,NKBCardNo);
                        break;
                    case 9: //平台已认证 激活年卡
                        // The caller activates the card using the id and settingId it receives.
                        onClickStatusListener.onCardStatus(id,settingId);
                        break;
                    case 16://未认证
                    case 17://未认证拍照
                    case 12://未认证
                    case 13://未认证
                    case 14://*2未认证
                        // Built once per screen and shared through the field, so the prompt from
                        // any path is reused.
                        if (null==mAdditPop||mAdditPop.getContentView().getContext()!=context){
                            mAdditPop = DialogUtil.showNotOpenCardPop(context, context.getResources().getString(R.string.verification_real_name_authentication),
                                    context.getResources().getString(R.string.know), new DialogUtil.OnClickCardConfirmListener() {
                                        @Override
                                        public void onCardConfirm() {

                                        }
                                    });
                        }
                        if (null!=mAdditPop){
                            if (!mAdditPop.isShowing()){
                                mLayoutInScreen(mAdditPop,tvAnnulCard);
                            }
                        }
                        break;
                    case 10:// 年卡未过期,进入年卡详情
                        // Opens the usable annual card screen with settingId and settingName only.
                        AnnualCardUsableActivity.startActivty(context, dataBean.getSettingId()+"", 0, dataBean.getSettingName());
                        break;
                    case 11:// 年卡过期,续费
                        // Unstored renewal dialog whose confirm leads to the card detail screen.
                        DialogUtil.showCardDialog(context, "您的年卡已过期，如需继续适用\n请续费", new DialogUtil.OnClickCardConfirmListener() {
                            @Override
                            public void onCardConfirm() {
                                AnnualCardDetailActivity.startDetailOpenCardActivity(context, settingId, 0, delayEffect, introduce);
                            }
                        });

                        break;
                    case 15:// 储值卡未开卡
                        // Stored-value prompt anchored to tvRefillCard and rebuilt only when the
                        // screen changes.
                        if (null==mNotOpenCardPop||mNotOpenCardPop.getContentView().getContext()!=context){
                            mNotOpenCardPop = DialogUtil.showNotOpenCardPop(context, context.getString(R.string.have_not_opened),
                                    context.getResources().getString(R.string.know), new DialogUtil.OnClickCardConfirmListener() {
                                        @Override
                                        public void onCardConfirm() {

                                        }
                                    });
                        }
                        if (null!=mNotOpenCardPop){
                            if (!mNotOpenCardPop.isShowing()){
                                mLayoutInScreen(mNotOpenCardPop, tvRefillCard);
                            }
                        }
                        break;
                }
            }
        });
        return moregetCardadapter;
    }

    //卡片状态修改监听
    public interface OnClickCardStatusListener{
        /**
         * @desc:卡片平台认证状态监听(用户是否开卡)
         **/
        public void onCardStatus(int userCardId,String settingId);

        /**
         * @desc:删除卡监听
         **/
        public void onSideslipDelete(int userCardId);

    }

    /**
     *作用：判断是否还存在过期的PopWindow弹窗
     */
    public boolean popDismiss(){
        //判断是否还存在过期的PopWindow弹窗
        if (mAdditPop != null&&mAdditPop.isShowing()){
            // At most one popup is closed per call, and mAdditPop is checked first.
            mAdditPop.dismiss();
            return true;
        }else if (mNotOpenCardPop != null){
            if (mNotOpenCardPop.isShowing()){
                mNotOpenCardPop.dismiss();
                return true;
            }
        }
        // False means neither shared popup was showing; the certification and other-certificate
        // prompts are not checked here.
        return false;
    }

    /**
     * 设置弹窗铺满整个屏幕并显示
     *
     * @param: 显示popupwindow的对象
     */
    public void mLayoutInScreen(PopupWindow window,View anchorview) {
        // On API 21 and later, the private mLayoutInScreen flag is set by reflection so the popup
        // is laid out against the whole screen; if the field is missing, the error is printed and
        // the popup is shown without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(window, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // 动画效果
        window.setAnimationStyle(R.style.animAlpha);
        // With clipping off, the popup window may extend past the screen edges instead of being
        // kept inside them.
        window.setClippingEnabled(false);
        // The anchor only supplies the window to attach to; with no gravity and offsets 0, 0, the
        // popup starts at the top-left corner.
        window.showAtLocation(anchorview, Gravity.NO_GRAVITY, 0, 0);
    }

    /*启动PictureSelector截图打开相册*/
    public void open_Photo_Album(Activity activity, boolean showCompress, boolean showCamera, int cropX, int cropY, OnCamearPath onCamearPath) {
        // The permission is requested from the screen that opens the album.
        boolean pathPermissions=TourismCommonutils.getInstance(activity).verifyStoragePermissions();
        // The gallery opens only when permission is already granted; otherwise the request is
        // issued and nothing opens, so the user has to call this again.
        if(pathPermissions){
            // Exactly one image is chosen and cropped at the cropX:cropY ratio, for example 1 and
            // 1 for a square; camera entry and compression follow the two flags.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())//图片、视频、音频，默认是图片
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)//单图模式 多选1 设置为1 多选可以是9 或者更多
                    .minSelectNum(1)//最小选择数
                    .imageSpanCount(4)// 每行显示个数
                    .isEnableCrop(true)//是否裁剪
                    .isCamera(showCamera)
                    .isCompress(showCompress)//是否压缩
                    .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .withAspectRatio(cropX, cropY)//比例
                    .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .isPreviewVideo(false)//是否预览视频(播放)
                    .isAndroidQTransform(false)
                    .scaleEnabled(true)//裁剪是否可放大缩小图片，预览图片是否可缩放
                    .selectionMode(PictureConfig.SINGLE)//单选
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            //选择成功回调结果
                            String path = null;
                            // Only the last item's path survives the loop, which in single mode is
                            // the one chosen image; an empty result leaves path null.
                            for (LocalMedia media : result) {
                                // Path precedence: a cropped but uncompressed image gives the crop
                                // path, any compressed image gives the compressed path, and an
                                // untouched image gives the original path.
                                if (media.isCut() && !media.isCompressed()) {
                                    // 裁剪过
                                    path = media.getCutPath();
                                    Log.i(TAG, "压缩地址::" + path);
                                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                    path = media.getCompressPath();
                                    Log.i(TAG, "裁剪同时压缩过::" + path);
                                } else {
                                    // 原图
                                    path = media.getPath();
                                    Log.i(TAG, "原图地址::" + path);
                                }
                            }
                            /** 回调。传递path*/
                            onCamearPath.getCamearPath(path);
                        }

                        @Override
                        public void onCancel() {
                            //取消
                        }
                    });
        }
    }
    /*相册与相机监听*/
    public interface OnCamearPath{
        /*返回拍摄或者截图路径*/
        void getCamearPath(String path);
    }
}
