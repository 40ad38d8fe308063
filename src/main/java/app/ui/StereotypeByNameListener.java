/*
 * An ActionListener that, each time it fires, calls ensureHasStereotype on the owner context
 * element's stereotype list, passing the stored name and that element's model repository.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ------------------------------------------------------

class StereotypeByNameListener implements ActionListener {

  StereotypeByNameListener(final ModelContext ctx, final String name) {
    ownerContext = ctx;
    stereotypeName = name;
  }

  public void actionPerformed(final ActionEvent ae) {
    ownerContext.element.getStereotypeList().ensureHasStereotype(stereotypeName, ownerContext.element.getModelRepository());
  }

  final ModelContext ownerContext;
  final String stereotypeName;

}
