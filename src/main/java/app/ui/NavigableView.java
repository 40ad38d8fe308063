package app.ui;

import javax.swing.JPanel;

/**
 * View that supplies a title, a back action and extra header buttons.
 */
public interface NavigableView {

   /**
    * Get the view's title.
    * 
    * @return the view's title.
    */
   public String getTitle();
   
   /**
    * Respond to the back button.
    */
   public void onBack();
   
   /**
    * Add additional buttons.
    * 
    * @param right the target panel.
    */
   public void addButtons(JPanel right);
}
