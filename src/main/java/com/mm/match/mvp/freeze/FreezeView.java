/*
 * Outcome callbacks for the freeze user lookup: either an error text or the parsed
 * UserDetailResponse.
 */
package com.mm.match.mvp.freeze;

import c.g.a.a.b_2;

import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

public interface FreezeView extends b_2 {
    void getUserFreezeFailed(String exception);
    void getUserFreezeSucc(UserDetailResponse responseUserDetail);
}
