/*
 * Callback that ignores both results and errors; TopicPanel.reset passes one when closing the
 * diagram on the server.
 */
package app.ui;

import com.vp.postmania.model.TWKPostmaniaResultData;

class NoopResultCallback implements ResultCallback<TWKPostmaniaResultData> {
   
   final TopicPanel panel;
   
   NoopResultCallback(TopicPanel panel) {
      this.panel = panel;
   }
   
   public void onResult(TWKPostmaniaResultData result) {
   }

   public void onError(Throwable error) {
   }

}
