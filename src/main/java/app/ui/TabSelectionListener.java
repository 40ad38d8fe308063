package app.ui;

import java.awt.Component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Listens for tab changes in the column dialog.
 */
class TabSelectionListener implements ChangeListener
{
   final ColumnConfigPanel owner;

   TabSelectionListener(ColumnConfigPanel p)
   {
      owner = p;
   }

   public void stateChanged(ChangeEvent e)
   {
      // When the Sort tab becomes visible, refresh it from the Show tab's selection
      Component c = owner.tabs.getSelectedComponent();
      // Only switching to the Sort tab copies the Show tab's selection across.
      if (owner.sortModel.getComponent() == c)
         owner.sortModel.setSelection(owner.showModel.getSelection());
   }

}
