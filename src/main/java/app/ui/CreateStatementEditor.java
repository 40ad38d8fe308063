package app.ui;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This panel provides a text editor for the customized create statement of a database view.
 *
 */
public class CreateStatementEditor extends JPanel implements EntityView
{
   /**
    * The view editor, which contains this content.
    */
   final ViewEditorPanel owner;

   final JTextArea textArea;

   private final TitledHeaderPanel header;

   /**
    * Creates a new panel that provides the content for the view editor.
    *
    * @param owner the content view editor
    */
   public CreateStatementEditor(ViewEditorPanel owner)
   {
      super();
      this.owner = owner;
      JMenuItem viewEditorEntry = new JMenuItem(Messages.getInstance().translate(
            "Use View Editor to define create statement"));
      viewEditorEntry.addActionListener(new SwitchToViewEditorListener(this));
      header = new CustomStatementHeader(this, Messages.getInstance().translate(
            "Customized create statement of "), viewEditorEntry, null);
      textArea = new JTextArea();
      // The listener writes edits back to the view's create statement only while the text area has
      // focus.
      textArea.getDocument().addDocumentListener(new CreateStatementDocumentListener(this));
      // Ties the header title to the text area for keyboard and accessibility access.
      header.getTitleLabel().setLabelFor(textArea);

      setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      setLayout(new BorderLayout());
      add(header, BorderLayout.NORTH);
      add(new JScrollPane(textArea), BorderLayout.CENTER);
   }

   public JTextArea getTextArea()
   {
      return textArea;
   }

   /**
    * Called with each new create statement from the model.
    */
   public void showText(String text)
   {
      final UndoManager undoManager = UndoManager.getInstance();
      // Outside focus the text is replaced freely; while the user is typing it is replaced only
      // during undo or redo, so model echoes of the user's own edits do not reset the caret.
      if (!textArea.isFocusOwner()
            || (undoManager != null && undoManager.isApplying()))
      {
         textArea.setText(text);
      }
   }

   /**
    * Displays the currently selected entity in the editor panel.
    *
    * @param entity the entity to show
    */
   public void showEntity(DbView entity)
   {
      header.getTitleLabel().setText(entity.getNickname());
      header.updateTitle();
      // Runs without focus, so the document listener does not write this text back to the model.
      textArea.setText(entity.getCreateStatement());
   }
}
