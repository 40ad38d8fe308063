/*
 * Shows two type buttons, one for the default repository panel and one for other repositories.
 * Their clicks go through listener classes to LoginDialog's show methods, and the clicked button
 * is then selected. RepositoryTypeButtonFactory builds the buttons from RepositoryTypeItem
 * descriptions.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

class RepositoryTypePanel extends JPanel
{

   private RepositoryTypeButton vpositoryButton;
   private RepositoryTypeButton otherButton;
   private LoginDialog loginDialog;

   static RepositoryTypeItem createVPositoryItem()
   {
      String iconName;
      String label;
      String description;

      iconName = "icons/teamworkserver/VPository48.png";
      label = Messages.getInstance().translate("VPository");
      description = Messages.getInstance().translate("Collaborative Visual Modeling Platform in the Cloud");

      return new RepositoryTypeItem(iconName, label, description);

   }

   static RepositoryTypeItem createOtherItem()
   {
      // The other-repository item has only a label, with no icon or description.
      return new RepositoryTypeItem(null, Messages.getInstance().translate("Other repository"), null);
   }

   RepositoryTypePanel(LoginDialog dialog)
   {
      loginDialog = dialog;
      buildComponents();
   }

   private void buildComponents()
   {
      vpositoryButton = RepositoryTypeButtonFactory.create(createVPositoryItem());
      vpositoryButton.addActionListener(new VPositoryButtonListener(this));

      otherButton = RepositoryTypeButtonFactory.create(createOtherItem());
      otherButton.addActionListener(new OtherButtonListener(this));

      JPanel buttonPanel = new JPanel();

      buttonPanel.setLayout(new GridBagLayout());
      // The first button spans the row's width, the second keeps its own size on the left, and the
      // button panel is pinned to the top.
      buttonPanel.add(vpositoryButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      buttonPanel.add(otherButton, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      setLayout(new GridBagLayout());
      add(buttonPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

      // VPository is not offered for edition type 3
      if (AppInfo.getInstance().getEditionType() == 3)
      {
         vpositoryButton.setVisible(false);
      }
   }

   final void onVPositorySelected()
   {
      // The panel is shown before select() is called on the button; these clicks bypass
      // onOtherRepositoriesClicked and pick a panel directly.
      loginDialog.showVPositoryPanel();
      vpositoryButton.select();
   }

   final void onOtherSelected()
   {
      loginDialog.showOtherPanel();
      otherButton.select();
   }

}
