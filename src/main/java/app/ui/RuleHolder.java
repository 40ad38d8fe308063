/*
 * Puts the rule table under its header at the top of a border layout, so the table keeps its
 * preferred height instead of filling the panel.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Holds a decision table's rule table with its header.
 */
class RuleHolder extends JPanel {
	private final RuleTable ruleTable;

	RuleHolder(RuleTable ruleTable) {
		super(new BorderLayout());
		this.ruleTable = ruleTable;
		JPanel top = new JPanel(new BorderLayout());
		top.add(ruleTable.getTableHeader(), BorderLayout.NORTH);
		top.add(ruleTable, BorderLayout.CENTER);
		add(top, BorderLayout.NORTH);
	}

	RuleTable getRuleTable() {
		return ruleTable;
	}
}
