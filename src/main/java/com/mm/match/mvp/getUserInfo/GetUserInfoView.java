/*
 * Receives the user detail lookup result: either an error text on failure or the parsed
 * UserDetailResponse.
 */
package com.mm.match.mvp.getUserInfo;

import c.g.a.a.b_2;

import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

public interface GetUserInfoView extends b_2 {
    void getUserInfoFailed(String exception);
    void getUserInfoSuccess(UserDetailResponse responseUserDetail);
}
