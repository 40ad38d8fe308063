/*
 * Shortcut action that resets the font through the view's slider, but only while the view is
 * modifiable.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ResetFontAction extends AbstractAction {

    final DecisionTableView view;

    ResetFontAction( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        if ( view.isModifiable() ) {
            view.fontSizeSlider.reset();
        }
    }
}
