/*
 * Builds an XPDL document in memory from each ProcedureSelectionTool diagram of the project, then
 * writes it to the file in one indented transform at the end, so nothing is written if building
 * fails. Each diagram's shapes go into its Activities or Transitions list. A Connector always
 * becomes a transition, and other shapes become activities only when they have a model. The
 * monitor gets one line per exported diagram with its activity count.
 */
package app.ui;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the project's business process diagrams to an XPDL 2.1 file: a workflow process for
 * each diagram, with an activity for each shape and its place on the diagram, and a transition for
 * each connector.
 */
public class XpdlExportTask {
	static final String NS = "http://www.wfmc.org/2008/XPDL2.1";

	public void export(ModelContext2 project, File file, ImportMonitor monitor) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element pkg = doc.createElementNS(NS, "Package");
		pkg.setAttribute("Id", project.getName());
		pkg.setAttribute("Name", project.getName());
		doc.appendChild(pkg);
		Element processes = add(doc, pkg, "WorkflowProcesses");
		for (EditorTool diagram : project.getDiagrams()) {
			// Other diagram kinds get no WorkflowProcess and no log line.
			if (!(diagram instanceof ProcedureSelectionTool)) {
				continue;
			}
			Element process = add(doc, processes, "WorkflowProcess");
			process.setAttribute("Id", diagram.getId());
			process.setAttribute("Name", String.valueOf(diagram.getName()));
			Element activities = add(doc, process, "Activities");
			// Both lists are appended up front, so each process holds Activities then Transitions,
			// even when either is empty.
			Element transitions = add(doc, process, "Transitions");
			int n = 0;
			for (DiagramShape shape : diagram.getElements()) {
				ModelElement model = shape.getModel();
				if (shape instanceof Connector) {
					Connector c = (Connector) shape;
					Element transition = add(doc, transitions, "Transition");
					transition.setAttribute("Id", shape.getId());
					// From and To are the model ids of the connector's ends, the same ids the
					// activities use, not shape ids.
					transition.setAttribute("From", c.getSource().getModel().getId());
					transition.setAttribute("To", c.getTargetNode().getModel().getId());
					continue;
				}
				if (model == null) {
					continue;
				}
				Element activity = add(doc, activities, "Activity");
				activity.setAttribute("Id", model.getId());
				activity.setAttribute("Name", String.valueOf(model.getName()));
				add(doc, activity, "Description").setTextContent(model.getModelType());
				Element info = add(doc, add(doc, activity, "NodeGraphicsInfos"), "NodeGraphicsInfo");
				info.setAttribute("Width", String.valueOf(shape.getBounds().width));
				info.setAttribute("Height", String.valueOf(shape.getBounds().height));
				Element at = add(doc, info, "Coordinates");
				at.setAttribute("XCoordinate", String.valueOf(shape.getBounds().x));
				at.setAttribute("YCoordinate", String.valueOf(shape.getBounds().y));
				// Only activities are counted, so a diagram with three modelled shapes and two
				// connectors logs 3 activities.
				n++;
			}
			monitor.log(diagram.getName() + ": " + n + " activities");
		}
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.INDENT, "yes");
		t.transform(new DOMSource(doc), new StreamResult(file));
	}

	private static Element add(Document doc, Element parent, String name) {
		Element e = doc.createElementNS(NS, name);
		parent.appendChild(e);
		return e;
	}
}
