/*
 * Sends a cancellation request through NetWorkRequest and passes the outcome to the
 * CancellationViews given to the constructor. On failure the exception text goes to the view's a
 * method; on success onCancellation is called. The begin, end, start and stop hooks are empty, so
 * the view gets no progress signals from this presenter.
 */
package com.mm.match.mvp.cancellation;

import c.g.a.a.a_2;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.mm.match.network.NetWorkRequest;

public class CancellationPresenter implements a_2 {

    public CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews viewsLi) {
        this.cancellationViews = viewsLi;
    }


    public void cancellation() {
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String exception) {
                // The failure text comes from the exception string, not from the result's message.
                cancellationViews.a(exception);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                cancellationViews.onCancellation();

            }
        }));

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
