/*
 * An ActionListener that, when fired, adds the given stereotype's underlying model element to the
 * owner context element's stereotype list. The stereotype must extend BaseModelElement, or the
 * cast throws.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ------------------------------------------------------

class StereotypeListener implements ActionListener {

  StereotypeListener(final ModelContext ctx, final IStereotype stereotype) {
    ownerContext = ctx;
    this.stereotype = stereotype;
  }

  public void actionPerformed(final ActionEvent ae) {
    ownerContext.element.getStereotypeList().addMetaModelElement(((BaseModelElement) stereotype).getElement());
  }

  final ModelContext ownerContext;
  final IStereotype stereotype;
}
