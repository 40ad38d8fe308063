/*
 * Menu action that, for any event it gets, asks the model validator given at construction to show
 * its project info.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** GoTo > Project Info of the model validator. */
public class ProjectInfoAction implements ActionListener {

	private final ModelValidator validator;

	public ProjectInfoAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.showProjectInfo();
	}
}
