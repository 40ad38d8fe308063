/*
 * Split pane whose divider position follows the view editor settings: each setBounds applies the
 * saved fraction and the node expansion policy, releasing a dragged divider saves a new fraction,
 * and the one-touch buttons update the policy through DividerLeftListener and
 * DividerRightListener. The divider and its buttons are found only under a BasicSplitPaneUI; with
 * another UI none of these hooks are installed.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JSplitPane;
import javax.swing.plaf.SplitPaneUI;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class ResizableSplitPane extends JSplitPane
{
   public ResizableSplitPane(int newOrientation, boolean newContinuousLayout,
         Component newLeftComponent, Component newRightComponent)
   {
      super(newOrientation, newContinuousLayout, newLeftComponent,
            newRightComponent);
      setDividerSize(10);
      // Turned on before the button lookups below, which search the divider's children for the
      // one-touch buttons.
      setOneTouchExpandable(true);
      // store the divider location in the settings after dragging
      Component divider = getDivider2();
      // Null when the UI is not a BasicSplitPaneUI, in which case no position is saved from
      // dragging.
      if (divider != null)
      {
         divider.addMouseListener(new DividerReleaseListener(this));
      }
      JButton leftButton = getLeftButton();
      if (leftButton != null)
      {
         replaceListener(leftButton, new DividerLeftListener(this));
      }
      JButton rightButton = getRightButton();
      if (rightButton != null)
      {
         replaceListener(rightButton, new DividerRightListener(this));
      }
   }

   private void replaceListener(JButton button, ActionListener newListener)
   {
      // Removes every current listener, adds the new one, then re-adds the old ones in their
      // original order, so the new listener is registered ahead of the existing ones, which still
      // receive events.
      ActionListener[] oldListeners = button.getActionListeners();
      if (oldListeners != null)
      {
         for (ActionListener listener : oldListeners)
         {
            button.removeActionListener(listener);
         }
      }
      button.addActionListener(newListener);
      if (oldListeners != null)
      {
         for (ActionListener listener : oldListeners)
         {
            button.addActionListener(listener);
         }
      }
   }

   /**
    * Sets the size and location of the split pane and applies the divider
    * location and node expansion policy of the view editor settings.
    */
   public void setBounds(int x, int y, int width, int height)
   {
      // Runs on every layout and after super.setBounds, so the fraction applies to the new size.
      // Example: saved 0.5 with policy 0 puts the divider at half and shares extra space evenly;
      // policy 1 then moves it to 1.0 and 2 to 0.0, while the resize weight stays 0.5. The saved
      // fraction must lie between 0.0 and 1.0, as both setters reject other values.
      super.setBounds(x, y, width, height);
      ViewEditorSettings aviSettings = AppContext.getInstance().getViewEditorSettings();
      double dividerLocation = aviSettings.getDividerLocation();
      setDividerLocation(dividerLocation);
      setResizeWeight(dividerLocation);
      byte nodeExpansionPolicy = aviSettings.getNodeExpansionPolicy();
      if (1 == nodeExpansionPolicy)
      {
         setDividerLocation(1.0);
      }
      else if (2 == nodeExpansionPolicy)
      {
         setDividerLocation(0.0);
      }
   }

   /**
    * Returns the divider only under a BasicSplitPaneUI; any other UI yields null.
    */
   private Component getDivider2()
   {
      Component leftDivider = null;
      SplitPaneUI splitPaneUI = getUI();
      if (splitPaneUI instanceof BasicSplitPaneUI)
      {
         leftDivider = ((BasicSplitPaneUI) splitPaneUI).getDivider();
      }
      return leftDivider;
   }

   /**
    * Returns the left button of the devider.
    *
    * @return the left button or <code>null</code>, if no
    *         button could be found
    */
   private JButton getLeftButton()
   {
      JButton leftButton = null;
      Component leftDivider = getDivider2();
      if (leftDivider instanceof Container)
      {
         Container container = (Container) leftDivider;
         if (container.getComponentCount() > 0)
         {
            // The divider's first child is taken as the left button; a non-button there yields
            // null.
            Component button = container.getComponent(0);
            if (button instanceof JButton)
            {
               leftButton = (JButton) button;
            }
         }
      }
      return leftButton;
   }

   /**
    * Returns the right button of the devider.
    *
    * @return the right button or <code>null</code>, if no
    *         button could be found
    */
   private JButton getRightButton()
   {
      JButton rightButton = null;
      Component rightDivider = getDivider2();
      if (rightDivider instanceof Container)
      {
         Container container = (Container) rightDivider;
         if (container.getComponentCount() > 1)
         {
            // The second child is taken as the right button, so the divider needs at least two
            // children.
            Component button = container.getComponent(1);
            if (button instanceof JButton)
            {
               rightButton = (JButton) button;
            }
         }
      }
      return rightButton;
   }
}
