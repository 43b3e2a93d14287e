/*
 * Sends a say-hello request with no arguments and reports to a SayHelloViews. The begin and end
 * callbacks, as well as start and stop, map to the view's onBegin and onFinish. Both outcomes are
 * logged through h_2.a, with f_2.a applied to the result. Failure passes the exception text on,
 * and success calls sayHelloSuccess without reading the response data.
 */
package com.mm.match.mvp.sayHello;

import c.g.a.a.a_2;
import c.g.a.e.f_2;
import c.g.a.e.h_2;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.mm.match.network.NetWorkRequest;

public class SayHelloPresenter implements a_2 {

    public SayHelloViews sayHelloViews;

    public SayHelloPresenter(SayHelloViews sayHelloViews) {
        this.sayHelloViews = sayHelloViews;
    }


    public void sayHello() {
        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                sayHelloViews.onBegin();
            }

            @Override
            public void onEnd() {
                sayHelloViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String exception) {
                h_2.a("sayHello  fail:" + f_2.a(result));
                sayHelloViews.sayHelloFailed(exception);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                h_2.a("sayHello  success:" + f_2.a(result));
                sayHelloViews.sayHelloSuccess();

            }
        }));

    }

    @Override
    public void start() {
        sayHelloViews.onBegin();
    }

    @Override
    public void stop() {
        sayHelloViews.onFinish();
    }
}
