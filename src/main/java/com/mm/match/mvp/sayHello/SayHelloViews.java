/*
 * Callbacks for the say-hello request: either a failure message or a bare success signal.
 */
package com.mm.match.mvp.sayHello;

import c.g.a.a.b_2;

public interface SayHelloViews extends b_2 {

    void sayHelloFailed(String message);
    void sayHelloSuccess();

}
