/*
 * Declares callbacks for column names and tooltips, per-column handling, whether an element can be
 * accepted or dropped, the selected team members, their icons at a given size, and adding a
 * property change listener.
 */
package app.ui;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;

public interface UseCaseTableCallbacks {
  public String getColumnName(int id);

  public String getColumnTooltip(int id);
  
  public boolean canHandleColumn(Component component, int column);
  
  public boolean canAcceptElement(Component component, Document element);

  public boolean canDropElement(Component component, Document element);

  public TeamMember[] getSelectedRows(Component component, boolean all);

  public ImageIcon getIcon(TeamMember item, int size);

  public void addListener(PropertyChangeListener propertyListener);
}
