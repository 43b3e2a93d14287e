/*
 * Builds the startup configuration request from app and device values and reports the parsed
 * ConfigResponse to a ConfigView. getConfigData gathers the values through p, c_2 and k_2, using
 * the context from MM_MyApplication.d(). It places them in a string map and sends the map with
 * NetWorkRequest.loadConfigData. The begin and end callbacks, as well as start and stop, map to
 * the view's onBegin and onFinish.
 */
package com.mm.match.mvp.initConfig;

import c.g.a.a.a_2;
import c.g.a.e.b_2;
import c.g.a.e.c_2;
import c.g.a.e.f_2;
import c.g.a.e.k_2;
import c.g.a.e.p;

import com.dasc.base_self_innovate.base_.MM_MyApplication;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.model.ConfigResponse;
import com.mm.match.network.NetWorkRequest;

import java.util.HashMap;
import java.util.Map;

public class ConfigPresenter implements a_2 {

    public ConfigView configView;

    public ConfigPresenter(ConfigView configView) {

        this.configView = configView;
    }


    public void getConfigData() {
        String channel = p.a(MM_MyApplication.d());
        byte os = k_2.ANDROID.a();
        p.a();
        String appVersion = c_2.c(MM_MyApplication.d());

        String macAddress = p.b(MM_MyApplication.d());
        // id stays 0 unless b_2.a(), its init data and a non-zero unique id are all present. Each
        // link is null-checked before the next one is dereferenced.
        long id = 0;
        if (b_2.a() != null && b_2.a().getInitDataVo() != null && b_2.a().getInitDataVo().getUniqueId() != 0) {
            id = b_2.a().getInitDataVo().getUniqueId();
        }
        String packname= c_2.b(MM_MyApplication.d());
        String mingcheng = c_2.a(MM_MyApplication.d());
        Map<String, String> params = new HashMap<>();
        params.put("packName", packname);
        params.put("appVersion", appVersion);
        params.put("appChannel", channel);
        params.put("mingcheng", mingcheng);
        // The byte os becomes its decimal text through string concatenation.
        params.put("os", os + "");
        // A zero id leaves the uniqueId key out of the map instead of sending "0".
        if (id != 0)
            params.put("uniqueId", id + "");

        params.put("mac", macAddress);

        NetWorkRequest.loadConfigData(params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                configView.onBegin();
            }

            @Override
            public void onEnd() {
                configView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String exception) {
                configView.getDataFailed(exception);

            }

            @Override
            public void onSuccess(NetWordResult result) {
                ConfigResponse responseConfig = f_2.a(result.getData(), ConfigResponse.class);
                configView.getDataSuccess(responseConfig);
            }
        }));
    }

    @Override
    public void start() {
        configView.onBegin();
    }

    @Override
    public void stop() {
        configView.onFinish();
    }
}
