/*
 * Builds network requests for the bill screens. For action 43 it turns the user id, page and page
 * size into a JSON body and sends it through the card service's bill call. Results go to the
 * caller's callback with the same action code. Any other action sends nothing.
 */
package com.solvero.xinxiang.tourism.cardbag;

import com.solvero.xinxiang.base.BaseMVPModel;
import com.solvero.xinxiang.base.ResultCallBack;
import com.solvero.xinxiang.local_utils.LogUtil;
import com.solvero.xinxiang.local_utils.NetManagerUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ViprightsModel implements BaseMVPModel {
    @Override
    public void getData(ResultCallBack resultCallBack, int action, Object[] objects) {

        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();

        if (action == 43) {
            // The casts require objects to hold a Long, an Integer and an Integer, in that order.
            // Any other boxed type throws ClassCastException.
            long userId = (long) objects[0];
            int page = (int) objects[1];
            int pageSize = (int) objects[2];

            Map<String, Object> map = new HashMap<String, Object>();

            map.put("user_id",userId);
            map.put("page",page);
            map.put("pageSize",pageSize);

            LogUtil.d("ContentValues","BIll: " + gson.toJson(map));
            RequestBody body = RequestBody.create(mediaType, gson.toJson(map));

            NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("账单列表").getBill(body), resultCallBack, action, -1000);

        }





    }
}
