/*
 * Proxy options panel: a checkbox above an indented grid of host, port, login name and password
 * fields, with the grid visible only while the checkbox is selected. The constructor builds the
 * components and then loads saved values from the application's proxy config. ProxyToggleListener
 * calls updateProxyFields on every checkbox change, and getProxySettings copies the current field
 * values into a new ProxySettings.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ProxySettingsPanel extends JPanel
{
   private JCheckBox useProxyCheckBox;
   private JPanel proxyDetailsPanel;
   private JTextField hostField;
   private JTextField portField;
   private JTextField loginField;
   private JPasswordField passwordField;

   public ProxySettingsPanel()
   {
      // buildComponents must run first, because loadSettings writes into the fields it creates.
      buildComponents();
      loadSettings();
   }

   private void buildComponents()
   {
      Messages m = Messages.getInstance();

      JLabel label1;
      JLabel label2;
      JLabel label4;
      JLabel label5;

      // Labels get right padding and fields get left padding, so each label sits 4 pixels from its
      // field.
      Insets labelInsets = new Insets(2, 0, 2, 2);
      Insets compInsets1 = new Insets(2, 2, 2, 0);

      useProxyCheckBox = new JCheckBox();
      useProxyCheckBox.setText(m.translate("Use proxy"));
      useProxyCheckBox.setMnemonic('p');
      // This listener keeps the detail grid's visibility in step with the checkbox.
      useProxyCheckBox.addItemListener(new ProxyToggleListener(this));

      hostField = new JTextField();
      label1 = new JLabel();
      label1.setText(m.translate("Host:"));
      label1.setDisplayedMnemonic('H');
      label1.setLabelFor(hostField);
      label2 = new JLabel();
      label2.setText(":");
      portField = new PortTextField();
      portField.setColumns(4);
      loginField = new JTextField();
      label4 = new JLabel();
      label4.setText(m.translate("Login name:"));
      label4.setDisplayedMnemonic('L');
      label4.setLabelFor(loginField);
      passwordField = new JPasswordField();
      label5 = new JLabel();
      label5.setText(m.translate("Password:"));
      label5.setDisplayedMnemonic('d');
      label5.setLabelFor(passwordField);
      proxyDetailsPanel = new JPanel();
      proxyDetailsPanel.setLayout(new GridBagLayout());
      // Row 0 holds the host label, the host field that takes the extra width, a colon label and
      // the four-column port field; rows 1 and 2 hold login name and password in the first two
      // columns. Each field gets 2 pixels of extra internal height.
      proxyDetailsPanel.add(label1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, labelInsets, 0, 0));
      proxyDetailsPanel.add(hostField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, compInsets1, 0, 2));
      proxyDetailsPanel.add(label2, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 0), 0, 0));
      proxyDetailsPanel.add(portField, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, compInsets1, 0, 2));
      proxyDetailsPanel.add(label4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, labelInsets, 0, 0));
      proxyDetailsPanel.add(loginField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, compInsets1, 0, 2));
      proxyDetailsPanel.add(label5, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, labelInsets, 0, 0));
      proxyDetailsPanel.add(passwordField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, compInsets1, 0, 2));
      // The grid stays hidden until the checkbox is selected.
      proxyDetailsPanel.setVisible(false);

      setLayout(new GridBagLayout());
      add(useProxyCheckBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, labelInsets, 0, 0));
      // The details sit below the checkbox, indented 25 pixels from the left and filling their
      // cell.
      add(proxyDetailsPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 25, 2, 0), 0, 0));
   }

   /**
    * Adds an outside listener to the same checkbox, alongside ProxyToggleListener.
    */
   public void addToggleListener(ItemListener l)
   {
      useProxyCheckBox.addItemListener(l);
   }

   /**
    * Shows or hides the detail grid to match the checkbox, moves focus to the host field when
    * turning it on, and lays this panel out again.
    */
   final void updateProxyFields()
   {
      boolean active = useProxyCheckBox.isSelected();
      proxyDetailsPanel.setVisible(active);
      if (active)
      {
         hostField.requestFocus();
      }
      doLayout();
   }

   /**
    * Returns a new snapshot of the raw, untrimmed field text, with the password as the char array
    * from the password field; domain is left unset.
    */
   public ProxySettings getProxySettings()
   {
      ProxySettings ps = new ProxySettings(this);
      ps.enabled = useProxyCheckBox.isSelected();
      ps.host = hostField.getText();
      ps.port = portField.getText();
      ps.login = loginField.getText();
      ps.password = passwordField.getPassword();
      return ps;
   }

   /**
    * The fields stay empty and the checkbox unselected unless the stored config is enabled; the
    * port number is turned into text with String.valueOf. Selecting the checkbox also notifies the
    * toggle listener, and updateProxyFields is called directly as well.
    */
   private void loadSettings()
   {
      AppContext ctx = AppContext.getInstance();
      ProxyConfig config = ctx.getProxyConfig();

      boolean enabled = config.isEnabled();
      if (enabled)
      {
         hostField.setText(config.getHost());

         portField.setText(String.valueOf(config.getPort()));
         loginField.setText(config.getLogin());

         passwordField.setText(config.getPassword());

         useProxyCheckBox.setSelected(enabled);
         updateProxyFields();
      }
   }

   public JCheckBox getUseProxyCheckBox()
   {
      return this.useProxyCheckBox;
   }

   public JTextField getHostField()
   {
      return this.hostField;
   }

   public JTextField getPortField()
   {
      return this.portField;
   }

}
