package app.ui;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The team server stand-in's process, resource and artifact services (the A3 requirements
 * server), answering the program's ClientProcessController, ClientResourceController and
 * ArtifactService. It keeps in memory the projects with their process cells (one project,
 * "Requirements", with the cells Elicitation and Analysis, to start with), the requirements and
 * diagram artifacts created in the cells, and the references to them. Requests are the parameters
 * as XML (params/p); answers are response elements with the values as children.
 */
public class RequirementsService {
	private final Map<String, String> sessions = new HashMap<String, String>();
	private final List<Project> projects = new ArrayList<Project>();
	private final Map<Integer, Resource> resources = new LinkedHashMap<Integer, Resource>();
	private int nextId = 1;

	static class Project {
		int id;
		String name;
		String process;
		Map<Integer, String> cells = new LinkedHashMap<Integer, String>();
	}

	/** A requirement or a diagram artifact in a process cell, and the references to it. */
	static class Resource {
		int id;
		int projectId;
		int cell;
		boolean artifact;
		String vpId;
		String name;
		String documentation;
		int imageBytes;
		Map<String, String> references = new LinkedHashMap<String, String>();
	}

	public RequirementsService() {
		addProject("Requirements", "Development", "Elicitation", "Analysis");
	}

	/** Adds a project with its process and cells; returns its id. */
	public synchronized int addProject(String name, String process, String... cells) {
		Project p = new Project();
		p.id = nextId++;
		p.name = name;
		p.process = process;
		for (String cell : cells) {
			p.cells.put(nextId++, cell);
		}
		projects.add(p);
		return p.id;
	}

	/** The names of the requirements the server holds, in the order they were created. */
	public synchronized List<String> getRequirementNames() {
		List<String> names = new ArrayList<String>();
		for (Resource r : resources.values()) {
			if (!r.artifact) {
				names.add(r.name);
			}
		}
		return names;
	}

	/** Answers one request to a controller path (/controllers/...?service=NAME). */
	public synchronized byte[] answer(String service, String session, byte[] body) throws java.io.IOException {
		try {
			return answerXml(service, session, body);
		} catch (java.io.IOException e) {
			throw e;
		} catch (Exception e) {
			throw new java.io.IOException(e);
		}
	}

