/*
 * Callback for the feedback presenter; onFeedBakc is called after a successful submission.
 */
package com.mm.match.mvp.feedback;

import c.g.a.a.b_2;

public interface FeedbackView extends b_2 {
     void onFeedBakc();

}
