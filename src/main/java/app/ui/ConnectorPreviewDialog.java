/*
 * Opens a non-modal dialog that previews a connector in a ConnectorPanel and lets the user change
 * it live. The start and end combo boxes list the arrow names from ArrowRegistry, a spinner sets
 * the line width, a slider sets the alpha, and a button picks the colour. Each control writes its
 * value into the panel and repaints it, so the preview always shows the current choices. The color
 * field is the only state the dialog keeps beyond its controls.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Shows the connector preview with the arrows, colour, line width and alpha the user picks.
 */
public class ConnectorPreviewDialog extends JDialog {

	private final ConnectorPanel panel = new ConnectorPanel();
	private final JComboBox startBox;
	private final JComboBox endBox;
	/**
	 * The last colour chosen; it starts black and is where the colour chooser opens.
	 */
	private Color color = Color.BLACK;

	public ConnectorPreviewDialog(Frame owner) {
		super(owner, Messages.getInstance().translate("Connector Preview"), false);
		// Both combo boxes are built from this one list, so they offer the same arrow names in the
		// registry's order.
		Vector names = new Vector();
		for (Iterator it = ArrowRegistry.getInstance().iterator(); it.hasNext();) {
			names.add(it.next());
		}
		startBox = new JComboBox(names);
		startBox.setSelectedItem(ArrowRegistry.NONE);
		endBox = new JComboBox(names);
		endBox.setSelectedItem(ArrowRegistry.SOLID_ARROW1);
		// One listener serves both boxes; a change in either one rebuilds both arrows through
		// applyArrows.
		ActionListener arrows = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyArrows();
			}
		};
		startBox.addActionListener(arrows);
		endBox.addActionListener(arrows);

		// The selections at 332 and 334 are made before the listener is attached, so this call
		// gives the panel its first pair of arrows.
		applyArrows();
		// The starting width of 2 and alpha of 255 match the spinner's and slider's starting
		// values, so the controls agree with the preview when the dialog opens.
		panel.setStroke(new BasicStroke(2));
		panel.setLineWidth(2);
		panel.setColor(color);
		panel.setAlpha(255);
		panel.setPreferredSize(new Dimension(360, 160));

		// The spinner starts at 2 and allows 1 to 10 in steps of 1.
		final JSpinner width = new JSpinner(new SpinnerNumberModel(2, 1, 10, 1));
		width.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				panel.setLineWidth(((Number) width.getValue()).intValue());
				panel.repaint();
			}
		});
		final JSlider alpha = new JSlider(0, 255, 255);
		alpha.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				panel.setAlpha(alpha.getValue());
				panel.repaint();
			}
		});
		JButton colorButton = new JButton(Messages.getInstance().translate("Color..."));
		colorButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Color chosen = JColorChooser.showDialog(ConnectorPreviewDialog.this, Messages.getInstance().translate("Color"), color);
				// The chooser returns null when the user cancels, and the previous colour then
				// stays.
				if (chosen != null) {
					color = chosen;
					panel.setColor(chosen);
					panel.repaint();
				}
			}
		});

		JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
		controls.add(new JLabel(Messages.getInstance().translate("Start")));
		controls.add(startBox);
		controls.add(new JLabel(Messages.getInstance().translate("End")));
		controls.add(endBox);
		controls.add(new JLabel(Messages.getInstance().translate("Width")));
		controls.add(width);
		controls.add(new JLabel(Messages.getInstance().translate("Alpha")));
		controls.add(alpha);
		controls.add(colorButton);
		getContentPane().add(panel, BorderLayout.CENTER);
		getContentPane().add(controls, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * Reads both selected names and asks the registry for new arrows for each, then sets the pair
	 * on the panel in one call.
	 */
	private void applyArrows() {
		ArrowRegistry registry = ArrowRegistry.getInstance();
		panel.setArrows(registry.createArrow((String) startBox.getSelectedItem()), registry.createArrow((String) endBox.getSelectedItem()));
		panel.repaint();
	}
}
