/*
 * Builds the join context menu from two sections. "Join Type" has one checkbox per joined table,
 * and "Join Expression" has six comparison radio items; the base class then adds its own items.
 * Each checkbox's action command is the join type that toggling its table would produce, so one
 * JoinTypeChangeAction serves both checkbox groups. Expression choices go to a
 * JoinExpressionListener. The overrides at the end turn off the header, submenus, checkable state
 * and item clearing for this menu.
 */
package app.ui;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 * Menu which shows the join type and join expression choices for a join.
 *
 */
public class JoinTypeMenu extends JoinTypeMenuBase {
    public JoinTypeMenu(MenuOwner owner) {
        super(owner);
    }

    @Override
    protected void addJoinItems(boolean joinEnabled) {
        JoinElement join = (JoinElement) this.element;
        ViewJoin definition = (ViewJoin) join.getJoin();
        int type = definition.getJoinType();

        addLabel(Messages.getInstance().translate("Join Type"));
        // Type 3 includes both tables' records, 1 only the from table, 2 only the to table, and 0
        // neither.
        boolean hasLeft = (type == 1 || type == 3);
        boolean hasRight = (type == 2 || type == 3);
        JoinTypeChangeAction action = new JoinTypeChangeAction(this, type, definition);
        JCheckBoxMenuItem left = createCheckBoxItem("FromJoinType", null, Messages.getInstance().translate(
                "Include {0} Records", join.getFromTable().getName()), hasLeft);
        JCheckBoxMenuItem right = createCheckBoxItem("ToJoinType", null, Messages.getInstance().translate(
                "Include {0} Records", join.getToTable().getName()), hasRight);
        // Each command flips one side. For type 1, left gives joinTypeValue(false, false) = 0 and
        // right gives joinTypeValue(true, true) = 3, which is the case where JoinTypeChangeAction
        // asks for confirmation.
        left.setActionCommand(String.valueOf(joinTypeValue(!hasLeft, hasRight)));
        right.setActionCommand(String.valueOf(joinTypeValue(hasLeft, !hasRight)));
        getGroup("FromJoinType").setHandler(action); //$NON-NLS-1$
        getGroup("ToJoinType").setHandler(action); //$NON-NLS-1$
        add(left);
        add(right);

        addLabel(Messages.getInstance().translate("Join Expression"));
        JoinExpressionListener equivalence = new JoinExpressionListener(this, definition);
        // Labels read as table.column for each end and fill {0} and {1} in every comparison text.
        String[] expressions = new String[] {
                joinEndLabel(join.getFromTable(), definition.getFromColumn()),
                joinEndLabel(join.getToTable(), definition.getToColumn())
        };
        // Current expression index; each radio item carries its own value 0 to 5 in the order =,
        // <>, <, <=, >, >=.
        int expression = definition.getExpression();
        add(createRadioItem(expression, 0, Messages.getInstance().translate("{0} = {1}",
                expressions), null, equivalence, null, "JoinExpressionEquals"));
        add(createRadioItem(expression, 1, Messages.getInstance().translate("{0} <> {1}",
                expressions), null, equivalence, null, "JoinExpressionNotEquals"));
        add(createRadioItem(expression, 2, Messages.getInstance().translate("{0} < {1}",
                expressions), null, equivalence, null, "JoinExpressionLessThan"));
        add(createRadioItem(expression, 3, Messages.getInstance().translate(
                "{0} <= {1}", expressions), null, equivalence, null,
                "JoinExpressionLessThanOrEqualsTo"));
        add(createRadioItem(expression, 4, Messages.getInstance().translate(
                "{0} > {1}", expressions), null, equivalence, null, "JoinExpressionGreaterThan"));
        add(createRadioItem(expression, 5, Messages.getInstance().translate(
                "{0} >= {1}", expressions), null, equivalence, null,
                "JoinExpressionGreaterThanOrEqualsTo"));
        super.addJoinItems(joinEnabled);
    }

    private String joinEndLabel(ViewTable table, DbObject column) {
        return table.getName() + "." + column.getNickname();
    }

    /**
     * Reverses the mapping used for hasLeft and hasRight: neither gives 0, both give 3, left only
     * gives 1 and right only gives 2.
     */
    private int joinTypeValue(boolean hasLeft, boolean hasRight) {
        return (!(hasLeft || hasRight) ? 0 : (hasLeft && hasRight) ? 3
                : (hasLeft) ? 1 : 2);
    }

    @Override
    protected void addActionItem(Messages messages, MenuAction action) {
        addActionItem(messages, action, this, null);
    }

    @Override
    protected boolean isCheckable() {
        return false;
    }

    @Override
    protected void addHeader(Messages messages) {
    }

    @Override
    protected void addSubmenu(JMenu submenu, String prefix, Messages messages) {
    }

    @Override
    protected void addSubmenuItems(Messages messages, JMenu submenu, String menuId) {
    }

    @Override
    protected void clearItems() {
        // Do nothing
    }
}
