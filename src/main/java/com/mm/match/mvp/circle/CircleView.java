/*
 * Receives the circle list outcome: either a failure message or the parsed list of
 * CircleListRespone entries from one page request.
 */
package com.mm.match.mvp.circle;

import c.g.a.a.b_2;

import com.dasc.base_self_innovate.model.vo.CircleListRespone;

import java.util.List;

public interface CircleView extends b_2 {
    void getCircleFailed(String exception);
    void getCircleSuccess(List<CircleListRespone> responseCricleList);
}
