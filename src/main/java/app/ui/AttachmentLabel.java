/*
 * Shows an attachment as a blue link-styled label; image attachments also load a thumbnail from
 * the server as the icon, placed above the text.
 */
package app.ui;

import com.vp.task.model.TWKTaskAttachment;

import java.awt.Color;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

class AttachmentLabel extends LinkLabel {

	public AttachmentLabel(TaskController controller, String text, TWKTaskAttachment attachment, boolean withThumbnail) {
		FontUtil.applyFont(this, Color.decode("#0068FF"), 12f);
		setLinkStyle(true);
		setText(text);
		setVerticalAlignment(SwingConstants.TOP);
		setHorizontalAlignment(SwingConstants.CENTER);
		// image attachments show a thumbnail above the text
		if (withThumbnail && attachment.getType() == 1) {
			setHorizontalTextPosition(SwingConstants.CENTER);
			setVerticalTextPosition(SwingConstants.BOTTOM);
			try {
				// The URL comes from the controller's server for this attachment's id and name; a
				// malformed one is logged, and the label keeps its text with no icon.
				URL url = new URL(controller.getServer().getAttachmentUrl(attachment.getId(), attachment.getName(), true));
				Icon icon = new ImageIcon(url);
				setIcon(icon);
			}
			catch (MalformedURLException e) {
				ErrorLog.log(e);
			}
		}
	}

}
