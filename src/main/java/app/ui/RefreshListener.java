/*
 * Callback receiving each non-null result fetched by the polling refresh thread.
 */
package app.ui;

import com.vp.postmania.model.TWKPostmaniaRefreshResultData;

public interface RefreshListener
{
    public void onRefresh(TWKPostmaniaRefreshResultData res);
}
