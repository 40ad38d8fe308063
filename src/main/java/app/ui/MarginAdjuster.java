package app.ui;

import java.awt.FlowLayout;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Edits the margin adjustment of the printed content: its offset in points from the imageable
 * area's corner and its scale in percent (0 fits the page).
 */
public class MarginAdjuster extends JPanel {
	/**
	 * Offsets range from -2000 to 2000 points in steps of 1.
	 */
	final JSpinner xSpinner = new JSpinner(new SpinnerNumberModel(0, -2000, 2000, 1));
	final JSpinner ySpinner = new JSpinner(new SpinnerNumberModel(0, -2000, 2000, 1));
	/**
	 * Scale runs from 0 to 1000 percent in steps of 5; 0 is the fit-the-page value, not a zero
	 * size.
	 */
	final JSpinner scaleSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 1000, 5));
	private final JLabel pageLabel = new JLabel();

	public MarginAdjuster() {
		super(new FlowLayout(FlowLayout.LEFT));
		Messages m = Messages.getInstance();
		add(pageLabel);
		add(new JLabel(m.get("Horizontal offset")));
		add(xSpinner);
		add(new JLabel(m.get("Vertical offset")));
		add(ySpinner);
		add(new JLabel(m.get("Scale (%, 0 fits the page)")));
		add(scaleSpinner);
	}

	/** Starts adjusting from the given offsets, on the page format shown. */
	public void begin(PageFormat pf, int x, int y) {
		// The page size is shown truncated to whole points. The scale is left as it was.
		pageLabel.setText(Messages.getInstance().get("Page {0} x {1} pt", (int) pf.getWidth(), (int) pf.getHeight()));
		xSpinner.setValue(x);
		ySpinner.setValue(y);
	}

	public double getAdjustedX() {
		return ((Number) xSpinner.getValue()).doubleValue();
	}

	public double getAdjustedY() {
		return ((Number) ySpinner.getValue()).doubleValue();
	}

	/** The scale as a factor (1 prints at full size), 0 to fit the page. */
	public double getAdjustedScale() {
		// For example, 150 percent gives 1.5; 0 stays 0, the fit value.
		return ((Number) scaleSpinner.getValue()).doubleValue() / 100;
	}
}
