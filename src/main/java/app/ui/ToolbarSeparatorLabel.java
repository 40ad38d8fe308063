/*
 * A thin, etched, opaque label used as a toolbar divider. Its single space gives it the height of
 * a text line, which is kept while its width is forced to 2 pixels.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

class ToolbarSeparatorLabel
extends JLabel
{
  final PrintPreviewPanel panel;

  public ToolbarSeparatorLabel(PrintPreviewPanel panel)
  {
    super(" ");
    this.panel = panel;
    setBorder(new EtchedBorder());
    setPreferredSize(new Dimension(2, getPreferredSize().height));
    setOpaque(true);
  }
}
