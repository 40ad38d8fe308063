/*
 * Hosts an EmbeddedEditor inside an internal frame. The constructor creates the editor, copies its
 * icon and title to the frame, listens for later changes through EditorFrameListener and fills the
 * content pane with the editor. Most host methods delegate straight to the editor. A propagating
 * flag is raised while the frame maximizes or fires a "selected" change, and it keeps frame
 * activation from activating the editor during those steps; deactivation is never held back.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.beans.PropertyVetoException;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.event.InternalFrameEvent;

public class EmbeddedEditorFrame
    extends EditorInternalFrame implements EditorHost
{
    public static final String ICON_PROPERTY = "editorIcon";
    public static final String TITLE_PROPERTY = "editorTitle";
    /**
     * True while setMaximum or a "selected" property change is in progress. Both save the previous
     * value and restore it afterwards, so nested calls leave the outer state intact.
     */
    private boolean propagating = false;
    private EmbeddedEditor editor;

    public EmbeddedEditorFrame(EditorTool editorTool, UndoManager simpleUndoManager, EditorArgs editorArgs,
                ModelContext2 modelContext)
    {
        super("", true, true, true, false);
        this.editor = new EmbeddedEditor(editorTool, simpleUndoManager, editorArgs, modelContext);
        this.editor.addPropertyChangeListener(new EditorFrameListener(this));
        this.setFrameIcon(this.editor.getDisplayIcon());
        this.setTitle(this.editor.getDisplayTitle());
        Container contentPane = this.getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add("Center", this.editor);
    }

    public ModelContext2 getModel()
    {
        return this.editor.getModelContext();
    }

    public boolean openModel(UndoManager simpleUndoManager, EditorArgs editorArgs, ModelContext2 modelContext)
    {
        return this.editor.load(simpleUndoManager, editorArgs, modelContext);
    }

    @Override
    public String getEditorTitle()
    {
        return this.editor.getEditorLabel();
    }

    public EditorTool getDiagram()
    {
        return this.editor.getEditorDiagram();
    }

    public Icon getEditorIcon()
    {
        return this.editor.getDisplayIcon();
    }

    @Override
    public String getFrameTitle()
    {
        return this.editor.getDisplayTitle();
    }

    @Override
    public void setMaximum(boolean maximum) throws PropertyVetoException
    {
        boolean propagating = this.propagating;
        this.propagating = true;
        super.setMaximum(maximum);
        this.propagating = propagating;
    }

    @Override
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
        // The flag is raised only for "selected". For any other name it keeps whatever value an
        // outer call set, and it is reset to that saved value once super has fired.
        boolean propagating = this.propagating;
        if (!propagating && "selected".equals(propertyName))
        {
            this.propagating = true;
        }
        super.firePropertyChange(propertyName, oldValue, newValue);
        this.propagating = propagating;
    }

    @Override
    protected void onInternalFrameActivated(InternalFrameEvent e)
    {
        super.onInternalFrameActivated(e);
        // Skipped during model loading and while propagating, so activation caused by maximizing
        // or by the selection change itself does not reach the editor. activateEditorFromMenu and
        // activateEditorOnShow bypass both checks.
        if (!ModelFlags.isLoading() && !this.propagating)
        {
            this.activateEditor();
        }
    }

    @Override
    protected void onInternalFrameDeactivated(InternalFrameEvent e)
    {
        super.onInternalFrameDeactivated(e);
        this.deactivateEditor();
    }

    public void activateEditor()
    {
        this.editor.activate();
    }

    public void deactivateEditor()
    {
        this.editor.deactivate();
    }

    public void prepareEditor()
    {
    }

    public void activateEditorFromMenu()
    {
        this.activateEditor();
    }

    public void deactivateEditorFromMenu()
    {
        this.deactivateEditor();
    }

    public void activateEditorOnShow()
    {
        this.activateEditor();
    }

    @Override
    protected void initFrame()
    {
    }

    @Override
    public void updateFrame()
    {
    }

    @Override
    protected DiagramCanvas getCanvas()
    {
        // The frame holds an editor component, not a diagram canvas, so there is none to return;
        // getMainComponent returns the editor instead.
        return null;
    }

    @Override
    public JComponent getMainComponent()
    {
        return this.editor;
    }

    @Override
    public void refreshFrame()
    {
    }

    @Override
    public void disposeFrame()
    {
        // The parent's disposal runs first and the editor is released only afterwards.
        super.disposeFrame();
        this.editor.release();
    }
}
