package app.ui;

import javax.swing.JTextArea;
import javax.swing.text.Caret;

/**
 * A undoable action that holds the current caret position. This action is used
 * for undoing and redoing changes to the caret position in a
 * view editor.
 *
 */
public class CaretPositionMemento extends UndoableAction
{
   private CreateStatementEditor owner;

   private int dot;

   private int mark;

   /**
    * Creates a new undoable action that holds the current caret position of the text area
    * of a view editor.
    *
    * @param owner  the view editor, whose caret position is held.
    */
   public CaretPositionMemento(CreateStatementEditor owner)
   {
      this.owner = owner;
      Caret caret = this.owner.getTextArea().getCaret();
      setDot(caret.getDot());
      setMark(caret.getMark());
   }

   /**
    * Sets the old dot of the caret.
    *
    * @param dot the dot
    */
   public void setDot(int dot)
   {
      this.dot = dot;
   }

   /**
    * Returns the old dot of the caret.
    *
    * @return the old dot
    */
   public int getDot()
   {
      return dot;
   }

   /**
    * Sets the old mark of the caret.
    *
    * @param mark the mark
    */
   public void setMark(int mark)
   {
      this.mark = mark;
   }

   /**
    * Returns the old mark of the caret.
    *
    * @return the old mark
    */
   public int getMark()
   {
      return mark;
   }

   /**
    * Restore the caret position and selection of the view editor.
    */
   @Override
   public void apply()
   {
      // The caret before the call is stored into this memento, so applying it again swaps back,
      // which lets one object serve for both undo and redo.
      int restoreDot = getDot();
      int restoreMark = getMark();
      JTextArea textArea = owner.getTextArea();
      Caret caret = textArea.getCaret();
      setDot(caret.getDot());
      setMark(caret.getMark());
      // The caret is moved only when the text area has focus; offsets past the text length
      // are ignored to avoid an invalid position.
      if (caret != null && textArea.isFocusOwner())
      {
         textArea.requestFocus();
         int length = textArea.getText().length();
         if (restoreDot >= 0 && restoreDot <= length)
         {
            caret.setDot(restoreDot);
         }
         if (restoreMark >= 0 && restoreMark <= length)
         {
            // moveDot after setDot restores a selection between mark and dot; with equal values it
            // is just a caret.
            caret.moveDot(restoreMark);
         }
      }
   }

   /**
    * Releases the reference to the editor.
    */
   @Override
   public void dispose()
   {
      // Drops the editor reference so history entries do not keep a closed editor alive.
      owner = null;
   }
}
