/*
 * A four-column form with a heading row for left, center and right, then a header row and a footer
 * row of three text fields each. The setters fill the fields and the getters read them back, with
 * index 0 for left, 1 for center and 2 for right in both arrays.
 */
package app.ui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits the left, center and right texts of the page header and footer.
 */
public class HeaderFooterEditor extends JPanel {
	final JTextField[] header = { new JTextField(), new JTextField(), new JTextField() };
	final JTextField[] footer = { new JTextField(), new JTextField(), new JTextField() };

	public HeaderFooterEditor() {
		// Zero rows lets the grid grow as cells are added, and four columns puts the empty corner
		// label above the row titles. Each row title then lines up with its three fields.
		super(new GridLayout(0, 4, 4, 4));
		Messages m = Messages.getInstance();
		add(new JLabel());
		add(new JLabel(m.get("Left")));
		add(new JLabel(m.get("Center")));
		add(new JLabel(m.get("Right")));
		add(new JLabel(m.get("Header")));
		for (JTextField f : header) {
			add(f);
		}
		add(new JLabel(m.get("Footer")));
		for (JTextField f : footer) {
			add(f);
		}
	}

	public void setHeader(String left, String center, String right) {
		header[0].setText(left);
		header[1].setText(center);
		header[2].setText(right);
	}

	public void setFooter(String left, String center, String right) {
		footer[0].setText(left);
		footer[1].setText(center);
		footer[2].setText(right);
	}

	/**
	 * The getters without a prefix read the header row; the Footer getters read the footer row.
	 */
	public String getLeftText() {
		return header[0].getText();
	}

	public String getCenterText() {
		return header[1].getText();
	}

	public String getRightText() {
		return header[2].getText();
	}

	public String getFooterLeftText() {
		return footer[0].getText();
	}

	public String getFooterCenterText() {
		return footer[1].getText();
	}

	public String getFooterRightText() {
		return footer[2].getText();
	}
}
