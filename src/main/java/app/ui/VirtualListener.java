/*
 * Pushes the operation panel's virtual choice to the general abstract check box. Pure Virtual
 * checks it and any other index clears it. Nothing happens when the box cannot be found.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

class VirtualListener implements ActionListener
{
	final DotNetOperationPanel owner;
	VirtualListener(DotNetOperationPanel owner)
	{
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		if (owner.virtualCombo.getSelectedIndex() != 2)
		{
			JCheckBox abstractBox = owner.findAbstractBox();
			if (abstractBox != null)
			{
				// In Swing, setSelected does not fire action events, so AbstractListener is not
				// triggered again from here.
				abstractBox.setSelected(false);
			}
		}
		else
		{
			JCheckBox abstractBox = owner.findAbstractBox();
			if (abstractBox != null)
			{
				abstractBox.setSelected(true);
			}
		}
	}
}
