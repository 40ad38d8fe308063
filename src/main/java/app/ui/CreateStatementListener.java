/*
 * Switches the view to a customized create statement. A blank statement, or one that
 * sameIdentifier finds equal to freshly generated text, is handled as Yes. Otherwise the user
 * picks Yes to replace it with generated SQL, No to keep it, or Cancel to stop. Yes and No both
 * mark the view customized inside one undo transaction.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class CreateStatementListener implements ActionListener {
	final ViewEditorContent owner;
	
	CreateStatementListener(ViewEditorContent owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) {
		//if the current create statement differs from the generated one,
		//ask the user before replacing it.
		
		DbView view = owner.owner.getEntity();
		
		int result = JOptionPane.YES_OPTION;
		
		String stmt = view.getCreateStatement();
		// The comparison uses getViewSpec(view, false), while the replacement below uses the
		// one-argument getViewSpec.
		CreateStatementResult spec = ViewSqlGenerator.getViewSpec(view, false);
		spec.customized = true;
		String generatedStmt = new ViewSqlGenerator().buildCreateViewSql(spec);
		
		if (null != stmt && stmt.trim().length() != 0
				&& (!new ViewSqlGenerator().sameIdentifier(stmt, generatedStmt))){
			Component c = SwingUtilities.getRoot(owner);
			Messages m = Messages.getInstance();
			String title = m.getString("Switch to customized create statement");
			String msg = m.getString("Do you want to generate customized create statement from View Editor?");
			result = DialogUtil.showOptionDialog(c, msg, title
					, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		}
		
		// Cancel returns before the undo transaction begins, so nothing changes.
		if (JOptionPane.CANCEL_OPTION == result)
			return;
		
		//YES generate create statement
		//NO keep customized create statement
		
		UndoTransaction undoTrans = new UndoTransaction();
		undoTrans.begin(0);
		
		UndoManager undoMgr = UndoManager.getInstance();
		if (JOptionPane.YES_OPTION == result) {					
			// Each property is recorded only when the undo manager exists, is recording and is not
			// suspended, and always before its setter runs.
			if (null != undoMgr && undoMgr.isRecording() && !undoMgr.isSuspended()) {
				undoMgr.record(view.getModelPropertyByName("createStatement"));
			}
			
			spec = ViewSqlGenerator.getViewSpec(view);
			//set customized flag to true (user switching to customized mode).
			spec.customized = true;
			String sql = new ViewSqlGenerator().buildCreateViewSql(spec);
			view.setCreateStatement(sql);
		}
		
		if (null != undoMgr && undoMgr.isRecording() && !undoMgr.isSuspended()) {
			undoMgr.record(view.getModelPropertyByName("customizedCreateStatement"));
		}
		view.setCustomized(true);
		
		undoTrans.end();		
	}
}
