/*
 * Shows a notification's full detail text once it arrives: puts it in the owning panel's detail
 * area and hides that panel's Show all label.
 */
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
		NotificationDetailModel detail = new NotificationDetailModel();
		// NotificationDetailModel.initialize only takes text from a NotificationNode whose data
		// holds TextContent, so the detail string is wrapped in that shape to come back out
		// through getDetailText.
		detail.initialize(null, new NotificationNode(new NotificationData(new TextContent(result.getDetail()))));
		listener.panel.detailArea.setText(detail.getDetailText());
		listener.panel.showAllLabel.setVisible(false);
	}

	public void onError(Throwable cause)
	{}

}
