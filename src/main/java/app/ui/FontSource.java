/*
 * Declares what a text-bearing source exposes: enabled and visible state, its font, metrics for a
 * given font, a name, text and a label.
 */
package app.ui;

import java.awt.Font;
import java.awt.FontMetrics;

public interface FontSource
{
  public boolean isEnabled();

  public Font getFont();

  public FontMetrics getFontMetrics(Font font);

  public String getName();

  public boolean isVisible();

  public String getText();

  public String getLabel();

}
