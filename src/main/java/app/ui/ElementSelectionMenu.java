/*
 * Popup chooser that pushes the user's checked elements back into its list panel and places itself
 * beside the component that opened it. applyChanges resolves the panel's value and, for a
 * Document's "primaryActors" property, vetoes the whole change when an actor's links would be
 * affected and that actor is not modifiable while locked. Otherwise it calls the panel's
 * applyElements, then refresh and afterRefresh. positionMenu right-aligns the popup with the
 * invoker, above or below it according to a flag shared with the panel, and restores the search
 * field's text selection afterwards.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Collection;

import javax.swing.SwingUtilities;

/**
 * Popup menu that lets the user toggle which model elements are associated to an
 * attribute and applies the corresponding changes back to the list.
 */
class ElementSelectionMenu extends ElementChooserPopup
{
  final boolean replaceAll;
  /**
   * Single-element array shared with the panel's showChooser, which sets index 0 after measuring
   * the screen space, so positionMenu reads the decision made at show time.
   */
  final boolean[] positionAbove;
  final ModelElementListPanel panel;

  ElementSelectionMenu(ModelElementListPanel panel, String label, MetaModelElement[] selectableElements, MetaModelElement[] selectedElements, boolean replaceAll, boolean[] positionAbove)
  {
    super(label, selectableElements, selectedElements);
    this.panel = panel;
    this.replaceAll = replaceAll;
    this.positionAbove = positionAbove;
  }

  @Override
  protected void applyChanges()
  {
    Collection selectedElements = getSelectedElements();
    // Must run before panel.valueHolder is read below; a panel built from a cell spec has no
    // holder until it is resolved.
    panel.resolveValue();
    MetaModelElement[] selectedSubjects = (MetaModelElement[])selectedElements.toArray(new MetaModelElement[selectedElements.size()]);
    boolean canApply = true;
    Document doc = null;
    if (("primaryActors".equals(panel.owner.getName())) && 
      ((panel.owner.getModelPropertyOwner().getOwnerAsMetaModelElement() instanceof Document))) {
      doc = (Document)panel.owner.getModelPropertyOwner().getOwnerAsMetaModelElement();
      for (MetaModelElement element : selectedSubjects) {
        if ("Actor".equals(element.getModelType())) {
          Actor actor = (Actor)element.getMetaModelElement();
          // Example: a selected actor with zero related links for this document, not modifiable
          // while locked, blocks the whole apply; the break stops scanning because one veto
          // suffices.
          if ((ActorLinks.findRelated(actor, doc).length == 0) && (!actor.isAllowModifyForLocked()))
          {
            canApply = false;
            break;
          }
        }
      }
      // In replace mode, actors already in the list but absent from the selection are about to be
      // removed; removing one that still has links is vetoed the same way.
      if ((this.replaceAll) && (canApply)) {
        MetaModelElement[] valueBeforeRemoval = panel.valueHolder.toMetaModelElementArray();
        if (valueBeforeRemoval != null) {
          for (MetaModelElement element : valueBeforeRemoval) {
            if (("Actor".equals(element.getModelType())) && 
              (!selectedElements.contains(element))) {
              Actor actor = (Actor)element.getMetaModelElement();
              if ((ActorLinks.findRelated(actor, doc).length > 0) && (!actor.isAllowModifyForLocked()))
              {
                canApply = false;
                break;
              }
            }
          }
        }
      }

    }

    // A vetoed change returns silently and leaves the list untouched.
    if (!canApply)
    {
      return;
    }
    // doc stays null unless the primaryActors case matched, so actor links are only updated for
    // that case.
    panel.applyElements(selectedSubjects, this.replaceAll, doc, getInvoker());
    panel.refresh();
    panel.afterRefresh();
  }

  @Override
  protected void positionMenu()
  {
    // Selection is captured before super.positionMenu runs and reapplied later on the event queue.
    int selStart = searchField.getTextComponent().getSelectionStart();
    int selEnd = searchField.getTextComponent().getSelectionEnd();
    super.positionMenu();
    Component invoker = getInvoker();
    Dimension size = getPreferredSize();
    Point pt = invoker.getLocationOnScreen();
    int dx = invoker.getWidth() - size.width;
    // Example: invoker at y=500 with height 20 and a popup 150 high gives y=350 above or y=520
    // below; dx lines up the right edges.
    int dy = this.positionAbove[0] ? 0 - size.height : invoker.getHeight();
    // Sums are done in long and clamped to the int range so an extreme screen coordinate cannot
    // wrap around.
    long x = (long) pt.x + dx;
    long y = (long) pt.y + dy;
    if (x > 2147483647L) x = 2147483647L;
    if (x < -2147483648L) x = -2147483648L;
    if (y > 2147483647L) y = 2147483647L;
    if (y < -2147483648L) y = -2147483648L;
    setLocation((int)x, (int)y);
    SwingUtilities.invokeLater(new SelectionRestorer(this, selStart, selEnd));
  }
}
