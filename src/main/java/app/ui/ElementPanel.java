package app.ui;

import javax.swing.JPanel;

/**
 * A panel that shows model elements, each under the label its provider gives it; comparators
 * such as LabelPathComparator order the elements by the same labels.
 */
public class ElementPanel extends JPanel
{
	private final LabelIconProvider labelProvider;

	public ElementPanel(LabelIconProvider labelProvider)
	{
		this.labelProvider = labelProvider;
	}

	/**
	 * Comparators take this provider, so they order elements by the labels shown here.
	 */
	public LabelIconProvider getLabelProvider()
	{
		return labelProvider;
	}
}
