package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A flat button made of a label: a click tells the listeners of getActionListenerList; while the
 * mouse is over it, the hover background shows (when hover is enabled); an emphasized one is bold.
 */
public class ToggleButton extends JLabel {
	/**
	 * A copy-on-write list, so a listener may add or remove listeners while doClick is going
	 * through them.
	 */
	private final List<ActionListener> actionListeners = new CopyOnWriteArrayList<ActionListener>();
	private boolean hoverEnabled;
	private Color hoverBackground;
	private boolean emphasized;
	private boolean hovered;

	public ToggleButton(String text) {
		this(text, null, LEFT);
	}

	public ToggleButton(String text, Icon icon, int alignment) {
		super(text, icon, alignment);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				hovered = true;
				repaint();
			}

			@Override
			public void mouseExited(MouseEvent e) {
				hovered = false;
				repaint();
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				// Fires when press and release happen at one spot; a press dragged elsewhere gives
				// no click.
				doClick();
			}
		});
	}

	/** The listeners a click is told to. */
	public List<ActionListener> getActionListenerList() {
		return actionListeners;
	}

	/** Tells the listeners the button was clicked. */
	public void doClick() {
		// The event's action command is the label's text.
		ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getText());
		for (ActionListener listener : actionListeners) {
			listener.actionPerformed(event);
		}
	}

	public void setHoverEnabled(boolean enabled) {
		hoverEnabled = enabled;
		repaint();
	}

	public void setHoverBackground(Color color) {
		hoverBackground = color;
		repaint();
	}

	public void setEmphasized(boolean emphasized) {
		this.emphasized = emphasized;
		Font font = getFont();
		if (font != null) {
			// deriveFont with a style keeps the font's family and size.
			setFont(font.deriveFont(emphasized ? Font.BOLD : Font.PLAIN));
		}
	}

	public boolean isEmphasized() {
		return emphasized;
	}

	@Override
	protected void paintComponent(java.awt.Graphics g) {
		// The hover fill is drawn only under a non-opaque label, whose own background would
		// otherwise not be painted.
		if (hovered && hoverEnabled && hoverBackground != null && !isOpaque()) {
			g.setColor(hoverBackground);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		super.paintComponent(g);
	}
}
