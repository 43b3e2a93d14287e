/*
 * Callbacks the cancellation presenter calls; onCancellation is called from its success path.
 */
package com.mm.match.mvp.cancellation;

import c.g.a.a.b_2;

public interface CancellationViews extends b_2 {
    void onCancellation();

}
