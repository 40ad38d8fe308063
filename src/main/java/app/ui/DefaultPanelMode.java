package app.ui;

import com.vp.postmania.model.TWKPostmaniaRefreshResultData;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Mode with no content and no-op refresh; also supplies the shared close button and header layout.
 */
public class DefaultPanelMode implements PanelMode {

   /**
    * Create a close button.
    * 
    * @return the close button.
    */
   protected final IconButton createCloseButton() {
      // The button's action closes the detail area through closePanel().
      IconButton closeButton = new IconButton(
            IconLoader.load("icons/VPUML/toolbar/CloseSmall.png"));
      closeButton.setToolTipText(Messages.getInstance().translate(
            "Close"));
      closeButton.addActionListener(new CloseAction(this));
      return closeButton;
   }

   /**
    * Close the panel.
    */
   protected void closePanel() {
      // Hides the whole detail area of the application window, not only this panel.
      SidePanelController.getInstance().setDetailVisible(false);
   }

   /**
    * Add common elements to the header.
    * 
    * @param header the header to add elements to.
    * @param view the view providing the back action and extra buttons.
    */
   protected final void layoutHeader(JComponent header, NavigableView view) {
      // Replaces the header's layout: back button on the west, view-provided buttons on the east.
      header.setLayout(new BorderLayout());

      JPanel left;
      header.add(BorderLayout.WEST, left = new JPanel());
      left.setLayout(new FlowLayout(FlowLayout.LEFT));
      IconButton backButton = new IconButton(
            IconLoader.load("icons/VPUML/toolbar/Back18.png"));
      // The back button's tooltip is the title of the view it returns from.
      backButton.setToolTipText(view.getTitle());
      backButton.addActionListener(new BackAction(this, view));
      left.add(backButton);

      JPanel right;
      header.add(BorderLayout.EAST, right = new JPanel());
      right.setLayout(new FlowLayout(FlowLayout.RIGHT));
      view.addButtons(right);
   }

   /**
    * @see app.ui.PanelMode#setContent(java.lang.Object)
    */
   public void setContent(Object content) {
   }

   /**
    * @see app.ui.PanelMode#getContent()
    */
   public Object getContent() {
      // Passes nothing on to the next panel mode.
      return null;
   }

   /**
    * @see app.ui.PanelMode#refresh(com.vp.postmania.model.TWKPostmaniaRefreshResultData)
    */
   public void refresh(TWKPostmaniaRefreshResultData result) {
   }

}
