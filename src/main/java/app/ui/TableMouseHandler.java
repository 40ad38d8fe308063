/*
 * Turns mouse clicks on a table into cell editing, opening actions and a context menu. A selection
 * listener caches the selected rows later on the event thread, and mousePressed compares the
 * pressed row against that cache, so editing starts only on a row that was already selected. A
 * double click edits the cell or, failing that, opens the selected element through the action
 * handler. A single click edits only when it lands on the cell's text or on a list item. Popup
 * triggers, on press or release depending on the platform, select the row and build a menu whose
 * items call back into the shared action handler.
 */
package app.ui;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

/**
 * A table listener for mouse events.
 *
 */
public class TableMouseHandler implements MouseListener, ListSelectionListener {
    /**
     * Hit-testing target for every mouse event; it is package visible because SelectedRowsUpdater
     * reads its selected rows.
     */
    final JTable table;
    /**
     * Shared by all menu listeners through owner.actions and used by the double-click open
     * actions.
     */
    final TableActionHandler actions;
    /**
     * Supplies the selected element for double-click opening and the selected element array for
     * the popup menu.
     */
    private final Navigable provider;

    public TableMouseHandler(JTable table, TableActionHandler actions, Navigable provider) {
        this.table = table;
        this.actions = actions;
        this.provider = provider;
    }

    /**
     * Popup-trigger state of the latest press and release. If either is true, a single click does
     * not start an edit, since that click belongs to a context menu.
     */
    private boolean popupPressed = false;
    private boolean popupReleased = false;
    // selected rows
    int[] selectedRows = null;
    // is clicked row selected?
    private boolean clickedRowSelected = true;

    /**
     * Adjusting events during a drag are skipped, and the refresh of selectedRows is queued with
     * invokeLater. A press that changes the selection therefore still sees the rows that were
     * selected before it.
     */
    public void valueChanged(ListSelectionEvent evt) {
        if (!evt.getValueIsAdjusting()) {
            // selection has changed, update cache later in UI thread
            SwingUtilities.invokeLater(new SelectedRowsUpdater(this));
        }
    }

    /**
     * Records the popup state and, on a first press, whether the pressed row was already selected,
     * then shows the menu if this press is the platform's popup trigger.
     */
    public void mousePressed(MouseEvent evt) {
        // remember whether the press was a popup trigger
        popupPressed = evt.isPopupTrigger();

        // The second press of a double click is skipped so it cannot overwrite the flag. On a
        // double click at an unselected row, the first press sets false and the row then becomes
        // selected. Skipping the second press keeps the flag false, so the double click opens the
        // element rather than editing it.
        if (evt.getClickCount() < 2) {
            // only update info if single click
            boolean clickedRowWasSelected = false;
            // A press outside all rows gives -1, which matches no selected index, so the flag
            // becomes false.
            int clickedRow = table.rowAtPoint(evt.getPoint());
            // Null until the first settled selection event, which counts as nothing selected.
            if (selectedRows != null) {
                for (int row : selectedRows) {
                    if (clickedRow == row) {
                        clickedRowWasSelected = true;
                        break;
                    }
                }
            }
            clickedRowSelected = clickedRowWasSelected;
        }

        showPopupMenu(evt);
    }

    public void mouseReleased(MouseEvent evt) {
        // remember whether the release was a popup trigger
        popupReleased = evt.isPopupTrigger();

        // Some platforms report the popup trigger on release rather than on press, so both
        // handlers try to show the menu.
        showPopupMenu(evt);
    }

