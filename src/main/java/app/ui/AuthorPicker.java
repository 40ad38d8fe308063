/*
 * Lets the user choose a set of authors. The add button opens a check-menu popup of candidate
 * members. Applying it stores the choice in the shared selected list and rebuilds the chip panel
 * from that list. Candidates come from the session's member cache, narrowed either by a per-key id
 * list or by dropping viewers, and both paths leave out the current user. The selected list and
 * the image map are package-visible state that the chip panel, the label provider and the dialog
 * read and write.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class AuthorPicker extends JPanel
{
    /**
     * Null means nothing has been chosen yet; getSelected and showPopup treat it as empty, and the
     * dialog replaces it on apply.
     */
    List selected = null;
    Map images;
    private Session session;
    ChipPanel chips;
    private String lookupKey;

    public AuthorPicker(Session s, Map images, String lookupKey)
    {
        this.session = s;
        this.images = images;
        this.lookupKey = lookupKey;
        setLayout(new BorderLayout());
        chips = new ChipPanel(this);
        add(chips, BorderLayout.CENTER);
        IconButton addButton = new IconButton(IconLoader.loadIcon("icons/toolbar/Add.png"));
        add(addButton, BorderLayout.EAST);
        addButton.addActionListener(new AddButtonListener(this,addButton));
    }

    public TWKAuthorLookup[] getSelected()
    {
        return this.selected == null ? new TWKAuthorLookup[0] : (TWKAuthorLookup[]) this.selected.toArray(new TWKAuthorLookup[this.selected.size()]);
    }

    public void clearSelection()
    {
        this.selected = null;
    }

    public void showPopup(JComponent parent, int localX, int localY, Runnable onDone)
    {
        TWKAuthorLookup[] allMembers = PostManiaManager.getInstance(session).getMembers();
        List filtered = new ArrayList();
        int[] memberIds = PostManiaManager.getInstance(session).getProjectMemberIds(lookupKey);
        if (memberIds == null)
        {
            // No id list — show all members except viewers and the current user
            for (TWKAuthorLookup am : allMembers)
            {
                if (am.isViewer())
                {
                    continue;
                }
                if (am.getId() == PostManiaManager.getInstance(session).getInitData().getUserInfoId())
                {
                    continue;
                }
                filtered.add(am);
            }
        }
        else
        {
            // Show only the listed members, excluding the current user
            for (int mid : memberIds)
            {
                if (mid == PostManiaManager.getInstance(session).getInitData().getUserInfoId())
                {
                    continue;
                }
                // Ids not found in the member cache are dropped silently, and the choices follow
                // the order of the id list rather than the member cache.
                for (TWKAuthorLookup am : allMembers)
                {
                    if (am.getId() == mid)
                    {
                        filtered.add(am);
                        break;
                    }
                }
            }
        }
        TWKAuthorLookup[] choices = (TWKAuthorLookup[]) filtered.toArray(new TWKAuthorLookup[filtered.size()]);
        // Passes null rather than an empty array when nothing has been chosen.
        TWKAuthorLookup[] preselected = this.selected == null ? null : (TWKAuthorLookup[]) this.selected.toArray(new TWKAuthorLookup[this.selected.size()]);
        AuthorSelectDialog dlg = new AuthorSelectDialog(this, choices, preselected, new AuthorLabelProvider(this), onDone);
        dlg.show(parent, localX, localY);
    }
}
