/*
 * Declares Retrofit POST endpoints for user, circle and load data. Each sends its request string
 * as the req query parameter and emits an MM_BaseEntity through an RxJava Observable.
 */
package com.mm.match.network;

import com.mm.match.entity.MM_BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VC_NetWorkApi {
    @POST("/v1/svc/user")
    Observable<MM_BaseEntity> getUserData(@Query("req") String requestStr);

    @POST("/v1/svc/circle")
    Observable<MM_BaseEntity> getCircleData(@Query("req") String requestStr);

    @POST("/v1/svc/v1/loadData")
    Observable<MM_BaseEntity> getLoadData(@Query("req") String requestStr);
}
