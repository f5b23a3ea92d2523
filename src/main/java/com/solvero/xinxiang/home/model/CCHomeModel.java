/*
 * Turns an action code into one request of the city card service. Each case builds a JSON body
 * from the positional arguments in a fixed key order, so callers must pass objects in exactly that
 * order. The chosen call then goes to NetManagerUtil.executeNetWork together with the callback,
 * the action (used as the request code) and an extra value that comes back beside the bean. An
 * unknown action returns without sending anything.
 */
package com.solvero.xinxiang.home.model;

import static com.solvero.xinxiang.local_utils.NetManagerUtil.jsonBody;

import com.solvero.xinxiang.base.BaseMVPModel;
import com.solvero.xinxiang.base.ResultCallBack;
import com.solvero.xinxiang.local_utils.NetManagerUtil;
import com.solvero.xinxiang.tourism.CityCardNetService;

import io.reactivex.Observable;

/**
 * Requests of the home, life and work screens.
 */
public class CCHomeModel implements BaseMVPModel {

    @Override
    public void getData(ResultCallBack resultCallBack, int action, Object[] objects) {
        NetManagerUtil net = NetManagerUtil.getNetManager();
        CityCardNetService service = net.getCardService("首页");
        Observable<?> call;
        // Every action except 1552 sends -1000 as the extra.
        Object extra = -1000;
        switch (action) {
            case 1545://轮播图
                call = service.getAppSelectBanner1(jsonBody("cityCode", objects[0], "type", objects[1]));
                break;
            case 1552://图标列表, 分类随结果返回
                call = service.getIcon(jsonBody("platform", objects[0], "moduleId", objects[1], "status", objects[2],
                        "cityCode", objects[3], "category", objects[4]));
                // For 1552, objects[4] (the category) comes back in the results beside the bean.
                extra = objects[4];
                break;
            case 1543://天气
                // Weather takes objects[0] as a plain String rather than a JSON body, so a
                // non-String argument throws ClassCastException here.
                call = service.getWeatherData((String) objects[0]);
                break;
            case 9://附近可用年卡
                call = service.getNearbyCards(jsonBody("cityCode", objects[0], "userId", objects[1], "type", objects[2]));
                break;
            case 516://新闻频道
                // The news-tab request needs no arguments, so jsonBody is called with no key/value
                // pairs.
                call = service.getHomeNewsTab(jsonBody());
                break;
            case 21://新闻列表
                call = service.getNewsList(jsonBody("channelId", objects[0], "pageSize", objects[1], "page", objects[2]));
                break;
            case 1544://卡包待申领
                call = service.getUnboundedCardPackage(jsonBody("type", objects[0], "cityCode", objects[1]));
                break;
            case 39://地区年卡
                call = service.getAreaCards(jsonBody("cityCode", objects[0], "account", objects[1], "type", objects[2]));
                break;
            case 41://年卡景区
                call = service.getScenicList(jsonBody("settingId", objects[0]));
                break;
            default:
                // Any unknown action returns here, so the callback is never called and the caller
                // gets no reply or error.
                return;
        }
        net.executeNetWork(call, resultCallBack, action, extra);
    }
}
