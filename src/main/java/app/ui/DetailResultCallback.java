package app.ui;

import com.vp.postmania.model.TWKPostManiaShowNotificationDetailResultData;

class DetailResultCallback implements ResultCallback<TWKPostManiaShowNotificationDetailResultData>
{

	final ShowAllListener listener;

	DetailResultCallback(ShowAllListener listener)
	{
		super();
		this.listener = listener;
	}

	public void onResult(TWKPostManiaShowNotificationDetailResultData result)
	{
		// After the full text is shown the "Show all" link is hidden.
		listener.panel.detailArea.setText(result.getDetail());
		listener.panel.showAllLabel.setVisible(false);
	}

	/**
	 * Errors are ignored, so the link stays visible and can be clicked again.
	 */
	public void onError(Throwable cause)
	{}

}
