/*
 * Relays property changes from an embedded editor to the frame that hosts it. Icon and title
 * changes are also applied to the frame's own icon and title. Every change, whatever its name, is
 * then re-fired from the frame with the same name and the same old and new values.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;

class EditorFrameListener
        implements PropertyChangeListener
{
    final EmbeddedEditorFrame frame;

    EditorFrameListener(EmbeddedEditorFrame frame)
    {
        this.frame = frame;
    }

    public void propertyChange(PropertyChangeEvent e)
    {
        String propertyName = e.getPropertyName();
        Object newValue = e.getNewValue();
        Object oldValue = e.getOldValue();
        if ("editorIcon".equals(propertyName))
        {
            this.frame.setFrameIcon((Icon) newValue);
        }
        else if ("editorTitle".equals(propertyName))
        {
            this.frame.setTitle((String) newValue);
        }
        this.frame.firePropertyChange(propertyName, oldValue, newValue);
    }
}
