/*
 * Requests a user's details by userId and memberId and passes the outcome to a GetUserInfoView. A
 * network failure forwards the exception text. A success callback is checked again by its code,
 * and only code 1000 has its data converted by f_2.a into a UserDetailResponse. The lifecycle and
 * begin/end hooks are empty, so the view gets no loading signals.
 */
package com.mm.match.mvp.getUserInfo;

import c.g.a.a.a_2;
import c.g.a.e.f_2;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.mm.match.network.NetWorkRequest;

public class GetUserInfoPresenter implements a_2 {

    public GetUserInfoView getUserInfoView;

    public GetUserInfoPresenter(GetUserInfoView getUserInfoView) {
        this.getUserInfoView = getUserInfoView;
    }



    public void getUserInfo(Long userId, Long memberId){
        NetWorkRequest.getUserInfo(userId, memberId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String exception) {

                getUserInfoView.getUserInfoFailed(exception);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only 1000 is accepted, so a success callback carrying code 0 is reported as a
                // failure with the server message.
                if (result.getCode() == 1000) {

                    UserDetailResponse responseUserDetail = f_2.a(result.getData(), UserDetailResponse.class);
                    getUserInfoView.getUserInfoSuccess(responseUserDetail);

                } else {

                    getUserInfoView.getUserInfoFailed(result.getMessage());
                }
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
