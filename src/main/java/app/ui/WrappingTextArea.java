/*
 * Read-only text area styled like a label: disabled but keeping its normal text color,
 * transparent, and word-wrapped; setText skips identical text.
 */
package app.ui;

import javax.swing.JTextArea;
import javax.swing.UIManager;

class WrappingTextArea extends JTextArea
{

	public WrappingTextArea()
	{
		super();

		setEnabled(false);
		setDisabledTextColor(getForeground());
		setFont(UIManager.getFont("Label.font"));
		setLineWrap(true);
		setOpaque(false);
		setWrapStyleWord(true);
	}

	@Override
	public void setText(String text)
	{
		if (!StringUtils.equals(text, getText()))
		{
			super.setText(text);
		}
	}

	public void fitToWidth(int width)
	{
		setSize(width, Integer.MAX_VALUE);
		// Clearing the fixed preferred size first makes getPreferredSize compute the wrapped
		// height at the width just set, and that height is then fixed as the preferred size.
		setPreferredSize(null);
		setPreferredSize(getPreferredSize());
	}
}
