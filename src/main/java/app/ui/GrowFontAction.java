/*
 * Shortcut action that grows the font through the view's slider, but only while the view is
 * modifiable.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class GrowFontAction extends AbstractAction {

    final DecisionTableView view;

    GrowFontAction( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        if ( view.isModifiable() ) {
            view.fontSizeSlider.grow();
        }
    }
}
