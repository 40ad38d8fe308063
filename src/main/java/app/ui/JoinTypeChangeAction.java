/*
 * Applies a join type picked from the join menu to a join definition, inside an undo transaction.
 * The chosen type arrives as the menu item's action command. When it differs from the type the
 * menu was built with, a switch to type 3 may first need the user's confirmation. The "type"
 * property is then handed to the undo manager, the new type is set, and the transaction commits.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

/**
 * Action for changing the join type on the join definition.
 *
 * @see ViewJoin
 * @see ViewSqlGenerator
 *
 */
class JoinTypeChangeAction extends MenuAction {
    /**
     * Type in effect when the menu was built; a command equal to it does nothing.
     */
    final int joinType;
    final ViewJoin joinDefinition;
    final JoinTypeMenu menu;

    JoinTypeChangeAction(JoinTypeMenu menu, int joinType, ViewJoin joinDefinition) {
        super();
        this.menu = menu;
        this.joinType = joinType;
        this.joinDefinition = joinDefinition;
    }

    @Override
    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        int newType = Integer.parseInt(event.getActionCommand());
        if (this.joinType != newType) {
            if (3 == newType
                    && ViewSqlGenerator
                            .canDelete(this.joinDefinition.getModelRepository().getContext())) {
                Messages messages = Messages.getInstance();
                String title = messages.translate("Full Outer Join");
                String detail = messages.translate("MySQL don't support Full Outer Join.\n"
                        + "Do you really need to change to Full Outer Join?");
                if (DialogUtil.showOptionDialog(this.menu.getInvoker(), detail, title, 0, 3) != 0) {
                    // keep the current join type unless the user confirms
                    return;
                }
            }
            UndoTransaction setJoinType = new UndoTransaction();
            setJoinType.setMode(0);
            UndoManager undoManager = UndoManager.getInstance();
            // The property goes to the undo manager only while it is recording and not undoing,
            // and before setJoinType, so it is registered ahead of the change.
            if (undoManager != null && undoManager.isRecording() && !undoManager.isUndoing()) {
                undoManager.record(this.joinDefinition.getModelPropertyByName("type"));
            }
            this.joinDefinition.setJoinType(newType);
            setJoinType.commit();
        }
    }
}
