package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class UrlFocusListener extends FocusAdapter {
	final ServerRepositoryPanel owner;

	UrlFocusListener(ServerRepositoryPanel owner) {
		this.owner = owner;
	}

	@Override
	public void focusGained(FocusEvent e) {
		String url = owner.urlField.getText();
		if(url != null) {
			int startIndex = url.indexOf("://");
			if(startIndex != -1) {
				startIndex = startIndex + 3;
				int endIndex = url.indexOf("/", startIndex);
				// No selection when there is no "/" after the host, or when it follows "://"
				// directly.
				if(endIndex > startIndex) {
					owner.urlField.select(startIndex,endIndex);
				}
			}
		}
	}
}
