/*
 * Maps seven action codes to requests on the card service, each built from a JSON body of
 * alternating keys and values, and passes every other code to TourismModel.getData. The positional
 * objects array must match each case's key order; the two certification requests ignore it and use
 * the current user's id.
 */
package com.solvero.xinxiang.tourism.smart_medicine.model;

import static com.solvero.xinxiang.local_utils.NetManagerUtil.jsonBody;

import com.solvero.xinxiang.base.BaseApplication;
import com.solvero.xinxiang.base.ResultCallBack;
import com.solvero.xinxiang.local_utils.AppUtils;
import com.solvero.xinxiang.local_utils.NetManagerUtil;
import com.solvero.xinxiang.tourism.CityCardNetService;
import com.solvero.xinxiang.tourism.TourismModel;

import io.reactivex.Observable;

/**
 * Requests of the follows screen; the card requests are TourismModel's.
 */
public class DoctorEndReferralModel extends TourismModel {

    @Override
    public void getData(ResultCallBack resultCallBack, int action, Object[] objects) {
        NetManagerUtil net = NetManagerUtil.getNetManager();
        // The service is fetched with the same label for every action, including those handed to
        // the parent.
        CityCardNetService service = net.getCardService("我的关注");
        Observable<?> call;
        switch (action) {
            case 1361://我的关注
                // objects must be pageNum, pageSize, userId in that order, since jsonBody pairs
                // each key with the value after it.
                call = service.getMyAttention(jsonBody("pageNum", objects[0], "pageSize", objects[1], "userId", objects[2]));
                break;
            case 1362://关注/取消关注
                call = service.getFocus(jsonBody("shortcutId", objects[0], "userId", objects[1]));
                break;
            case 550://推荐图标
                // Takes the same arguments as 1319, but recommend is fixed at 1 in the body.
                call = service.getIcon(jsonBody("cityCode", objects[0], "userId", objects[1], "recommend", 1));
                break;
            case 1319://分类图标
                call = service.getHomeTypeMoreList(jsonBody("cityCode", objects[0], "userId", objects[1]));
                break;
            case 627://商家入驻检查
                call = service.checkSettled(jsonBody("userId", objects[0]));
                break;
            case 1394://医生认证状态, 当前用户
                // objects is ignored here; the id comes from AppUtils using the application
                // context.
                call = service.getCertificationStatus(jsonBody("userId", AppUtils.getInstance().getUserId(BaseApplication.getAppContext())));
                break;
            case 1025://医生认证资料, 当前用户
                call = service.getCertificationData(jsonBody("userId", AppUtils.getInstance().getUserId(BaseApplication.getAppContext())));
                break;
            default:
                // Returns right away so that no request is also sent through executeNetWork below.
                super.getData(resultCallBack, action, objects);
                return;
        }
        // Every case that breaks out of the switch reaches this single call.
        net.executeNetWork(call, resultCallBack, action, -1000);
    }
}
