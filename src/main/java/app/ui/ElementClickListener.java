/*
 * On a double click in the hierarchy list, an element is put at the front of the breadcrumb and
 * selected, which fires ProjectSelectionListener to list its contents. A diagram instead confirms
 * the dialog through onOk.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ElementClickListener extends MouseAdapter {
    final AttachDiagramDialog dialog;

    ElementClickListener(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            Object selection = dialog.elementList.getSelectedValue();
            if (selection instanceof ModelElement) {
                dialog.breadcrumbCombo.insertItemAt(selection, 0);
                dialog.breadcrumbCombo.setSelectedItem(selection);
            } else if (selection instanceof EditorTool) {
                dialog.onOk();
            }
        }
    }
}
