/*
 * Backs a two-column table of viewers: column 0 shows name and email, and column 1 holds a
 * re-invite flag for viewers who have not accepted. The flags live in an array that runs parallel
 * to the authors, and getSelectedUsers turns the checked rows into new user objects.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;
import com.vp.postmania.model.TWKPostManiaUser;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for viewer names
 */
class ViewerTableModel extends AbstractTableModel {

    private TWKAuthorLookup[] authors = new TWKAuthorLookup[0];
    /**
     * Same length as authors; setAuthors replaces both arrays and resets every flag to false.
     */
    private boolean[] selected = new boolean[0];

    public int getRowCount() {
        return authors.length;
    }

    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int col) {
        return (col == 0) ? "Viewer" : "";
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the flag column of a viewer who has not yet accepted can be edited.
        if (columnIndex == 1) {
            TWKAuthorLookup au = authors[rowIndex];
            return !au.isAccepted();
        }

        return false;
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == 1 && value instanceof Boolean) {
            selected[rowIndex] = ((Boolean) value).booleanValue();
        }
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        TWKAuthorLookup au = authors[rowIndex];

        if (columnIndex == 0) {
            return au.getName() + " (" + au.getEmail() + ")";
        } else if (!au.isAccepted()) {
            return selected[rowIndex];
        } else {
            // Accepted viewers get an empty string instead of a flag.
            return "";
        }
    }

    public void setAuthors(TWKAuthorLookup[] authors) {
        this.authors = authors;
        selected = new boolean[authors.length];
        fireTableDataChanged();
    }

    public List getSelectedUsers() {
        List ret = new ArrayList();

        // Walks the flags in row order, so the users come back in table order, each holding only
        // the row's name and email.
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                TWKAuthorLookup au = authors[i];
                String name = au.getName();
                String email = au.getEmail();

                // construct a user object
                TWKPostManiaUser user = new TWKPostManiaUser();
                user.setName(name);
                user.setEmail(email);

                ret.add(user);
            }
        }

        return ret;
    }

}
