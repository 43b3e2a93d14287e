/*
 * Receives the config load outcome: either an error text or the parsed ConfigResponse.
 */
package com.mm.match.mvp.initConfig;

import c.g.a.a.b_2;

import com.dasc.base_self_innovate.model.ConfigResponse;

public interface ConfigView extends b_2 {

    void getDataFailed(String exception);

    void getDataSuccess(ConfigResponse responseConfig);
}
