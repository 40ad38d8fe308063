/*
 * Holds the validator's one open Project and replaces it on open or drops it on close, each time
 * resetting the validator's views and title. Check commands call the validator's check methods
 * with a null event. Find commands first store their query, which the validator can then read
 * through getQuery. After a check edits the document, projectChanged re-indexes the entries and
 * refreshes the views. A static helper parses the dependent projects out of a summary text.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Opens, saves and closes the model validator's project, and runs its goto, find and check jobs. */
public class ProjectController {

	/**
	 * Summary lines of the form "Dependent project: name (value)" are parsed by
	 * getDependentProjects.
	 */
	static final String DEPENDENT = "Dependent project: ";

	private final ModelValidator validator;
	private Project project;
	/**
	 * Set by each find method just before it calls the validator.
	 */
	private String query;

	public ProjectController(ModelValidator validator) {
		this.validator = validator;
	}

	public Project getProject() {
		return project;
	}

	public ModelValidator getValidator() {
		return validator;
	}

	public File getCurrentFile() {
		return project == null ? null : project.getFile();
	}

	/** What the last Find item looks for. */
	public String getQuery() {
		return query;
	}

	/** Reads the file as the open project; with closeTabs the old project's tabs go too. */
	public void open(File file, boolean closeTabs) {
		try {
			// The file is parsed into a local first, so a failing parse leaves the previous
			// project open and only shows the error.
			Project opened = new Project(file);
			project = opened;
			validator.resetAll(closeTabs);
			validator.updateTitle(project.getInfo().getName());
		} catch (Exception ex) {
			ErrorLog.log(ex);
			JOptionPane.showMessageDialog(validator, "Cannot open " + file.getAbsolutePath() + ":\n" + ex, "Open",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Writes the project (with the changes checks made) to another file. */
	public void save(File file) throws Exception {
		// The project keeps its original file, so getCurrentFile and compact still refer to the
		// file it was opened from.
		project.write(file, true);
		project.setModified(false);
	}

	/** Rewrites the current file without the whitespace between entries. */
	public void compact() {
		if (project == null) {
			return;
		}
		try {
			File file = project.getFile();
			long before = file.length();
			// Re-reads the file from disk, so unsaved changes in the open project are not in the
			// compacted file, and the open project is not replaced.
			Project fresh = new Project(file);
			stripWhitespace(fresh.getDocument().getDocumentElement());
			fresh.write(file, false);
			// The file's length is measured before and after the rewrite to show the size change
			// in bytes.
			JOptionPane.showMessageDialog(validator, "Compacted " + file.getName() + ": " + before + " -> " + file.length() + " bytes");
		} catch (Exception ex) {
			ErrorLog.log(ex);
			JOptionPane.showMessageDialog(validator, "Failed to compact: " + ex, "Compact", JOptionPane.ERROR_MESSAGE);
		}
	}

	private static void stripWhitespace(Node node) {
		NodeList children = node.getChildNodes();
		// Walks backwards because removing a child shifts the later indexes of the live child
		// list. Only whitespace-only text nodes are removed, and every other child is processed
		// recursively.
		for (int i = children.getLength() - 1; i >= 0; i--) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0) {
				node.removeChild(child);
			} else {
				stripWhitespace(child);
			}
		}
	}

	/** Closes the project, asking first when checks changed it and ask is set. */
	public void close(boolean ask) {
		if (project == null) {
			return;
		}
		// Any answer other than Yes keeps the project open.
		if (ask && project.isModified() && JOptionPane.showConfirmDialog(validator,
				"The project was changed and not saved. Close it?", "Close", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		project = null;
		validator.resetAll(true);
		validator.updateTitle(null);
	}

	/** Shows the entry's text in its tab and selects it in its tree. */
	public JTextArea show(OpenModel model) {
		JTextArea area = validator.openModelArea(model);
		// The entry's XML is serialized from its node in the document.
		area.setText(model.parent.getText(model));
		area.select(0, 0);
		return area;
	}

	private void showAndSelect(OpenModel model) {
		show(model);
		// Models are selected in the model tree, and diagrams and shapes in the diagram tree.
		ProjectTree tree = model.kind == OpenModel.MODEL ? (ProjectTree) validator.getModelTree() : validator.getDiagramTree();
		tree.select(model);
		validator.selectTreeTab(tree);
	}

	public void gotoByAddress(String address, int kind) {
		OpenModel model = project.getByAddress(address, kind);
		if (model == null) {
			JOptionPane.showMessageDialog(validator, "Nothing at address " + address);
		} else {
			showAndSelect(model);
		}
	}

	public void gotoFileById(String id) {
		// Every entry with that id, whether model, diagram or shape, is shown and selected in
		// turn; when none match, only the message appears.
		List found = project.findById(id);
		if (found.isEmpty()) {
			JOptionPane.showMessageDialog(validator, "No file with id " + id);
		}
		for (int i = 0; i < found.size(); i++) {
			showAndSelect((OpenModel) found.get(i));
		}
	}

	/** Runs every check of the Check menu that reports without changing the project. */
	public void runAllChecks() {
		// Each check is called with a null event, in this fixed order.
		validator.checkNoUsedModel(null);
		validator.checkGenericResourceShape(null);
		validator.checkNoReferenceFk(null);
		validator.checkNonExistingReferencings(null);
		validator.checkNoUserTypeColumns(null);
		validator.checkNoModelShapes(null);
		validator.checkDiagramLostChilds(null);
		validator.checkModelViewNotFound(null);
		validator.checkLifelineContainsOperand(null);
		validator.checkOperandContainsLifeline(null);
		validator.checkCombinedFragmentOperand(null);
		validator.checkBpGroupInvalidEvent(null);
		validator.checkDuplicatedId(null);
		validator.checkDuplicatedInstance(null);
		validator.checkDuplicateChildDifferentParent(null);
		validator.checkWronglyCompositeModel(null);
		validator.checkChildPropertyNull(null);
		validator.checkEmptyContainer(null);
		validator.checkDuplicatedOperations(null);
		validator.checkDuplicatedReqBpId(null);
		validator.checkUserIdParentMismatch(null);
	}

	public void runRelationshipsCheck() {
		validator.checkRelationshipsDelete(null);
	}

	public void cleanGarbage() {
		validator.checkGarbageOut(null);
	}

	public void runNoUsedModelsCheck() {
		validator.checkNoUsedModel(null);
	}

	public void runGenericShapesCheck() {
		validator.checkGenericResourceShape(null);
	}

	public void runNoReferenceFkCheck() {
		validator.checkNoReferenceFk(null);
	}

	public void runNonExistingReferencingsCheck() {
		validator.checkNonExistingReferencings(null);
	}

	public void findModelByName(String name) {
		query = name;
		validator.findModelByName(null);
	}

	public void findDiagramByName(String name) {
		query = name;
		validator.findDiagramByName(null);
	}

	public void findReferencedModelById(String id) {
		query = id;
		validator.findReferencedModelById(null);
	}

	public void findModelByContent(String content) {
		query = content;
		validator.findModelByContent(null);
	}

	/** Called after a check changed the project: the trees are built again. */
	void projectChanged() {
		// Addresses are positions, so removed entries shift them and the lists must be rebuilt.
		// The views are reset with false, keeping the open tabs.
		project.index();
		validator.resetAll(false);
	}

	/** The dependent projects a project summary lists. */
	public static DependentProject[] getDependentProjects(String summary) {
		// For example, "Dependent project: A (x) (y)" gives "A" and "x) (y", because the first "
		// (" splits the line. Lines missing the prefix, the " (" or the closing ")" are skipped.
		List list = new ArrayList();
		StringTokenizer lines = new StringTokenizer(summary, "\n");
		while (lines.hasMoreTokens()) {
			String line = lines.nextToken();
			int open = line.indexOf(" (");
			if (line.startsWith(DEPENDENT) && open > 0 && line.endsWith(")")) {
				list.add(new DependentProject(line.substring(DEPENDENT.length(), open), line.substring(open + 2, line.length() - 1)));
			}
		}
		return (DependentProject[]) list.toArray(new DependentProject[list.size()]);
	}
}
