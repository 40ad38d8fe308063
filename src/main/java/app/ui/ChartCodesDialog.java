package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Model > Chart Codes: the codes of the active chart diagram's chart type in a code list, where
 * codes of the project are added and removed, and the project's code types exported to an XML file
 * and imported from one.
 */
public class ChartCodesDialog {

	/** Opens the code list of the active chart diagram's type; tells the user when no chart diagram is active. */
	public static void open(Component owner) {
		vpsdenb.component.DiagramComponent active = DiagramManager.getInstance().getActiveDiagram();
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		ChartModel model = null;
		// A model is found only when a chart diagram is active and a project is open; anything
		// else shows the message below.
		if (active != null && project != null && active.getDiagram() instanceof ChartDiagram) {
			ModelElement element = project.getDiagramContext().getElementById(((ChartDiagram) active.getDiagram()).getModelId());
			// An id that names no ChartModel counts as no model.
			model = element instanceof ChartModel ? (ChartModel) element : null;
		}
		// A chart model without a type also gets the message, since the codes come from the type.
		if (model == null || model.getRelationshipTypes() == null) {
			JOptionPane.showMessageDialog(owner, Messages.getInstance().translate("Open a chart diagram."));
			return;
		}
		ChartType type = model.getRelationshipTypes();
		JPanel content = new JPanel(new java.awt.BorderLayout());
		// Every edit marks the project modified and repaints the diagram.
		ModelEditor editor = () -> {
			project.getProject().setModified(true);
			active.repaint();
		};
		CodeListPanel codes = new CodeListPanel(editor, type.getCodes(), new CodeChooser(project.getDiagramContext(), type.getCodes()),
				project.getDiagramContext(), Messages.getInstance().translate("Codes"), content, active.getDiagram());
		content.add(codes, java.awt.BorderLayout.NORTH);
		JPanel buttons = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
		JButton export = new JButton(Messages.getInstance().translate("Export..."));
		export.addActionListener(e -> {
			File file = chooseFile(content, true);
			if (file != null) {
				CodeTypeXml.exportCodeTypes(project.getDiagramContext(), file);
			}
		});
		JButton importButton = new JButton(Messages.getInstance().translate("Import..."));
		importButton.addActionListener(e -> {
			File file = chooseFile(content, false);
			if (file != null) {
				ReportBuilder report = CodeTypeXml.importCodeTypes(project.getDiagramContext(), file);
				// The list is refreshed before the view, so the view sees the imported codes.
				codes.refresh();
				editor.refreshView();
				// Shown only when the import reported something.
				if (!report.isEmpty()) {
					JOptionPane.showMessageDialog(content, report.toString());
				}
			}
		});
		// Import needs the feature flag and an editable diagram; export stays enabled in every
		// case.
		importButton.setEnabled(FeatureFlags.codeTypesEnabled && active.getDiagram().isEditable());
		buttons.add(export);
		buttons.add(importButton);
		content.add(buttons, java.awt.BorderLayout.SOUTH);
		content.setName(Messages.getInstance().translate("Chart Codes") + " - " + type.getName());
		DialogWindow dialog = DialogWindow.create(owner, true, 4);
		dialog.setContent(content);
		dialog.showDialog();
	}

	/** Asks for the XML file of code types to write (save) or read; ".xml" is added to a saved name that lacks it. */
	private static File chooseFile(Component owner, boolean save) {
		JFileChooser fc = new JFileChooser();
		fc.setFileFilter(new FileNameExtensionFilter("XML (*.xml)", "xml"));
		// Cancelling returns null, and both callers then do nothing.
		if ((save ? fc.showSaveDialog(owner) : fc.showOpenDialog(owner)) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File f = fc.getSelectedFile();
		// Example: "codes" is saved as "codes.xml"; the check is case-sensitive, so "codes.XML"
		// becomes "codes.XML.xml". Opened files keep their name.
		return save && !f.getName().endsWith(".xml") ? new File(f.getParentFile(), f.getName() + ".xml") : f;
	}
}
