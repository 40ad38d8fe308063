package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A page of a specification editor's tabs, known by its title.
 */
public class TabPage extends JPanel {
	private final String title;

	public TabPage(String title) {
		// BorderLayout lets a single content component fill the page.
		super(new BorderLayout());
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
