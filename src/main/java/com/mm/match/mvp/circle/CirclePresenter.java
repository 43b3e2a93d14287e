/*
 * Fetches one page of circle entries and hands them to a CircleView. getCircleList passes page,
 * limit, memberId and queryType unchanged to NetWorkRequest.getCircleList. On success, f_2.b turns
 * the response data into a list of CircleListRespone. On failure, the result's message is passed
 * on. start and stop do nothing.
 */
package com.mm.match.mvp.circle;

import c.g.a.a.a_2;
import c.g.a.e.f_2;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.model.vo.CircleListRespone;
import com.mm.match.network.NetWorkRequest;

import java.util.List;

public class CirclePresenter implements a_2 {

    public CircleView circleView;

    public CirclePresenter(CircleView circleView) {
        this.circleView = circleView;
    }

    public void getCircleList(int page,int limit,int memberId,int queryType){
        NetWorkRequest.getCircleList(page, limit, memberId, queryType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String exception) {
                // This path reads result.getMessage() and ignores the exception string, so it
                // needs the callback to supply a result object.
                circleView.getCircleFailed(result.getMessage());
            }

            @Override
            public void onSuccess(NetWordResult result) {
                List<CircleListRespone> responseCricleList = f_2.b(result.getData(), CircleListRespone.class);
                circleView.getCircleSuccess(responseCricleList);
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
