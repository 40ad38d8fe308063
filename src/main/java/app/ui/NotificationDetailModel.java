package app.ui;

public class NotificationDetailModel extends ModelBase
{
	// Fields

	private String detailText;

	// Properties

	public void setDetailText(String detailText)
	{
		this.detailText = detailText;
	}

	public String getDetailText()
	{
		return detailText;
	}

	/**
	 * The name a viewer node (ViewerNode) links the detail by: its text, as the node takes its
	 * name from its own text content.
	 */
	public String getViewerName()
	{
		return detailText;
	}

	// Initialization

	@Override
	public void initialize(ViewContext context, ContentModel contentModel)
	{
		super.initialize(context, contentModel);

		// Detail text is taken only from a notification node whose content is text; otherwise it
		// stays unchanged.
		if (contentModel instanceof NotificationNode)
		{
			NotificationNode notificationNode = (NotificationNode) contentModel;
			// Assumes the node's data is NotificationData; anything else throws
			// ClassCastException.
			NotificationData notificationData = (NotificationData) notificationNode.getData();
			NotificationContent contentType = notificationData.getContent();

			if (contentType instanceof TextContent)
			{
				TextContent textContent = (TextContent) contentType;
				String detailText = textContent.getText();

				setDetailText(detailText);
			}
		}
	}

}
