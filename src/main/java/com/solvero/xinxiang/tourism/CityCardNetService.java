/*
 * Declares the HTTP endpoints that the tourism, community and card features call, for use as a
 * Retrofit service interface. Each method maps to one relative path under the service's base URL.
 * It returns an RxJava Observable that makes the request and then either emits the response body
 * converted to the declared bean type or signals an error. The weather and neighbour-help category
 * calls are GETs, and the weather call takes the city as a query parameter. Every other call is a
 * POST, and all of them except getHomeCardModule send a RequestBody that the caller builds. The
 * interface holds no state, so callers choose threading and disposal.
 */
package com.solvero.xinxiang.tourism;

import com.solvero.xinxiang.tourism.bean.AllApplyBean;
import com.solvero.xinxiang.tourism.bean.AllCardBean;
import com.solvero.xinxiang.tourism.bean.Area_recommedeBean;
import com.solvero.xinxiang.tourism.bean.BillBean;
import com.solvero.xinxiang.tourism.bean.CCHomeBannerBean;
import com.solvero.xinxiang.tourism.bean.CCHomeIconBean;
import com.solvero.xinxiang.tourism.bean.CCSelectBannerBean;
import com.solvero.xinxiang.tourism.bean.CardPackageBean;
import com.solvero.xinxiang.tourism.bean.ConsultBean;
import com.solvero.xinxiang.tourism.bean.CouponBean;
import com.solvero.xinxiang.tourism.bean.DoctorCertificationStatusBean;
import com.solvero.xinxiang.tourism.bean.FocusONBean;
import com.solvero.xinxiang.tourism.bean.HomeIconBean;
import com.solvero.xinxiang.tourism.bean.HomeNoticeBean;
import com.solvero.xinxiang.tourism.bean.IconMainBean;
import com.solvero.xinxiang.tourism.bean.LoginBean;
import com.solvero.xinxiang.tourism.bean.MedicalCertificationStatusDataBean;
import com.solvero.xinxiang.tourism.bean.MoreScenicBean;
import com.solvero.xinxiang.tourism.bean.MyAttentionBean;
import com.solvero.xinxiang.tourism.bean.NewsBean;
import com.solvero.xinxiang.tourism.bean.OpenCardBannerBean;
import com.solvero.xinxiang.tourism.bean.OpenCardBean;
import com.solvero.xinxiang.tourism.bean.PartyBusinessBean;
import com.solvero.xinxiang.tourism.bean.PartyContactBean;
import com.solvero.xinxiang.tourism.bean.PartyDonationBean;
import com.solvero.xinxiang.tourism.bean.PartyElectRecordBean;
import com.solvero.xinxiang.tourism.bean.PartyEventDetailsBean;
import com.solvero.xinxiang.tourism.bean.PartyEventDetailsCommentBean;
import com.solvero.xinxiang.tourism.bean.PartyExampleHistoryBean;
import com.solvero.xinxiang.tourism.bean.PartyExampleListBean;
import com.solvero.xinxiang.tourism.bean.PartyExampleNumBean;
import com.solvero.xinxiang.tourism.bean.PartyExampleSelectionBean;
import com.solvero.xinxiang.tourism.bean.PartyExampleTypeBean;
import com.solvero.xinxiang.tourism.bean.PartyHelpDetailBean;
import com.solvero.xinxiang.tourism.bean.PartyHelpHomeIconBean;
import com.solvero.xinxiang.tourism.bean.PartyHelpHomeListBean;
import com.solvero.xinxiang.tourism.bean.PartyInformationBean;
import com.solvero.xinxiang.tourism.bean.PartyStyleBean;
import com.solvero.xinxiang.tourism.bean.PartyVolunteerBean;
import com.solvero.xinxiang.tourism.bean.PartyXiaoQuMsgBean;
import com.solvero.xinxiang.tourism.bean.QueryActivateCardBean;
import com.solvero.xinxiang.tourism.bean.QueryCertified_notBean;
import com.solvero.xinxiang.tourism.bean.RechargeBean;
import com.solvero.xinxiang.tourism.bean.SelectNkCardSettingBean;
import com.solvero.xinxiang.tourism.bean.SettledChechBean;
import com.solvero.xinxiang.tourism.bean.SubmitBean;
import com.solvero.xinxiang.tourism.bean.TipsMsgBean;
import com.solvero.xinxiang.tourism.bean.UnboundedCardPackageBean;
import com.solvero.xinxiang.tourism.bean.UploadFliesBean;
import com.solvero.xinxiang.tourism.bean.UserGetCardBean;
import com.solvero.xinxiang.tourism.bean.WeatherBean;
import com.solvero.xinxiang.tourism.smart_medicine.bean.HomeCardBean;
import com.solvero.xinxiang.tourism.smart_medicine.bean.IconMoreBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Callers get an implementation from a Retrofit instance. The annotation on each method, not its
 * name, decides the HTTP method and path, and the return type decides which bean the response is
 * read into. Nothing is sent until an Observable is subscribed, and each new subscription repeats
 * the request.
 */
