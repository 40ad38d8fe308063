/*
 * Builds the growable list of name and email rows in the share dialog, suggests known users while
 * a name is typed, and turns filled rows into user objects for sending. addRow places each row's
 * fields and remove button on one grid line, tracks them in rows and wires per-row listeners that
 * call back into this panel. showSuggestions reads the dialog's loaded users and already-shared
 * emails, and the dialog calls collectRecipients on OK.
 */
package app.ui;

import com.vp.postmania.model.TWKPostManiaUser;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.UIManager;

class RecipientPanel extends JPanel {
    /**
     * One RecipientRow per grid line, in display order; its size gives the next row's gridy.
     */
    ArrayList rows = new ArrayList();
    final ShareDiagramDialog dialog;
    /**
     * The popup from the latest showSuggestions call that found matches; null until the first
     * match.
     */
    JPopupMenu suggestionMenu;

    /**
     * Whitespace-only text counts as empty, so the dialog's cancel confirmation is skipped for
     * rows holding only spaces.
     */
    public boolean hasInput() {
        for (Iterator it = rows.iterator(); it.hasNext();) {
            RecipientRow row = (RecipientRow) it.next();
            if (!row.emailField.getText().trim().isEmpty()) {
                return true;
            }

            if (!row.nameField.getText().trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The new row's remove button starts hidden while every earlier row's button is shown, so a
     * single row can't be removed, and after a second row is added only the first row's button
     * appears.
     */
    final void addRow() {
        GridBagBuilder g = GridBagBuilder.create();
        g.gridy = rows.size();
        g.insets(2, 0, 2, 0);

        JTextField nameField = new PlaceholderTextField(Messages.getInstance().getString("Name"));
        nameField.setFont(nameField.getFont().deriveFont(14.0f));
        nameField.setColumns(18);

        JTextField emailField = new PlaceholderTextField(Messages.getInstance().getString("Email"));
        emailField.setFont(emailField.getFont().deriveFont(14.0f));
        emailField.setColumns(18);

        JButton removeButton = new JButton("-");
        removeButton.setVisible(false);
        removeButton.setFocusPainted(false);
        // Matches the button height to the text field so the "-" button does not make the row
        // taller.
        removeButton.setPreferredSize(
            new Dimension(removeButton.getPreferredSize().width, emailField.getPreferredSize().height));

        // Equal weights split extra width evenly between name and email; the button keeps its
        // preferred size.
        add(nameField, g.resetColumn().fillHorizontal().weightx(0.5));
        add(emailField, g.nextColumn().fillHorizontal().weightx(0.5));
        add(removeButton, g.nextColumn().fillNone());

        for (Iterator it = rows.iterator(); it.hasNext();) {
            RecipientRow row = (RecipientRow) it.next();
            row.removeButton.setVisible(true);
        }

        RecipientRow row = new RecipientRow(dialog);
        row.nameField = nameField;
        row.emailField = emailField;
        row.removeButton = removeButton;

        rows.add(row);

        nameField.addKeyListener(new SuggestionKeyListener(this, nameField, emailField));
        nameField.getDocument().addDocumentListener(new SuggestionDocumentListener(this, nameField, emailField));
        emailField.addFocusListener(new RowFocusListener(this, emailField, nameField));
        removeButton.addActionListener(new RemoveRowListener(this, removeButton));
    }

    /**
     * Offers users whose name or email contains the typed text, ignoring case; an empty name
     * matches every user. A user is skipped when their email exactly equals the text of any row's
     * email field.
     */
    protected void showSuggestions(JTextField nameField, JTextField emailField) {
        if (!nameField.isEditable() || !nameField.isEnabled()) {
            return;
        }

        String text = nameField.getText();
        text = text.toLowerCase();
        List matchUsers = new ArrayList();

        if (dialog.users != null) {
            for (Iterator it = dialog.users.iterator(); it.hasNext();) {
                TWKPostManiaUser user = (TWKPostManiaUser) it.next();
                // prevent adding same row into menu
                boolean exist = false;
                for (Iterator eit = rows.iterator(); eit.hasNext();) {
                    RecipientRow row = (RecipientRow) eit.next();
                    String email = row.emailField.getText();
                    if (email.equals(user.getEmail())) {
                        exist = true;
                        break;
                    }
                }

                if (exist) {
                    continue;
                }

                // match by name or email
                if (user.getName().toLowerCase().indexOf(text) >= 0
                    || user.getEmail().toLowerCase().indexOf(text) >= 0)
                    matchUsers.add(user);
            }
        }

        // The earlier popup is hidden first, so at most one shows; when nothing matches, the old
        // popup is simply closed.
        if (suggestionMenu != null && suggestionMenu.isVisible()) {
            suggestionMenu.setVisible(false);
        }

        if (!matchUsers.isEmpty()) {
            int delta = emailField.getX() - nameField.getX();
            suggestionMenu = new JPopupMenu();
            suggestionMenu.setFocusable(false);

            for (Iterator it = matchUsers.iterator(); it.hasNext();) {
                TWKPostManiaUser user = (TWKPostManiaUser) it.next();
                JMenuItem item = new JMenuItem();
                StringBuffer sb = new StringBuffer();
                sb.append(user.getName());
                // pad with spaces so that the email lines up with the email field
                FontMetrics metrics = item.getFontMetrics(item.getFont());
                int space = metrics.charWidth(' ');
                // Integer division rounds down: a 150-pixel gap, a 60-pixel name and 4-pixel
                // spaces give 22 spaces. A name wider than the gap gives a negative count and no
                // padding.
                int spaceCount = (delta - metrics.stringWidth(sb.toString())) / space;
                for (int i = 0; i < spaceCount; i++) {
                    sb.append(' ');
                }
                sb.append(user.getEmail());
                
                boolean disabled = false;
                // Already-shared emails are marked only in single-diagram mode; in bulk mode they
                // stay selectable.
                if (!dialog.bulkShareButton.isSelected() 
                    && dialog.sharedEmails.contains(user.getEmail())) 
                {
                    disabled = true;
                }
                
                if (disabled) {
                    sb.append(" (");
                    sb.append(Messages.getInstance().getString("Already shared"));
                    sb.append(")");
                    item.setForeground(UIManager.getColor("MenuItem.disabledForeground"));
                }
                
                item.setText(sb.toString());
                
                // Marked items get no listener, so clicking them fills nothing.
                if (!disabled) {
                    item.addActionListener(new FillUserActionListener(this, nameField, emailField, user));
                }
                
                suggestionMenu.add(item);
            }

            suggestionMenu.show(nameField, 0, nameField.getHeight());
        }
    }

    /**
     * Half-filled rows are dropped silently; an empty list means no row had both a trimmed name
     * and email.
     */
    public List collectRecipients() {
        List list = new ArrayList();
        for (Iterator it = rows.iterator(); it.hasNext();) {
            RecipientRow row = (RecipientRow) it.next();
            String name = row.nameField.getText().trim();
            String email = row.emailField.getText().trim();
            if (name.length() > 0 && email.length() > 0) {
                TWKPostManiaUser user = new TWKPostManiaUser();
                user.setName(name);
                user.setEmail(email);
                list.add(user);
            }
        }

        return list;
    }

    public RecipientPanel(ShareDiagramDialog dialog) {
        super(new GridBagLayout());
        this.dialog = dialog;
        addRow();
    }
}
