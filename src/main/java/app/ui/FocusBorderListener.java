/*
 * Puts a line border in the table selection color outside a component's border on focus gain, and
 * puts the saved border back on focus loss. The saved and highlight borders are fields of the
 * listener instance.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

class FocusBorderListener implements FocusListener
{
  private Border savedBorder;
  private Border highlightBorder;
  
  final CodeListPanel owner;
  
  FocusBorderListener(CodeListPanel owner) {
  	this.owner = owner;
  }
  
  public void focusGained(FocusEvent e)
  {
      JComponent c = (JComponent)e.getSource();
      Border border = c.getBorder();
      
      // Only add the highlight if it isn't already the outer border.
      if (border == null ||
          !(border instanceof CompoundBorder) ||
          highlightBorder != ((CompoundBorder)border).getOutsideBorder())
      {
        Color highlightColor = UIManager.getColor("Table.selectionBackground");
        // With no selection color from the look and feel, the border is left unchanged.
        if (highlightColor != null) {
          savedBorder = border;
          highlightBorder = BorderFactory.createLineBorder(highlightColor);
                    
          // A missing border becomes the highlight alone; otherwise the highlight wraps the
          // existing border.
          border = border == null ? highlightBorder
              : BorderFactory.createCompoundBorder(highlightBorder, border);
          c.setBorder(border);
        }
      }
  }
  
  public void focusLost(FocusEvent e)
  {
    // Restores only when a non-null border was saved, then clears it.
    if (savedBorder != null) {
      JComponent c = (JComponent)e.getSource();
    
      c.setBorder(savedBorder);
      savedBorder = null;
    }
  }
}