public interface CityCardNetService {
    //首页轮播图
    @POST("banner/appSelectList")
    Observable<CCHomeBannerBean> getHomeHeaderBanner(@Body RequestBody body);

    //首页卡列表展示
    @POST("shortcut/appSelectList1")
    Observable<HomeIconBean> getHomeIcon(@Body RequestBody body);

    //根据位置查询获取轮播图列表
    @POST("banner/selectBannersLocation")
    Observable<CCSelectBannerBean> getAppSelectBanner1(@Body RequestBody body);
    //根据考勤位置查询获取轮播图列表
    @POST("banner/appSelectBanner")
    Observable<CCSelectBannerBean> getAppSelectBanner(@Body RequestBody body);

    /**
     * Loads the city-card home icons from a different path than getHomeIcon above and reads the
     * result into CCHomeIconBean.
     */
    @POST("shortcut/appSelectIcon")
    Observable<CCHomeIconBean> getCCHomeIcon(@Body RequestBody body);

    /**
     * 消息中心
     **/
    @POST("notice/appSelectList")
    Observable<HomeNoticeBean> getHomeNotice(@Body RequestBody body);

    //根据地区信息获取天气数据
    @GET("weather/getByCityName?")
    Observable<WeatherBean> getWeatherData(@Query("city") String city);

    //根据类型获取图标
    @POST("iconOperate/selectList")
    Observable<IconMainBean> getIcon(@Body RequestBody body);

    /**
     * Posts to the same shortcut/appSelectList path as getAllApply below but reads the reply as
     * IconMoreBean. The two callers therefore see one response through two bean shapes, and a
     * change to that endpoint's response fields affects both.
     */
    @POST("shortcut/appSelectList")
    Observable<IconMoreBean> getHomeTypeMoreList(@Body RequestBody body);

    /**
     * A POST with no body parameter, so the request carries no payload. Its path begins with
     * base/, unlike the other endpoints, and the reply is read as HomeCardBean.
     */
    @POST("base/YMBASE/appHomePageModule/show")
    Observable<HomeCardBean> getHomeCardModule();

    //卡包待申领列表
    @POST("cardPackage/appSelectList")
    Observable<UnboundedCardPackageBean> getUnboundedCardPackage(@Body RequestBody body);

    //卡包申领
    @POST("shortcut/appSelectList")
    Observable<AllApplyBean> getAllApply(@Body RequestBody body);

    //获取小区
    @POST("community/queryAddressForApp")
    Observable<PartyXiaoQuMsgBean> getHomeMsg(@Body RequestBody bean);

    //关注首页图标
    @POST("shortcutUser/follow")
    Observable<FocusONBean> getFocus(@Body RequestBody body);

