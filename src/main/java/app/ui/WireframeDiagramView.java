package app.ui;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

/**
 * The view of a wireframe diagram: it shows one state at a time, chosen in a list of the
 * wireframe's states once enabled. Going on to a later state grows the new screen from the middle
 * of the view; going back shrinks the old screen into it.
 */
public class WireframeDiagramView extends DiagramView implements WireframeView {
	private final JComboBox stateCombo = new JComboBox();
	private WireframeState state;
	/**
	 * Draws the screen transitions; added as an overlay over the view in the constructor.
	 */
	final WireframeCanvas canvas = new WireframeCanvas(this);
	private PopupHandle activePopup;

	public WireframeDiagramView(EditorTool diagram) {
		super(diagram);
		addOverlay(canvas);
		// Item 0 is a plain string, so choosing it shows no state; the states follow in the order
		// of WireframeTypes.getStates.
		stateCombo.addItem(Messages.get().translate("Select a state"));
		for (WireframeState s : WireframeTypes.getStates(diagram)) {
			stateCombo.addItem(s);
		}
		stateCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Object selected = stateCombo.getSelectedItem();
				show(selected instanceof WireframeState ? (WireframeState) selected : null);
			}
		});
	}

	public void enableWireframe() {
		// Until this is called the list is not in the view, so the user cannot pick a state.
		add(stateCombo, BorderLayout.NORTH);
		revalidate();
	}

	public void setState(String name) {
		// When the name matches an item, the list's listener shows that state first; the direct
		// call then finds the old state equal and does not animate.
		stateCombo.setSelectedItem(name == null ? null : new WireframeState(name));
		show(name == null ? null : new WireframeState(name));
	}

	private void show(WireframeState value) {
		WireframeState old = state;
		state = value;
		final WireframeViewComponent screen = getComponent();
		// Animates only between two different states while the screen is showing;
		// getLocationOnScreen below needs it showing.
		boolean animate = old != null && value != null && !old.equals(value) && screen.isShowing();
		// The old screen is captured before setShown replaces the shapes.
		final Image before = animate ? snapshot(screen) : null;
		setShown(DiagramRenderer.shapesOf(diagram, value));
		firePropertyChange("SELECTED_WIREFRAME_STATE", old, value);
		if (animate) {
			// Forward, the new screen grows from the middle over the old one; back, the old one
			// shrinks into the middle off the new one.
			boolean forward = indexOf(value) > indexOf(old);
			// The canvas is sized to the screen so the transition can cover all of it.
			canvas.setBounds(0, 0, screen.getWidth(), screen.getHeight());
			Point middle = new Point(screen.getWidth() / 2, screen.getHeight() / 2);
			// Transition pieces use screen coordinates: the middle is converted, and the whole
			// rectangle starts at the screen's location on screen.
			SwingUtilities.convertPointToScreen(middle, screen);
			ScreenTransition transition = new ScreenTransition(canvas);
			if (forward) {
				Rectangle all = new Rectangle(screen.getLocationOnScreen(), screen.getSize());
				// Going forward, the old screen stays whole under the growing new one.
				transition.getPieces().add(new TransitionPiece(canvas, before, all, all));
			}
			// Forward takes its snapshot only when asked, after the new shapes are in place; back
			// reuses the old screen's snapshot.
			SnapshotSource source = forward ? new SnapshotSource() {
				public Image getSnapshot() {
					return snapshot(screen);
				}
			} : new SnapshotSource() {
				public Image getSnapshot() {
					return before;
				}
			};
			// Deferred to the event queue so the transition starts after the current event has
			// finished.
			SwingUtilities.invokeLater(new TransitionStarter(this, source, transition, new Rectangle(middle), forward));
		}
	}

	private static Image snapshot(WireframeViewComponent screen) {
		// At least 1 × 1, since BufferedImage rejects a width or height of 0.
		BufferedImage image = new BufferedImage(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		screen.paint(g);
		g.dispose();
		return image;
	}

	private int indexOf(WireframeState value) {
		for (int i = 0; i < stateCombo.getItemCount(); i++) {
			// Item 0 is the prompt string, never equal to a state, so a state's index is 1 or
			// more, and -1 when it is not in the list.
			if (value.equals(stateCombo.getItemAt(i))) {
				return i;
			}
		}
		return -1;
	}

	public EditorTool getWireframe() {
		return diagram;
	}

	/** The popup shown over the view, or null. */
	public PopupHandle getActivePopup() {
		return activePopup;
	}

	public Point getViewOffset() {
		return new Point(0, 0);
	}
}