    public void mouseClicked(MouseEvent evt) {
        // A double click first tries to edit the cell under the pointer and, if no edit starts,
        // opens the selected element instead.
        if (evt.getClickCount() == 2 && !evt.isPopupTrigger()) { // double click
            boolean isCellEditing = false;

            if (clickedRowSelected) { // editing only on selected rows
                JTable table = this.table;
                Point p = evt.getPoint();
                int row = table.rowAtPoint(p);
                int column = table.columnAtPoint(p);
                // Points outside the table give -1 for the row or column, so only a real, editable
                // cell starts editing.
                if ((row > -1 && column > -1) &&
                    table.isCellEditable(row, column)) {
                    // Called without an event, so the editor's own click count does not hold it
                    // back.
                    table.editCellAt(row, column);
                    isCellEditing = true;

                    TableCellEditor ed = table.getCellEditor(row, column);
                    // Only DefaultCellEditor subclasses get focus and combo handling; other
                    // editors are just started.
                    if (ed instanceof DefaultCellEditor) {
                        Component comp =
                                ((DefaultCellEditor) ed).getComponent();
                        if (ed instanceof WrappedCellEditor) {
                            // A wrapped editor's real component replaces the one DefaultCellEditor
                            // holds.
                            comp = ((WrappedCellEditor) ed).getEditorComponent();
                        } else if (ed instanceof ComponentCellEditor) {
                            // For a list-panel cell, the double click also presses the add button
                            // when it is shown and enabled.
                            ModelElementListPanel listEditor = ((ComponentCellEditor) ed).getActiveComponent();
                            if (listEditor != null) {
                                JButton addButton = listEditor.getAddButton();
                                if (addButton != null &&
                                    addButton.isVisible() &&
                                    addButton.isEnabled()) {
                                    // trigger the add button
                                    addButton.doClick();
                                }
                            }
                        }

                        comp.requestFocus();

                        if (comp instanceof JComboBox) {
                            JComboBox combo = (JComboBox) comp;
                            // An editable combo's popup is queued to run after this event is
                            // handled; a non-editable one opens at once.
                            if (combo.isEditable()) {
                                // show popup of editable combo later
                                SwingUtilities.invokeLater(new ComboPopupTask(this, combo));
                            } else {
                                combo.showPopup();
                            }
                        }
                    }
                }
            }

            // Reached when the row was not already selected, the cell is not editable, or the
            // point is outside the table.
            if (!isCellEditing) {
                ModelElement elm = provider.getSelectedItem();
                if (elm != null) {
                    // Use-case documents open their details view; any other element opens an
                    // editor focused on the clicked column.
                    if (elm instanceof Document) {
                        actions.openUseCaseDetails((Document) elm);
                    } else {
                        // determine area to be shown
                        String section = null;
                        String slot = null;
                        Point p = evt.getPoint();
                        JTable table = this.table;
                        int column = table.columnAtPoint(p);
                        // The view column is mapped to the model index before a slot is chosen.
                        // Model column 0 gives General/name, 1 gives General/id, 2 gives
                        // General/kind and 3 gives General/risk, so a moved id column still opens
                        // the id slot.
                        if (column > -1) {
                            column = table.convertColumnIndexToModel(column);
                            if (column == 0) {
                                section = "General";
                                slot = section + "/" + "name";
                            } else if (column == 1) {
                                section = "General";
                                slot = section + "/" + "id";
                            } else if (column == 2) {
                                section = "General";
                                slot = section + "/" + "kind";
                            } else if (column == 3) {
                                section = "General";
                                slot = section + "/" + "risk";
                            }
                        }

                        // Clicks outside any column, or on model columns beyond 3, pass a null
                        // section and slot.
                        actions.openColumnEditor(elm, section, slot);
                    }
                }
            }
        } else if (evt.getClickCount() == 1 && !evt.isPopupTrigger() &&
                   !popupPressed && !popupReleased) { // single click; not a popup
            // A single click that is not part of a popup gesture starts editing only when it lands
            // on visible content: the label's text or one of the list items.
            JTable table = this.table;
            // A first click on an unselected row only selects it; a later click on the
            // now-selected row can edit.
            if (clickedRowSelected) { // editing only on selected rows
                Point p = evt.getPoint();
                int row = table.rowAtPoint(p);
                int column = table.columnAtPoint(p);
                // No new edit starts while a cell is already being edited.
                if ((row > -1 && column > -1) && !table.isEditing()) {
                    // evaluate if click must start editing action
                    if (table.isCellEditable(row, column)) {
                        // The renderer component is fetched as selected and focused, so its insets
                        // and item layout match the decorated look of such a cell.
                        Component cellRenderer =
                                table.getCellRenderer(row, column).getTableCellRendererComponent(table,
                                                                                                 table.getValueAt(row, column),
                                                                                                 true, true, row, column);
                        boolean startEditing = false;
                        // Includes intercell spacing; the renderer insets then move its origin to
                        // where the content starts.
                        Rectangle cellRect = table.getCellRect(row, column, true);

                        if (cellRenderer instanceof JComponent) {
                            Insets insets = ((JComponent) cellRenderer).getInsets();
                            if (insets != null) {
                                cellRect.x += insets.left;
                                cellRect.y += insets.top;
                            }
                        }

                        // Only the horizontal span of the text is tested. With a cell at x 100, a
                        // left inset of 2 and text 40 pixels wide, clicks from x 102 to 142 start
                        // editing and clicks further right do not.
                        if (cellRenderer instanceof JLabel) {
                            // only start editing when clicked at text region

                            // identify if clicked position is inside hypothetical
                            // text region based on renderer's label
                            JLabel label = (JLabel) cellRenderer;
                            // we consider only horizontal position
                            String value = label.getText();
                            FontMetrics fm = label.getFontMetrics(label.getFont());
                            int valueWidth = fm.stringWidth(value);

                            // is point inside possible text area? (cellRect.x may have been recomputed)
                            if (p.x >= cellRect.x && p.x <= cellRect.x + valueWidth) {
                                startEditing = true;
                            }
                        } else if (cellRenderer instanceof ModelElementListPanel ||
                                   cellRenderer instanceof RichCellRenderer) {
                            ListItem[] items;
                            if (cellRenderer instanceof ModelElementListPanel) {
                                items = ((ModelElementListPanel) cellRenderer).listItems();
                            } else {
                                items = ((RichCellRenderer) cellRenderer).listItems();
                            }
                            if (items != null) {
                                // Item bounds are relative to the cell content, so the click point
                                // is shifted by the adjusted cell origin.
                                int itemX = p.x - cellRect.x;
                                int itemY = p.y - cellRect.y;
                                for (ListItem item : items) {
                                    if (item.getBounds().contains(itemX, itemY)) {
                                        startEditing = true;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Any other renderer component is logged and never starts an edit from
                            // a single click.
                            ErrorLog.log(">>> unknown renderer component: " +
                                         table.getCellRenderer(row, column) +
                                         ", " + cellRenderer);
                        }

                        if (startEditing) {
                            table.editCellAt(row, column);

                            TableCellEditor ed = table.getCellEditor(row, column);
                            // After the edit starts, the list item under the click in the live
                            // editor gets focus, found with the same cell-relative point as the
                            // renderer test.
                            if ((ed instanceof ComponentCellEditor) ||
                                (ed instanceof RichCellEditor)) {
                                ListItem[] items;
                                if (ed instanceof ComponentCellEditor) {
                                    ModelElementListPanel listEditor = ((ComponentCellEditor) ed).getActiveComponent();
                                    if (listEditor != null) {
                                        items = listEditor.listItems();
                                    } else {
                                        items = null;
                                    }
                                } else {
                                    EmbeddedWidget widget = ((RichCellEditor) ed).getWidget();
                                    if (widget != null) {
                                        items = widget.listItems();
                                    } else {
                                        items = null;
                                    }
                                }

                                // Either editor may have no items, and then nothing is focused.
                                if (items != null) {
                                    int itemX = p.x - cellRect.x;
                                    int itemY = p.y - cellRect.y;
                                    for (ListItem item : items) {
                                        if (item.getBounds().contains(itemX, itemY)) {
                                            item.requestFocus();
                                            break;
                                        }
                                    }
                                }
                            } else if (ed instanceof DefaultCellEditor) {
                                Component comp = ((DefaultCellEditor) ed).getComponent();
                                if (ed instanceof WrappedCellEditor) {
                                    comp = ((WrappedCellEditor) ed).getEditorComponent();
                                }

                                comp.requestFocus();

                                if (comp instanceof JTextField) {
                                    // reposition caret based on clicked position in
                                    // table cell
                                    JTextField tf = (JTextField) comp;

                                    // compute start of cell in view y coordinates
                                    int y = 0;
                                    // The cell top is the sum of the heights of the rows above it,
                                    // so rows of 16, 20 and 16 put row 3 at y 52. Unlike
                                    // cellRect.y, this top has no inset added.
                                    for (int i = 0; i < row; i++) {
                                        y += table.getRowHeight(i);
                                    }

                                    // position caret based on mouse position
                                    int caretPos = tf.getUI().viewToModel(tf,
                                                                          new Point(p.x - cellRect.x, p.y - y));
                                    // viewToModel gives -1 when no text position matches, and the
                                    // caret then stays where it was.
                                    if (caretPos > -1) {
                                        tf.setCaretPosition(caretPos);
                                    }
                                } else if (comp instanceof JComboBox) {
                                    JComboBox combo = (JComboBox) comp;
                                    if (combo.isEditable()) {
                                        // show popup of editable combo later
                                        SwingUtilities.invokeLater(new ComboPopupTask(this, combo));
                                    } else {
                                        combo.showPopup();
                                    }
                                } else {
                                    // Other editor components only get focus, and their type is
                                    // logged.
                                    ErrorLog.log(">>> unknown editor: " + comp);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void mouseEntered(MouseEvent evt) {
        // nothing to do
    }

    public void mouseExited(MouseEvent evt) {
        // nothing to do
    }

    /**
     * Runs only for popup-trigger events on a row. Right-clicking an unselected row first makes it
     * the sole selection, while right-clicking inside a multi-row selection keeps all of it, so
     * the menu acts on what is shown selected.
     */
    private synchronized void showPopupMenu(MouseEvent evt) {
        if (evt.isPopupTrigger()) {
            int row = table.rowAtPoint(evt.getPoint());
            if (row > -1) {
                // clicked on a valid row

                // is clicked row selected?
                boolean clickedRowWasSelected = false;
                // With rows 2 and 5 selected, a click on row 5 keeps both, and a click on row 3
                // replaces them with row 3 alone.
                int[] updSelectedRows = table.getSelectedRows();
                int updSelectedRowCount = (updSelectedRows == null) ? 0 : updSelectedRows.length;
                for (int i = 0; i < updSelectedRowCount; i++) {
                    if (updSelectedRows[i] == row) {
                        clickedRowWasSelected = true;
                    }
                }
                if (!clickedRowWasSelected) {
                    table.getSelectionModel().
                            setSelectionInterval(row, row);
                }

                ModelElement[] items = provider.getSelectedItemArray();
                if (items != null && items.length > 0) {
                    JPopupMenu popup = new JPopupMenu();
                    Messages msg = Messages.getInstance();
                    // Opening, specification and view items are offered only for a single element;
                    // documents also get the note and details items.
                    if (items.length == 1) {
                        ModelElement elm = items[0];
                        JMenuItem item;

                        if (elm instanceof Document) {
                            item = new JMenuItem(msg.translate("Open Use Case Note"));
                            item.setIcon(IconLoader.load("icons/VPUML/toolbar/UeXceler/UseCaseNote.png"));
                            item.addActionListener(new OpenUseCaseNoteListener(this, elm));
                            popup.add(item);
                            popup.addSeparator();
                        }

                        item = new JMenuItem(msg.translate("Open Specification..."));
                        item.setIcon(IconLoader.load("icons/VPUML/diagram/OpenSpecification24.png"));
                        item.addActionListener(new OpenSpecificationListener(this, elm));
                        popup.add(item);

                        if (elm instanceof Document) {
                            item = new JMenuItem(msg.translate("Open Use Case Details"));
                            item.setIcon(IconLoader.load("icons/VPUML/diagram/elementgrid/UseCaseDescription24.png"));
                            item.addActionListener(new OpenUseCaseDetailsListener(this, elm));
                            popup.add(item);
                        }

                        item = new JMenuItem(msg.translate("Show View..."));
                        item.setIcon(IconLoader.load("icons/VPUML/toolbar/ShowView24.png"));
                        item.addActionListener(new ShowViewListener(this, elm));
                        popup.add(item);
                    }

                    // Visualize and Delete act on the whole array and appear only when
                    // TaskListPanel allows editing.
                    if (TaskListPanel.isEditionAllowed()) {
                        JMenuItem item = new JMenuItem(msg.translate("Visualize..."));
                        item.setIcon(IconLoader.load("icons/VPUML/toolbar/Visualize24.png"));
                        item.addActionListener(new VisualizeListener(this, items));
                        popup.add(item);
                    }

                    if (TaskListPanel.isEditionAllowed()) {
                        // The separator before Delete is added only when other items precede it.
                        if (popup.getComponentCount() > 0) {
                            popup.addSeparator();
                        }

                        JMenuItem item = new JMenuItem(msg.translate("Delete"));
                        item.setIcon(IconLoader.load("icons/toolbar/Delete24.png"));
                        item.addActionListener(new DeleteListener(this, items));
                        popup.add(item);
                    }

                    // A menu left empty, such as for several elements while editing is not
                    // allowed, is not shown.
                    if (popup != null && popup.getComponentCount() > 0) {
                        popup.show(table, evt.getX(), evt.getY());
                    }
                }
            }
        }
    }
}