    /**
     * Reads the followed-icons list from shortcutUser/followList, the sibling path of the follow
     * call above, into MyAttentionBean.
     */
    @POST("shortcutUser/followList")
    Observable<MyAttentionBean> getMyAttention(@Body RequestBody body);


    //查询团队服务活动
    @POST("activity/queryVolunteer")
    Observable<PartyVolunteerBean> getPartyVolunteer(@Body RequestBody bean);
    //查询社区娱乐
    @POST("activity/queryRecreational")
    Observable<PartyStyleBean> getPartyStyle(@Body RequestBody bean);


    //查询邻里互帮分类
    @GET("neighborHelp/help/classify")
    Observable<PartyHelpHomeIconBean> getHelpHomeIcon();

    //查询邻里互帮列表
    @POST("neighborHelp/page")
    Observable<PartyHelpHomeListBean> getHelpHomeList(@Body RequestBody bean);

    /**
     * Submits a new neighbour-help entry. The reply is parsed as the shared TipsMsgBean type, as
     * are the replies to the like, comment, election, activity sign-up and cancel calls and to
     * card deletion.
     */
    @POST("neighborHelp/insert")
    Observable<TipsMsgBean> getHelpSubmit(@Body RequestBody bean);

    //查询邻里互帮列表详情头部
    @POST("neighborHelp/detail")
    Observable<PartyHelpDetailBean> getHelpDetail(@Body RequestBody bean);
    //查询邻里互帮评论
    @POST("userCommentRecord/page")
    Observable<PartyEventDetailsCommentBean> getPartyEventDetailComment(@Body RequestBody bean);
    //对邻里互帮点赞
    @POST("userAttentionRecord/attentionOrNO")
    Observable<TipsMsgBean> getHelpDetailFollow(@Body RequestBody bean);

    //查询党员建设
    @POST("community/party/app/news/select")
    Observable<PartyInformationBean>getPartyInformation(@Body RequestBody bean);

    //查询三务力量
    @POST("professionalGuidance/query")
    Observable<PartyBusinessBean>getPartyBusiness(@Body RequestBody bean);

    //查询党群联系
    @POST("communityContact/query")
    Observable<PartyContactBean>getPartyContact(@Body RequestBody bean);

    //查询慈善捐赠
    @POST("loveDonate/query")
    Observable<PartyDonationBean>getPartyDonation(@Body RequestBody bean);

    //查询严格考核
    @POST("community/party/app/appraise/selectLsit")
    Observable<PartyExampleSelectionBean>getPartyExampleSelection(@Body RequestBody bean);
    //查询严格考核分页
    @POST("community/party/app/appraise/history/selectLsit")
    Observable<PartyExampleHistoryBean> getPartyExampleHistory(@Body RequestBody bean);

    //查询示例模板
    @POST("community/party/app/model/programType")
    Observable<PartyExampleTypeBean>getPartyExampleType(@Body RequestBody bean);

    //查询示例模板列表
    @POST("community/party/app/modelData/selectLsit")
    Observable<PartyExampleListBean> getPartyExampleList(@Body RequestBody bean);

    //查询搜集表
    @POST("community/party/app/appraise/history/particulars/selectLsit")
    Observable<PartyExampleNumBean> getPartyExampleNum(@Body RequestBody bean);
    //查询参选记录
    @POST("community/party/app/user/recommendModel/selectList")
    Observable<PartyElectRecordBean> getPartyElectRecord(@Body RequestBody bean);

    //三务保存参选
    @POST("community/party/app/user/insert/model")
    Observable<TipsMsgBean> setPartyElect(@Body RequestBody bean);

    //查询党群活动详情头部
    @POST("activity/queryDetail")
    Observable<PartyEventDetailsBean> getPartyEventDetail(@Body RequestBody bean);

    /**
     * Adds a comment through userCommentRecord/insert; comments are read back through
     * userCommentRecord/page, the path that getPartyEventDetailComment also uses.
     */
    @POST("userCommentRecord/insert")
    Observable<TipsMsgBean> addPartyEventDetailComment(@Body RequestBody bean);

