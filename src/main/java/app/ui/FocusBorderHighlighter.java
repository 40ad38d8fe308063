package app.ui;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

/**
 * Utility focus listener that temporarily decorates a component with a colored
 * border while it has keyboard focus inside the model element list panel.
 */
class FocusBorderHighlighter implements FocusListener {
  /** Border that was present before the focus border was applied. */
  private Border savedBorder;

  /** Border used to highlight the focused component. */
  private Border focusBorder;

  /**
   * Held but not used by the focus handling.
   */
  final ModelElementListPanel panel;

  FocusBorderHighlighter(ModelElementListPanel panel) {
    this.panel = panel;
  }

  public void focusGained(FocusEvent event) {
    JComponent source = (JComponent)event.getSource();
    Border current = source.getBorder();

    // Avoid re-applying the highlighter when the border is already ours.
    if ((current != null) && ((current instanceof CompoundBorder)) && (focusBorder == ((CompoundBorder)current).getOutsideBorder())) {
      return;
    }

    // With no selection color from the look and feel, no highlight is applied and focusLost leaves
    // the border unchanged.
    Color color = UIManager.getColor("Table.selectionBackground");
    if (color != null) {
      savedBorder = current;
      focusBorder = BorderFactory.createLineBorder(color);
      Border newBorder = current == null ? focusBorder : BorderFactory.createCompoundBorder(focusBorder, current);
      source.setBorder(newBorder);
    }
  }

  public void focusLost(FocusEvent event) {
    // A null saved border is skipped, so a component that had no border keeps the highlight after
    // losing focus.
    if (savedBorder != null) {
      ((JComponent)event.getSource()).setBorder(savedBorder);
      savedBorder = null;
    }
  }
}
