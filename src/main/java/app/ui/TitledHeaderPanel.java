package app.ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * The header of an editor panel: a title made of a prefix and the shown element's name, a button
 * that opens a menu of the given entry, and an optional action button.
 */
public class TitledHeaderPanel extends JPanel {
	private final String prefix;
	private final JLabel titleLabel = new JLabel();
	private final JLabel prefixLabel;

	public TitledHeaderPanel(String prefix, final JMenuItem entry, JButton button) {
		super(new FlowLayout(FlowLayout.LEFT, 4, 0));
		this.prefix = prefix;
		prefixLabel = new JLabel(prefix);
		setBorder(BorderFactory.createEmptyBorder(0, 0, 6, 0));
		add(prefixLabel);
		add(titleLabel);
		if (entry != null) {
			final JPopupMenu menu = new JPopupMenu();
			menu.add(entry);
			final JButton menuButton = new JButton("\u25BE");
			menuButton.setToolTipText(entry.getText());
			menuButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Opens the menu just below the button, at its left edge.
					menu.show(menuButton, 0, menuButton.getHeight());
				}
			});
			add(menuButton);
		}
		if (button != null) {
			add(button);
		}
	}

	/** The label that shows the element's name. */
	public JLabel getTitleLabel() {
		return titleLabel;
	}

	/** Takes the name of the shown element, when the header knows it, and lays the title out again. */
	public void updateTitle() {
		// getView returns null here, so the title keeps its old text unless a subclass supplies
		// the element.
		DbView entity = getEntity();
		if (entity != null) {
			titleLabel.setText(entity.getNickname());
		}
		prefixLabel.setText(prefix);
		// revalidate because a title of another width can change the layout; repaint shows the new
		// text.
		revalidate();
		repaint();
	}

	/** The element the header is the title of. */
	protected DbView getEntity() {
		return getView();
	}

	protected DbView getView() {
		return null;
	}
}
