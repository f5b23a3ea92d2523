package com.solvero.xinxiang.tourism;

import com.solvero.xinxiang.tourism.bean.AllApplyBean;
import com.solvero.xinxiang.tourism.bean.CCHomeBannerBean;
import com.solvero.xinxiang.tourism.bean.CCHomeIconBean;
import com.solvero.xinxiang.tourism.bean.CCSelectBannerBean;
import com.solvero.xinxiang.tourism.bean.ConsultBean;
import com.solvero.xinxiang.tourism.bean.FocusONBean;
import com.solvero.xinxiang.tourism.bean.HomeIconBean;
import com.solvero.xinxiang.tourism.bean.HomeNoticeBean;
import com.solvero.xinxiang.tourism.bean.IconMainBean;
import com.solvero.xinxiang.tourism.bean.MyAttentionBean;
import com.solvero.xinxiang.tourism.bean.NewsBean;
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
import com.solvero.xinxiang.tourism.bean.TipsMsgBean;
import com.solvero.xinxiang.tourism.bean.UnboundedCardPackageBean;
import com.solvero.xinxiang.tourism.bean.WeatherBean;
import com.solvero.xinxiang.tourism.smart_medicine.bean.HomeCardBean;
import com.solvero.xinxiang.tourism.smart_medicine.bean.IconMoreBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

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

    @POST("shortcut/appSelectList")
    Observable<IconMoreBean> getHomeTypeMoreList(@Body RequestBody body);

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

    @POST("userCommentRecord/insert")
    Observable<TipsMsgBean> addPartyEventDetailComment(@Body RequestBody bean);

    //报名党群活动
    @POST("activity/apply")
    Observable<TipsMsgBean> getSubmitJionMsg(@Body RequestBody bean);
    //取消报名党群活动
    @POST("activity/cancel")
    Observable<TipsMsgBean> getCancelSubmitJionMsg(@Body RequestBody bean);

    @POST("api/v1_0/Channel/NewsTopChannelList")
    Observable<ConsultBean> getHomeNewsTab(@Body RequestBody bean);

    @POST("api/v1_0/News/GetMainNewsList")
    Observable<NewsBean> getNewsList(@Body RequestBody bean);
}