	private byte[] answerXml(String service, String session, byte[] body) throws Exception {
		Map<String, String> p = params(body);
		Document out = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element response = out.createElement("response");
		out.appendChild(response);
		boolean ok = true;
		if ("LOGIN_STRING_STRING".equals(service)) {
			ok = notEmpty(p.get("username")) && notEmpty(p.get("password"));
			if (ok) {
				String id = UUID.randomUUID().toString();
				sessions.put(id, p.get("username"));
				response.setAttribute("session", id);
			}
		} else if (session == null || !sessions.containsKey(session)) {
			ok = false;
		} else {
			ok = serve(service, session, p, out, response);
		}
		response.setAttribute("success", String.valueOf(ok));
		StringWriter text = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(out), new StreamResult(text));
		return text.toString().getBytes(StandardCharsets.UTF_8);
	}

	private boolean serve(String service, String session, Map<String, String> p, Document out, Element response) throws Exception {
		Element project = parse(p.get("aProjectInfo"));
		Project current = project == null ? null : project(Integer.parseInt(project.getAttribute("id")));
		switch (service) {
		case "LOGOUT":
			sessions.remove(session);
			value(out, response, true);
			return true;
		case "VALIDATE_SESSION":
			value(out, response, true);
			return true;
		case "GET_A3_VERSION":
			Element version = result(out, response);
			version.setAttribute("version", "2.0");
			version.setAttribute("fullUpdate", "true");
			return true;
		case "LIST_A3_PROJECTS": {
			Element result = result(out, response);
			for (Project each : projects) {
				Element e = child(out, result, "project");
				e.setAttribute("id", String.valueOf(each.id));
				e.setAttribute("name", each.name);
			}
			return true;
		}
		case "GET_A3_PROCESS_PROJECT_INFO":
		case "SWITCH_PROJECT_PROJECT_INFO":
			if (current != null) {
				Element result = result(out, response);
				result.setAttribute("projectId", String.valueOf(current.id));
				result.setAttribute("projectName", current.name);
				result.setAttribute("name", current.process);
				for (Map.Entry<Integer, String> cell : current.cells.entrySet()) {
					Element e = child(out, result, "cell");
					e.setAttribute("id", String.valueOf(cell.getKey()));
					e.setAttribute("name", cell.getValue());
				}
			}
			return true;
		case "CREATE_REQUIREMENT_PROJECT_INFO_INT_V_P_REQUIREMENT": {
			Element req = parse(p.get("aVPRequirement"));
			int cell = Integer.parseInt(p.get("aProcessCellID"));
			if (current == null || !current.cells.containsKey(cell)) {
				return false;
			}
			Resource r = requirement(current.id, req.getAttribute("id"));
			if (r == null) {
				r = new Resource();
				r.id = nextId++;
				r.projectId = current.id;
				r.vpId = req.getAttribute("id");
				resources.put(r.id, r);
			}
			r.cell = cell;
			update(r, req);
			write(out, response, r);
			return true;
		}
		case "FIND_REQUIREMENT_PROJECT_INFO_STRING": {
			Resource r = current == null ? null : requirement(current.id, p.get("vpRequirementID"));
			if (r != null) {
				write(out, response, r);
			}
			return true;
		}
		case "UPDATE_REQUIREMENT_NAME_PROJECT_INFO_STRING_STRING": {
			Resource r = current == null ? null : requirement(current.id, p.get("vpRequirementID"));
			if (r != null) {
				r.name = p.get("aRequirementName");
			}
			value(out, response, r != null);
			return true;
		}
		case "UPDATE_REQUIREMENT_PROJECT_INFO_V_P_REQUIREMENT": {
			Element req = parse(p.get("aRequirement"));
			Resource r = current == null ? null : requirement(current.id, req.getAttribute("id"));
			if (r != null) {
				update(r, req);
			}
			value(out, response, r != null);
			return true;
		}
		case "REMOVE_REQUIREMENT_LINKAGE_PROJECT_INFO_STRING": {
			Resource r = current == null ? null : requirement(current.id, p.get("vpRequirementID"));
			if (r != null) {
				r.vpId = null;
			}
			value(out, response, r != null);
			return true;
		}
		case "LIST_RESOURCES_PROJECT_INFO_INT_INT_INT_INT_INT": {
			Element result = result(out, response);
			int cell = Integer.parseInt(p.get("aCellId"));
			int start = Integer.parseInt(p.get("aStart"));
			int max = Integer.parseInt(p.get("aMax"));
			int index = 0;
			for (Resource r : resources.values()) {
				if (r.cell == cell && index++ >= start && result.getChildNodes().getLength() < max) {
					Element e = child(out, result, "resource");
					e.setAttribute("id", String.valueOf(r.id));
					e.setAttribute("name", r.name);
					e.setAttribute("link", link(r));
				}
			}
			return true;
		}
		case "ADD_REFERENCE_TO_VP_PROJECT_INFO_STRING_STRING_STRING":
		case "REMOVE_REFERENCE_TO_VP_PROJECT_INFO_STRING_STRING": {
			Resource r = resources.get(parseInt(p.get("aA3Url")));
			boolean done = false;
			if (r != null && service.startsWith("ADD")) {
				r.references.put(p.get("aVpLink"), p.get("aVpName"));
				done = true;
			} else if (r != null) {
				done = r.references.remove(p.get("aVpLink")) != null;
			}
			value(out, response, done);
			return true;
		}
		case "GET_RESOURCE_LOCATION_FROM_LINK_STRING":
			for (Resource r : resources.values()) {
				if (link(r).equals(p.get("aResourceUrl"))) {
					Element result = result(out, response);
					result.setAttribute("projectId", String.valueOf(r.projectId));
					result.setAttribute("lifecycleName", project(r.projectId).process);
					result.setAttribute("objectId", String.valueOf(r.id));
				}
			}
			return true;
		case "PUSH_DIAGRAM_PROJECT_INFO_INT_V_P_ARTIFACT_V_P_DIAGRAM": {
			Element diagram = parse(p.get("aVPDiagram"));
			int cell = Integer.parseInt(p.get("aProcessCellID"));
			if (current == null || !current.cells.containsKey(cell)) {
				return false;
			}
			Resource r = resources.get(parseInt(diagram.getAttribute("a3Id")));
			if (r == null || !r.artifact) {
				r = new Resource();
				r.id = nextId++;
				r.artifact = true;
				r.projectId = current.id;
				resources.put(r.id, r);
			}
			r.cell = cell;
			r.vpId = diagram.getAttribute("id");
			r.name = diagram.getAttribute("title");
			r.documentation = text(diagram, "documentation");
			String image = text(diagram, "image");
			r.imageBytes = image == null ? 0 : java.util.Base64.getDecoder().decode(image).length;
			Element result = result(out, response);
			result.setAttribute("index", String.valueOf(r.id));
			result.setAttribute("title", r.name);
			return true;
		}
		case "IS_ARTIFACT_LINKED_INT":
		case "UNLINK_ARTIFACT_INT":
		case "RENAME_ARTIFACT_PROJECT_INFO_INT_STRING":
		case "GET_ARTIFACT_PROJECT_INFO_INT": {
			Resource r = resources.get(parseInt(p.get("aArtifactElementID")));
			boolean found = r != null && r.artifact;
			if (found && service.startsWith("UNLINK")) {
				resources.remove(r.id);
			} else if (found && service.startsWith("RENAME")) {
				r.name = p.get("aArtifactName");
			}
			if (service.startsWith("GET")) {
				if (found) {
					Element result = result(out, response);
					result.setAttribute("id", String.valueOf(r.id));
					result.setAttribute("name", r.name);
				}
			} else {
				value(out, response, found);
			}
			return true;
		}
		default:
			return false;
		}
	}

	private Project project(int id) {
		for (Project p : projects) {
			if (p.id == id) {
				return p;
			}
		}
		return null;
	}

	private Resource requirement(int projectId, String vpId) {
		for (Resource r : resources.values()) {
			if (!r.artifact && r.projectId == projectId && vpId != null && vpId.equals(r.vpId)) {
				return r;
			}
		}
		return null;
	}

	private static void update(Resource r, Element req) {
		r.name = req.getAttribute("name");
		r.documentation = text(req, "documentation");
	}

	private static String link(Resource r) {
		return "/items/" + r.projectId + "/" + r.id;
	}

	private static void write(Document out, Element response, Resource r) {
		Element result = result(out, response);
		result.setAttribute("id", r.vpId);
		result.setAttribute("numericId", String.valueOf(r.id));
		result.setAttribute("name", r.name);
		result.setAttribute("url", link(r));
		if (r.documentation != null) {
			child(out, result, "documentation").setTextContent(r.documentation);
		}
	}

	private static Element result(Document out, Element response) {
		return child(out, response, "result");
	}

	private static void value(Document out, Element response, boolean value) {
		result(out, response).setAttribute("value", String.valueOf(value));
	}

	private static Element child(Document out, Element parent, String name) {
		Element e = out.createElement(name);
		parent.appendChild(e);
		return e;
	}

	private static String text(Element e, String child) {
		Node n = e.getElementsByTagName(child).item(0);
		return n == null ? null : n.getTextContent();
	}

	private static boolean notEmpty(String s) {
		return s != null && !s.trim().isEmpty();
	}

	private static int parseInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	private static Element parse(String xml) throws Exception {
		return xml == null ? null : DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
	}

	private static Map<String, String> params(byte[] body) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		if (body.length == 0) {
			return map;
		}
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				map.put(((Element) n).getAttribute("name"), n.getTextContent());
			}
		}
		return map;
	}
}
