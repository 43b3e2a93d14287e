/*
 * Submits feedback content and contact text through NetWorkRequest.feedback and reports back to a
 * FeedbackView. On failure the exception text goes to the view's a method; on success onFeedBakc
 * is called. Neither the response body nor the begin and end callbacks are used, and start and
 * stop are empty.
 */
package com.mm.match.mvp.feedback;

import c.g.a.a.a_2;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.mm.match.network.NetWorkRequest;

public class FeedbackPresenter implements a_2 {

    public FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackViews) {
        this.feedbackView = feedbackViews;
    }


    public void feedBack(String content, String contact) {
        NetWorkRequest.feedback(content, contact, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String exception) {
                feedbackView.a(exception);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                feedbackView.onFeedBakc();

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