    //报名党群活动
    @POST("activity/apply")
    Observable<TipsMsgBean> getSubmitJionMsg(@Body RequestBody bean);
    //取消报名党群活动
    @POST("activity/cancel")
    Observable<TipsMsgBean> getCancelSubmitJionMsg(@Body RequestBody bean);

    /**
     * Relative paths are joined to the base URL of the Retrofit instance that created the service.
     * These two versioned news paths therefore reach the same host as the other calls unless the
     * service is built separately for them.
     */
    @POST("api/v1_0/Channel/NewsTopChannelList")
    Observable<ConsultBean> getHomeNewsTab(@Body RequestBody bean);

    /**
     * Loads the main news list into NewsBean; the method declares no query parameters, so any
     * filters it needs must be carried in the body the caller builds.
     */
    @POST("api/v1_0/News/GetMainNewsList")
    Observable<NewsBean> getNewsList(@Body RequestBody bean);

    //账单列表
    @POST("nkOrder/billList")
    Observable<BillBean> getBill(@Body RequestBody body);

    //附近可用年卡
    @POST("nkCardSetting/nearbyList")
    Observable<AllCardBean> getNearbyCards(@Body RequestBody body);

    //地区年卡
    @POST("nkCardSetting/areaList")
    Observable<Area_recommedeBean> getAreaCards(@Body RequestBody body);

    //年卡景区列表
    @POST("nkScenic/list")
    Observable<MoreScenicBean> getScenicList(@Body RequestBody body);

    //年卡设置详情
    @POST("nkCardSetting/detail")
    Observable<SelectNkCardSettingBean> getCardSetting(@Body RequestBody body);

    //年卡详情
    @POST("nkUserCard/detail")
    Observable<OpenCardBean> getCardDetail(@Body RequestBody body);

    //开卡页轮播图
    @POST("banner/openCardList")
    Observable<OpenCardBannerBean> getOpenCardBanner(@Body RequestBody body);

    //开通年卡服务
    @POST("nkUserCard/openService")
    Observable<QueryCertified_notBean> getOpenService(@Body RequestBody body);

    //提交年卡订单
    @POST("nkOrder/submit")
    Observable<SubmitBean> submitOrder(@Body RequestBody body);

    //年卡充值
    @POST("nkUserCard/recharge")
    Observable<RechargeBean> recharge(@Body RequestBody body);

    //用户年卡/储值卡列表
    @POST("nkUserCard/list")
    Observable<UserGetCardBean> getUserCards(@Body RequestBody body);

    //已激活卡列表
    @POST("nkUserCard/activatedList")
    Observable<QueryActivateCardBean> getActivatedCards(@Body RequestBody body);

    //删除卡
    @POST("nkUserCard/delete")
    Observable<TipsMsgBean> deleteCard(@Body RequestBody body);

    //卡包
    @POST("cardPackage/userList")
    Observable<CardPackageBean> getCardPackage(@Body RequestBody body);

    //优惠券
    @POST("coupon/list")
    Observable<CouponBean> getCoupons(@Body RequestBody body);

    //登录
    @POST("user/login")
    Observable<LoginBean> login(@Body RequestBody body);

    //上传图片
    @POST("file/upload")
    Observable<UploadFliesBean> uploadFile(@Body RequestBody body);

    //医生认证状态
    @POST("doctor/certificationStatus")
    Observable<DoctorCertificationStatusBean> getCertificationStatus(@Body RequestBody body);

    //医生认证资料
    @POST("doctor/certificationData")
    Observable<MedicalCertificationStatusDataBean> getCertificationData(@Body RequestBody body);

    //商家入驻检查
    @POST("merchant/settledCheck")
    Observable<SettledChechBean> checkSettled(@Body RequestBody body);
}
