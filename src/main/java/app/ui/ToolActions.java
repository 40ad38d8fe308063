/*
 * Backs the main window's tool menu commands. Most commands open a dialog, window or chooser over
 * the main window and either do the work themselves or hand it to an importer, generator, report
 * writer or task. Element lists read the open project's diagram context by model type, and several
 * commands only pass a tool name to UnavailableTool.tell. Several commands return silently when no
 * project is open. The only state kept is the use case list window, so a repeated request brings
 * that window forward instead of opening another.
 */
package app.ui;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import org.openide.filesystems.FileUtil;

/**
 * The commands of the main window's tool menus; each opens the tool that does the work.
 */
public class ToolActions {

	/**
	 * Read from the workbench on each call; every dialog and frame here uses it as its parent.
	 */
	private static Component window() {
		return AppContext.getInstance().getWorkbench().getWindow();
	}

	/** The names of the open project's elements of a model type. */
	public String[] getElementNames(String modelType) {
		// Returns an empty array when no project is open; names keep the diagram context's order,
		// and duplicate names are kept.
		List<String> names = new ArrayList<String>();
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project != null) {
			for (ModelElement e : project.getDiagramContext().getElementsByType(modelType)) {
				names.add(e.getName());
			}
		}
		return names.toArray(new String[names.size()]);
	}

	private void showElementList(String title, String modelType) {
		// The twelve visible rows set the list's height inside the scroll pane; the message dialog
		// is modal, and nothing is done with a selection.
		JList<String> list = new JList<String>(getElementNames(modelType));
		list.setVisibleRowCount(12);
		JOptionPane.showMessageDialog(window(), new JScrollPane(list), Messages.getInstance().translate(title),
				JOptionPane.PLAIN_MESSAGE);
	}

	public void showActorList() {
		showElementList("Actor List", "Actor");
	}

	public void showRequirementList() {
		showElementList("Requirement List", "Requirement");
	}

	public void showUseCaseNoteList() {
		showElementList("Use Case Note List", "UseCaseNote");
	}

	/** The use case list window of the open project (one at a time); closing it disposes its panel. */
	public void showUseCaseList() {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project == null) {
			return;
		}
		// isDisplayable becomes false once the frame has been disposed, so a closed window falls
		// through and a new one is made.
		if (useCaseList != null && useCaseList.isDisplayable()) {
			useCaseList.toFront();
			return;
		}
		ApplicationController controller = ApplicationContext.getInstance().getController();
		final TaskListPanel panel = new TaskListPanel(project, new ServiceLocator(controller), new TaskPoolLinker(controller));
		final javax.swing.JFrame frame = new javax.swing.JFrame(Messages.getInstance().translate("Use Case List"));
		frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// windowClosed fires because the frame is disposed on close, and it passes that disposal
		// on to the panel.
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosed(java.awt.event.WindowEvent e) {
				panel.dispose();
			}
		});
		frame.getContentPane().add(panel);
		frame.setSize(900, 600);
		frame.setLocationRelativeTo(window());
		frame.setVisible(true);
		// Stored only after the frame is shown, so the next call finds it displayable and brings
		// it to the front.
		useCaseList = frame;
	}

	/**
	 * Null until showUseCaseList first opens a window; it stays set after the window is disposed
	 * and is tested with isDisplayable.
	 */
	private java.awt.Window useCaseList;

	public void showScenarioList() {
		showElementList("Scenario List", "Scenario");
	}

	public void showProjectOptions() {
		ApplicationContext.getInstance().getProject().getProjectActions().showProperties();
	}

	public void showProjectPublisher() {
		// Like the other commands that call UnavailableTool.tell, this passes only the parent
		// window and the tool's name.
		UnavailableTool.tell(window(), "Project Publisher");
	}

	public void generatePdfReport() {
		UnavailableTool.tell(window(), "PDF Report");
	}

	public void manageViewpoints() {
		UnavailableTool.tell(window(), "Manage Viewpoints");
	}

	public void showProjectManagementLookups() {
		UnavailableTool.tell(window(), "Project Management Look-ups");
	}

	public void generateHtmlReport() {
		UnavailableTool.tell(window(), "HTML Report");
	}

	/** Asks for a .docx file and writes the open project's Word report to it. */
	public void generateWordReport() {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project == null) {
			return;
		}
		javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
		chooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter("Word (*.docx)", "docx"));
		// An unnamed project proposes report.docx.
		String name = project.getName() == null ? "report" : project.getName();
		chooser.setSelectedFile(new File(name + ".docx"));
		if (chooser.showSaveDialog(window()) != javax.swing.JFileChooser.APPROVE_OPTION) {
			return;
		}
		File file = chooser.getSelectedFile();
		// The check ignores case, so Report.DOCX is kept as it is, while a name such as report
		// becomes report.docx.
		if (!file.getName().toLowerCase().endsWith(".docx")) {
			file = new File(file.getPath() + ".docx");
		}
		Messages messages = Messages.getInstance();
		try {
			// Success is reported only when write returns; an IOException is logged and its
			// message is shown instead.
			new WordReport(project).write(file);
			JOptionPane.showMessageDialog(window(), messages.format("Report written to {0}", file.getPath()),
					messages.translate("Generate Word Report"), JOptionPane.INFORMATION_MESSAGE);
		} catch (IOException e) {
			ErrorLog.log(e);
			JOptionPane.showMessageDialog(window(), e.getMessage(), messages.translate("Generate Word Report"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/** The report writer's document of the open project, in a window of its own. */
	public void showReportWriter() {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project == null) {
			return;
		}
		javax.swing.JFrame frame = new javax.swing.JFrame(Messages.getInstance().translate("Report Writer"));
		frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// Each call opens a new frame; unlike the use case list, no frame is remembered.
		frame.getContentPane().add(new JScrollPane(new ReportWriterView(project)));
		frame.setSize(700, 800);
		frame.setLocationRelativeTo(window());
		frame.setVisible(true);
	}

	public void instantReverse() {
		UnavailableTool.tell(window(), "Instant Reverse");
	}

	public void instantReverseJavaToSequenceDiagram() {
		UnavailableTool.tell(window(), "Java to Sequence Diagram");
	}

	public void importRoseProject() {
		// Each importer gets a display name and the file extensions it accepts; Visio and XMI
		// accept several.
		new OtherToolImporter("Rose", "mdl").importFile(window());
	}

	public void importRationalModel() {
		new OtherToolImporter("Rational Model", "emx").importFile(window());
	}

	public void importRhapsodyProject() {
		new OtherToolImporter("Rhapsody", "rpy").importFile(window());
	}

	public void importSystemArchitect() {
		new OtherToolImporter("System Architect", "xml").importFile(window());
	}

	public void importVisio() {
		new OtherToolImporter("Visio", "vsd", "vdx", "vsdx").importFile(window());
	}

	public void importVisualUml() {
		new OtherToolImporter("Visual UML", "umlx").importFile(window());
	}

	public void importXmi() {
		new OtherToolImporter("XMI", "xmi", "xml").importFile(window());
	}

	/** Imports the procedures and symbols of an XML model file as a new diagram, and opens it. */
	public void importXml() {
		javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
		// The filter accepts both .xml and .pdm files.
		chooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter("XML", "xml", "pdm"));
		if (chooser.showOpenDialog(window()) == javax.swing.JFileChooser.APPROVE_OPTION) {
			importXml(chooser.getSelectedFile());
		}
	}

	/**
	 * Takes the file directly and skips the chooser. A failure while importing or opening is
	 * logged and shown, and the method then returns without listing problems.
	 */
	void importXml(File file) {
		ImportContext context = new ImportContext(ApplicationContext.getInstance().getProject());
		try {
			DiagramManager.getInstance().openDiagram(context.importFile(file));
		} catch (Exception e) {
			ErrorLog.log(e);
			JOptionPane.showMessageDialog(window(), e.getMessage(), Messages.getInstance().translate("Import XML"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Problems are listed only after the diagram has opened, so an import can succeed with
		// warnings.
		if (!context.getProblems().isEmpty()) {
			JOptionPane.showMessageDialog(window(), new JScrollPane(new JList<Object>(context.getProblems().toArray())),
					Messages.getInstance().translate("Import XML"), JOptionPane.WARNING_MESSAGE);
		}
	}

	public void importXpdl() {
		new OtherToolImporter("XPDL", "xpdl").importFile(window());
	}

	/** Asks which generator to run and runs it on the source root. */
	public void runInstantGenerator(String sourceRoot) {
		GeneratorDefinition[] all = GeneratorDefinition.getAll();
		// names[0] is the dialog's initial choice, so at least one generator definition must
		// exist.
		String[] names = new String[all.length];
		for (int i = 0; i < all.length; i++) {
			names[i] = all[i].getName();
		}
		Object chosen = JOptionPane.showInputDialog(window(), Messages.getInstance().translate("Generate code in:"),
				Messages.getInstance().translate("Instant Generator"), JOptionPane.QUESTION_MESSAGE, null, names, names[0]);
		// Cancelling the dialog yields null, and nothing runs.
		if (chosen != null) {
			runGenerator(sourceRoot, (String) chosen);
		}
	}

	/**
	 * Writes the open project's classes with the named generator under the IDE project's source
	 * root, and has the IDE see the new files.
	 */
	public void runGenerator(String sourceRoot, String generatorName) {
		GeneratorDefinition generator = GeneratorDefinition.find(generatorName);
		// An unknown generator name gets the same message as a missing source root.
		if (sourceRoot == null || generator == null) {
			JOptionPane.showMessageDialog(window(), Messages.getInstance().translate("No source folder to generate code in."));
			return;
		}
		File root = new File(sourceRoot);
		try {
			generator.generate(ApplicationContext.getInstance().getProject().getDiagramContext(), root);
			// Refreshing the folder through the IDE file system lets the IDE notice the generated
			// files; this runs only when generation did not throw.
			FileUtil.refreshFor(root);
		} catch (IOException e) {
			ErrorLog.log(e);
			JOptionPane.showMessageDialog(window(), e.getMessage(), Messages.getInstance().translate("Instant Generator"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Asks a language and a folder, and writes the ORM code of the open project's classes there. */
	public void generateOrmCode() {
		Object language = JOptionPane.showInputDialog(window(), Messages.getInstance().translate("Language:"),
				Messages.getInstance().translate("Generate ORM Code"), JOptionPane.QUESTION_MESSAGE, null,
				OrmCodeGeneration.LANGUAGES, OrmCodeGeneration.LANGUAGES[0]);
		// Cancelling either the language dialog or the folder dialog stops before anything is
		// written.
		if (language == null) {
			return;
		}
		javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
		chooser.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
		if (chooser.showSaveDialog(window()) != javax.swing.JFileChooser.APPROVE_OPTION) {
			return;
		}
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		// Only the number of returned file paths is shown to the user.
		List<String> files = OrmCodeGeneration.generate(project.getDiagramContext(), project.getName(), (String) language,
				chooser.getSelectedFile());
		JOptionPane.showMessageDialog(window(), Messages.getInstance().format("{0} file(s) generated.", files.size()));
	}

	/** Opens the key manager over the main window. */
	public KeyManagerDialog showKeyManager() {
		Component w = window();
		// Uses the main window itself as the dialog owner when it is a Window; otherwise it uses
		// that component's window ancestor.
		KeyManagerDialog dialog = new KeyManagerDialog(w instanceof java.awt.Window ? (java.awt.Window) w : javax.swing.SwingUtilities.getWindowAncestor(w));
		dialog.setVisible(true);
		return dialog;
	}

	/** Asks for a .zip file and exports the open project to it as a package of model files under short unique names. */
	public void exportProjectPackage() {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project == null) {
			return;
		}
		javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
		// An unnamed project proposes project.zip; unlike the Word report, no extension is added
		// to the chosen name.
		chooser.setSelectedFile(new File((project.getName() == null ? "project" : project.getName()) + ".zip"));
		if (chooser.showSaveDialog(window()) == javax.swing.JFileChooser.APPROVE_OPTION) {
			exportProjectPackage(chooser.getSelectedFile());
		}
	}

	/** Exports the open project's package to the file under the progress dialog; false (after telling the user) when it fails. */
	public boolean exportProjectPackage(File file) {
		ProjectPackageTask task = new ProjectPackageTask(ApplicationContext.getInstance().getProject(), file);
		// The task's error is read after TaskRunner.run returns, so this relies on run having
		// finished the task by then.
		TaskRunner.run(window(), task);
		// Only the error's message is shown to the user; unlike the other failures in this class,
		// it is not logged here.
		if (task.getError() != null) {
			JOptionPane.showMessageDialog(window(), task.getError().getMessage(),
					Messages.getInstance().translate("Export Project Package"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
}
