package app.ui;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
  * Dialog with option to select project to apply some transformation.
  */
class ProjectSelectionDialog extends MessageDialog {

    Combo projectCombo = null;
    final ProjectPromptRunner owner;

    ProjectSelectionDialog(
        ProjectPromptRunner owner,
        Shell parent,
        String dialogTitle,
        Image dialogTitleImage,
        String dialogMessage,
        int dialogImageType,
        String[] dialogButtonLabels,
        int defaultIndex) {
        super(
            parent,
            dialogTitle,
            dialogTitleImage,
            dialogMessage,
            dialogImageType,
            dialogButtonLabels,
            defaultIndex);

        this.owner = owner;
    }

    @Override
    protected void buttonPressed(int buttonId) {
        // Recorded before the dialog closes so callers can read the result after open() returns.
        ProjectSelector.buttonResult= buttonId;
        if(ProjectSelector.buttonResult == 0)
        {
            // With an empty project list nothing is selected (index -1), and no project is chosen.
            int index = projectCombo.getSelectionIndex();
            owner.selector.selectedProjectName = index < 0 ? "" : projectCombo.getItem(index);
        }
        super.buttonPressed(buttonId);
    }

  /**
   * Creates the custom area. This method is overridden to create the combo-box which holds
   * the names of the projects.
  */
    protected Control createCustomArea(Composite parent) {
        Label label = new Label(parent, SWT.HORIZONTAL);
        label.setText("Projects :  ");
        label.setAlignment(SWT.RIGHT);

        // Create the project control
        projectCombo = new Combo(parent, SWT.READ_ONLY);
        projectCombo.setItems(owner.projectNames);
        // Preselecting the first item gives OK a valid selection whenever any projects exist.
        if (owner.projectNames.length > 0) {
            projectCombo.select(0);
        }

        // Empty spacer label
        new Label(parent, SWT.HORIZONTAL);
        // Returns the passed composite itself instead of a new child, so the label, combo and
        // spacer sit directly in the dialog's custom area.
        return parent;
    }

}
