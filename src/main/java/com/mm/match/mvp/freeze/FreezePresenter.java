/*
 * Loads a user's details for a freeze check and reports progress and results to a FreezeView.
 * getUser sends userId and memberId to NetWorkRequest.getUserInfo. The onBegin and onEnd callbacks
 * map to the view's onBegin and onFinish, and start and stop call the same two methods. Each
 * outcome is logged through h_2.a, with the result passed through f_2.a. A success callback whose
 * code is neither 0 nor 1000 is still reported as a failure.
 */
package com.mm.match.mvp.freeze;

import c.g.a.a.a_2;
import c.g.a.e.f_2;
import c.g.a.e.h_2;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.mm.match.network.NetWorkRequest;

public class FreezePresenter implements a_2 {

    public FreezeView FreezeView;

    public FreezePresenter(FreezeView FreezeView) {
        this.FreezeView = FreezeView;
    }


    public void getUser(long userId,long memberId) {
        NetWorkRequest.getUserInfo(userId, memberId,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                FreezeView.onBegin();
            }

            @Override
            public void onEnd() {
                FreezeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String exception) {
                h_2.a("getUser  fail:" + f_2.a(result));
                FreezeView.getUserFreezeFailed(exception);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Codes 0 and 1000 both count as success here. For example, a code of 500 goes to
                // getUserFreezeFailed with the server message rather than the exception text.
                if(result.getCode() != 0 && result.getCode() != 1000){
                    h_2.a("getUser  fail:" + f_2.a(result));
                    FreezeView.getUserFreezeFailed(result.getMessage());
                }else{
                    h_2.a("getUser  success:" + f_2.a(result));
                    UserDetailResponse responseUserDetail = f_2.a(result.getData(), UserDetailResponse.class);

                    FreezeView.getUserFreezeSucc(responseUserDetail);
                }
            }
        }));
    }

    @Override
    public void start() {
        FreezeView.onBegin();
    }

    @Override
    public void stop() {
        FreezeView.onFinish();

    }
}
