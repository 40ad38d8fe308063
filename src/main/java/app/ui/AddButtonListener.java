/*
 * Opens the picker's author popup when the add button is clicked, anchored at the button's
 * bottom-left corner, with no completion callback.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddButtonListener implements ActionListener
{
    final IconButton button;
    final AuthorPicker picker;

    AddButtonListener(AuthorPicker picker, IconButton button)
    {
        this.picker = picker;
        this.button = button;
    }

    public void actionPerformed(ActionEvent e)
    {
        picker.showPopup(button, 0, button.getHeight(), null);
    }
}
