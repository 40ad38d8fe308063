package app.ui;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * This panel provides the diagram based contents for the view editor.
 *
 */
public class ViewEditorContent extends JPanel implements EntityView
{
   /**
    * The view editor, which contains this content.
    */
   final ViewEditorPanel owner;

   /**
    * The split pane, which holds the diagram and the entity panel.
    */
   private final ResizableSplitPane splitPane;

   /**
    * The diagram, which displays the selected entity.
    */
   final ViewEditorWindow diagram;

   /**
    * This panel displays the editable contents of the entity.
    */
   private final ViewColumnsPanel entityPanel;

   private final TitledHeaderPanel header;

   JButton addButton;

   /**
    * Creates a new panel that provides the content for the view editor.
    *
    * @param owner the content view editor
    * @param diagram the diagram to show
    */
   public ViewEditorContent(ViewEditorPanel owner, ViewEditorWindow diagram)
   {
      super();
      this.owner = owner;
      this.diagram = diagram;
      entityPanel = new ViewColumnsPanel();
      // The vertical split puts the diagram above the entity panel.
      splitPane = new ResizableSplitPane(JSplitPane.VERTICAL_SPLIT,true,
            this.diagram.getDiagramComponent(), entityPanel);
      addButton = new IconButton(IconLoader.getIcon("icons/toolbar/Add24.png"));
      addButton.setToolTipText(Messages.getInstance().translate(
            "Add Entity to View Editor"));
      addButton.addActionListener(new AddTableListener(this));
      JMenuItem editorEntry = new JMenuItem(Messages.getInstance().translate(
            "Customized create statement"));
      editorEntry.addActionListener(new CreateStatementListener(this));
      // The header offers the add button and a menu entry that switches to the customized create
      // statement editor.
      header = new ViewActionBinding(this, Messages.getInstance().translate("View Editor of "), editorEntry, addButton);

      setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      setLayout(new BorderLayout());
      add(header, BorderLayout.NORTH);
      add(splitPane, BorderLayout.CENTER);
   }

   /**
    * Returns the currently shown diagram.
    *
    * @return the diagram
    */
   public ViewEditorWindow getDiagram()
   {
      return diagram;
   }

   /**
    * Returns the panel, which displays entity contents.
    *
    * @return the panel
    */
   public ViewColumnsPanel getEntityPanel()
   {
      return entityPanel;
   }

   /**
    * Displays the currently selected entity in the entity panel.
    *
    * @param entity the entity to show
    */
   public void showEntity(DbView entity)
   {
      header.getTitleLabel().setText(entity.getNickname());
      header.updateTitle();
      // The entity panel follows the view shown in the header.
      entityPanel.setView(entity);
   }

   public void clear()
   {
      // Called when the diagram is removed, so the entity panel drops its view.
      entityPanel.clearView();
   }
}
