/*
 * Keeps the operation panel's virtual combo in step with the general abstract check box. Checking
 * it selects Pure Virtual. Clearing it falls back to Virtual or Normal, depending on the stored
 * code detail.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

class AbstractListener implements ActionListener
{
	final DotNetOperationPanel owner;
	final JCheckBox abstractBox;

	AbstractListener(DotNetOperationPanel owner, JCheckBox abstractBox)
	{
		this.owner = owner;
		this.abstractBox = abstractBox;
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		if (abstractBox.isSelected())
		{
			owner.virtualCombo.setSelectedIndex(2);
		}
		else
		{
			// With no stored detail there is no saved virtual flag, so Normal is chosen.
			if (owner.codeDetail == null)
			{
				owner.virtualCombo.setSelectedIndex(0);
			}
			else if (owner.virtualProperty.booleanValue())
			{
				owner.virtualCombo.setSelectedIndex(1);
			}
			else
			{
				owner.virtualCombo.setSelectedIndex(0);
			}
		}
	}
}
