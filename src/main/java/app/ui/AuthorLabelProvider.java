/*
 * Supplies the name and avatar shown for each author choice in the selection popup, looking the
 * avatar up in the picker's shared image map by author id.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

class AuthorLabelProvider implements LabelIconProvider<TWKAuthorLookup>
{
    final AuthorPicker picker;

    AuthorLabelProvider(AuthorPicker picker)
    {
        this.picker = picker;
    }

    public Icon getIcon(TWKAuthorLookup u)
    {
        return new ImageIcon((Image) picker.images.get(Integer.valueOf(u.getId())));
    }

    public String getLabel(TWKAuthorLookup u)
    {
        return u.getName();
    }
}
