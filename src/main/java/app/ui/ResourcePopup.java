package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The popup a diagram editor shows over the selected shape when the pointer rests on it: the
 * selected element's name and type. Showing or hiding it fires "resourceVisible".
 */
public class ResourcePopup extends JPanel implements DiagramItem {
	private final JLabel label = new JLabel();

	public ResourcePopup() {
		super(new BorderLayout());
		add(label);
		setBackground(new Color(255, 255, 225));
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.GRAY),
				BorderFactory.createEmptyBorder(2, 6, 2, 6)));
		// Calls super, so no resourceVisible event fires during construction.
		super.setVisible(false);
	}

	/** Shows the element: its name and type. */
	public void setElement(ModelElement element) {
		label.setText(element == null ? "" : element.getName() + " : " + element.getModelType());
		// Resized to fit each new text.
		setSize(getPreferredSize());
	}

	public void setVisible(boolean visible) {
		boolean old = isVisible();
		super.setVisible(visible);
		// No event when visibility is unchanged, because firePropertyChange skips equal old and
		// new values.
		firePropertyChange("resourceVisible", old, visible);
	}
}
