/*
 * An ActionListener that, on each event, passes the stored stereotype name and the owner element's
 * model repository to ensureHasStereotype on that element's stereotype list.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ------------------------------------------------------

class StereotypeNameListener implements ActionListener {

  StereotypeNameListener(final ModelContext ctx, final String name) {
    ownerContext = ctx;
    stereotypeName = name;
  }

  public void actionPerformed(final ActionEvent ae) {
    ownerContext.element.getStereotypeList().ensureHasStereotype(stereotypeName, ownerContext.element.getModelRepository());
  }

  final ModelContext ownerContext;
  final String stereotypeName;

}
