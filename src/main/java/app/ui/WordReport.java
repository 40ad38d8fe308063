/*
 * Builds the report by feeding one DocumentWriter in a fixed order: the title heading, a glossary
 * section when one exists, a level-1 section for each chart or decision table diagram in the
 * project's diagram order, and then one documentation section. Images are written through a
 * synchronous export context into a fresh temporary directory. Nothing reaches the target file
 * until save is called at the end.
 */
package app.ui;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The Word report of a project: its glossary as a table, each chart diagram's and decision
 * table's tables, and the documentation of its other elements converted from HTML. Diagram sizes
 * (pixels) become points at 96 to 72.
 */
public class WordReport {

	/** Pixels of the diagram editors to points of the document. */
	static final SizeScaler PIXELS_TO_POINTS = size -> Math.round(size * 0.75f);

	private final ModelContext2 project;
	private final DocumentSettings settings = new DocumentSettings();

	public WordReport(ModelContext2 project) {
		this.project = project;
	}

	/** Writes the report to the file. */
	public void write(File file) throws IOException {
		File images = Files.createTempDirectory("word-report").toFile();
		DocxExportContext context = new DocxExportContext(project, images);
		context.setSynchronous(true);
		DocumentWriter writer = new DocumentWriter(context, settings);
		Messages messages = Messages.getInstance();
		// The level-0 heading is the title; a project with a null name gets the translated word
		// "Report".
		writer.addHeading(project.getName() == null ? messages.translate("Report") : project.getName(), 0);
		PluginProject plugin = PluginProject.of(project);

		// The glossary section appears only when at least one glossary element exists.
		if (project.getDiagramContext().getElementsByType(GlossaryImpl.MODEL_TYPE).length > 0) {
			writer.addHeading(messages.translate("Glossary"), 1);
			new GlossaryDiagramWriter().exportGlossary(null, settings, plugin, writer);
		}
		// Both writers return the shared scaler, so a 200-pixel width becomes round(150.0) = 150
		// points.
		ChartDiagramWriter charts = new ChartDiagramWriter() {
			protected SizeScaler createScaler() {
				return PIXELS_TO_POINTS;
			}
		};
		DecisionTableDiagramWriter decisionTables = new DecisionTableDiagramWriter() {
			protected SizeScaler createScaler() {
				return PIXELS_TO_POINTS;
			}
		};
		for (EditorTool diagram : project.getDiagrams()) {
			if (diagram instanceof ChartDiagram) {
				writer.addHeading(diagram.getName(), 1);
				charts.exportChart(new ChartDiagramUIModel((ChartDiagram) diagram, project), settings, plugin, writer);
			} else if (diagram instanceof DecisionTableDiagram && ((DecisionTableDiagram) diagram).getDecisionTable() != null) {
				writer.addHeading(diagram.getName(), 1);
				decisionTables.exportDecisionTable(new DecisionTableDiagramUIModel((DecisionTableDiagram) diagram, project),
						settings, plugin, writer);
			}
		}

		// The heading is added on the first documented element, so a project with no documentation
		// gets no empty section.
		boolean documented = false;
		Dimension page = new Dimension((int) settings.getPageArea().getWidth(), (int) settings.getPageArea().getHeight());
		for (java.util.Iterator<ModelElement> it = project.getDiagramContext().elementIterator(); it.hasNext();) {
			ModelElement element = it.next();
			String documentation = element.getModelPropertyAsString("documentation");
			// Glossary elements are skipped because they were already written in the glossary
			// table.
			if (documentation == null || documentation.trim().length() == 0
					|| GlossaryImpl.MODEL_TYPE.equals(element.getModelType())) {
				continue;
			}
			if (!documented) {
				writer.addHeading(messages.translate("Documentation"), 1);
				documented = true;
			}
			writer.addHeading(element.getName(), 2);
			// HTML is converted to fit the page area, truncated to whole points. Other text goes
			// in as a single paragraph.
			if (DocumentWriter.isHtml(documentation)) {
				writer.addContent(new HtmlToDocxConverter().convert(documentation, context, page));
			} else {
				writer.addParagraph(documentation);
			}
		}
		writer.save(file);
	}
}
