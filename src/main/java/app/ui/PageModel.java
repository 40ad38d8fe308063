/*
 * Maps editor tools, and arbitrary objects, to print sources and supplies the page format as an
 * EditorTool.
 */
package app.ui;

public interface PageModel
{
  public EditorTool getPageFormat();

  public PrintSource getItemFor(EditorTool tool);

  public PrintSource getItemForObject(Object obj);

}
