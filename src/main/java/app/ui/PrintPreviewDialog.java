/*
 * Hosts a print preview panel and remembers its size across openings. The size lives in a static
 * field, so all instances share it. The first activation fills it from getDefaultSize, and each
 * reset stores the current size there before applying the default.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class PrintPreviewDialog
extends DialogBase
{
  static private Dimension defaultDialogSize = null;

  private PrintPreviewPanel panel;

  public PrintPreviewDialog(Workspace workspace, PageModel model, String title, String pageOptionsTitle, EditorTool printTool)
  {
    panel = new PrintPreviewPanel(workspace, model, title, pageOptionsTitle, printTool);
    // Both constructors register a listener that calls resetSize; only the arguments passed to the
    // panel's constructor differ.
    panel.addResetListener(new ResetSizeListener(this));
    setLayout(new BorderLayout());
    add(panel, BorderLayout.CENTER);
  }

  public PrintPreviewDialog(Workspace workspace, PageModel model, PrintConfig config, EditorTool printTool)
  {
    panel = new PrintPreviewPanel(workspace, model, config, printTool);
    panel.addResetListener(new ResetSizeAltListener(this));
    setLayout(new BorderLayout());
    add(panel, BorderLayout.CENTER);
  }

  @Override
  public void onActivate()
  {
    super.onActivate();
    setResizable(true);
    setTitle(Messages.getInstance().get("Printing"));
    if (defaultDialogSize == null){
      defaultDialogSize = getDefaultSize();
    }
    setDialogSize(defaultDialogSize);
  }

  final void resetSize()
  {
    // The current size is saved first, so the next activation reopens at that size.
    defaultDialogSize = getSize();
    super.applyDefaultSize();
  }

  public Dimension getDefaultSize()
  {
    return new Dimension(920, 680);
  }
}
