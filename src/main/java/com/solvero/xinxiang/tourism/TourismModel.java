/*
 * Turns a numeric action code and its positional arguments into one request on the card service,
 * then hands that request to the network helper along with the caller's callback. Most actions
 * build a JSON body from name and value pairs through jsonBody. The order submit sends a ready
 * JSON string, and the photo upload sends a file. The action code is passed on with the call, and
 * callers such as UploadSelfieActivity compare it in onResponse.
 */
package com.solvero.xinxiang.tourism;

import static com.solvero.xinxiang.local_utils.NetManagerUtil.jsonBody;

import com.solvero.xinxiang.base.BaseMVPModel;
import com.solvero.xinxiang.base.ResultCallBack;
import com.solvero.xinxiang.local_utils.NetManagerUtil;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Requests of the card screens, the login and the photo upload.
 */
public class TourismModel implements BaseMVPModel {

    @Override
    public void getData(ResultCallBack resultCallBack, int action, Object[] objects) {
        NetManagerUtil net = NetManagerUtil.getNetManager();
        CityCardNetService service = net.getCardService("年卡");
        Observable<?> call;
        // Each case reads objects by position, in the order of its jsonBody pairs, so callers must
        // pass arguments in that order; a shorter array throws ArrayIndexOutOfBoundsException.
        switch (action) {
            case 1://登录
                call = service.login(jsonBody("account", objects[0], "password", objects[1]));
                break;
            case 134://年卡详情
                call = service.getCardDetail(jsonBody("settingId", objects[0], "userId", objects[1], "intentType", objects[2]));
                break;
            case 135://开卡页轮播图
                call = service.getOpenCardBanner(jsonBody("pageSize", objects[0]));
                break;
            case 49://开通年卡服务
                call = service.getOpenService(jsonBody("userNkId", objects[0]));
                break;
            case 53://提交订单, 参数即订单 JSON
                call = service.submitOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), (String) objects[0]));
                break;
            case 279://充值
                call = service.recharge(jsonBody("settingId", objects[0], "userId", objects[1], "cardNo", objects[2]));
                break;
            case 148://上传图片
                // objects[0] is a local file path, and the whole file is sent labelled image/jpeg
                // whatever its real format.
                call = service.uploadFile(RequestBody.create(MediaType.parse("image/jpeg"), new File((String) objects[0])));
                break;
            case 12290://年卡设置详情
                call = service.getCardSetting(jsonBody("settingId", objects[0]));
                break;
            case 659://用户年卡
                // Both user-card lists use the same endpoint: cardType 1 also sends a cityCode
                // (objects[1]), while cardType 2 below sends only the user id.
                call = service.getUserCards(jsonBody("userId", objects[0], "cityCode", objects[1], "cardType", 1));
                break;
            case 661://用户储值卡
                call = service.getUserCards(jsonBody("userId", objects[0], "cardType", 2));
                break;
            case 1006://卡包
                call = service.getCardPackage(jsonBody("userId", objects[0]));
                break;
            case 1007://已领取的卡
                call = service.getActivatedCards(jsonBody("userId", objects[0]));
                break;
            case 1008://删除卡
                call = service.deleteCard(jsonBody("userCardId", objects[0], "userId", objects[1]));
                break;
            case 1010://优惠券, 状态 1 可用 2 已使用或过期
                call = service.getCoupons(jsonBody("userId", objects[0], "status", objects[1]));
                break;
            // An unknown action code makes no request, and this method never reaches the callback
            // for it.
            default:
                return;
        }
        net.executeNetWork(call, resultCallBack, action, -1000);
    }
}
