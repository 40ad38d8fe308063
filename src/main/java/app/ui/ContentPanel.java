/*
 * Abstract panel contract: subclasses refresh their content and load a ProxyLink model.
 */
package app.ui;

import javax.swing.JPanel;

public abstract class ContentPanel extends JPanel {
   public abstract void refreshContent();
   
   public abstract void loadModel(ProxyLink content);
}
