package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button listener that opens the element chooser popup for a
 * {@link ModelElementListPanel}.
 */
class ModelElementListAddListener implements ActionListener {
  /**
   * Panel whose chooser the button opens.
   */
  final ModelElementListPanel panel;

  /**
   * The panel is fixed for the listener's life, so one listener serves only one panel's add
   * button.
   */
  ModelElementListAddListener(ModelElementListPanel panel) {
    this.panel = panel;
  }

  /**
   * Shows the chooser menu anchored at the component that triggered the action.
   *
   * @param e action event from the add button
   */
  public void actionPerformed(ActionEvent e)
  {
    // The source button is passed as the popup anchor.
    this.panel.openChooser((Component)e.getSource());
  }
}
