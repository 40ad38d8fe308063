/*
 * Overrides BasePanel's element drawing hook with an empty body.
 */
package app.ui;

public class NoOpLoginPanel extends BasePanel
{
   public NoOpLoginPanel()
   {
   }

   @Override
   protected void drawElement(DrawContext ctx, SourceRef e, Style2 s)
   {
   }
}
