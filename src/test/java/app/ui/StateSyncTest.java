/*
 * Checks state syncing on a wireframe diagram whose states are stored as JSON. The Base state
 * holds panel, button (inside panel) and label, and the Child state inherits from Base but keeps
 * only partial entries. setUp makes the project current, adds the two states and creates a
 * StateRef for each, pointing at the diagram; element parses a state's JSON and finds an element
 * by name. Changes go through PendingModelQueue, so each test flushes it before reading the JSON.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * State sync along state inheritance and edits by state and element id, on the states' JSON.
 */
class StateSyncTest {
	ModelContext2 project;
	StateStore states;

	@BeforeEach
	void setUp() {
		project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		EditorTool wireframe = EditorTool.create(project.getDiagramContext().newId(), "WebWireframe");
		project.addDiagram(wireframe);
		wireframe.addShape(new DiagramShape("s1", project.getDiagramContext().createElement("WFButton")));
		states = project.getProject().getStates();
		states.add(new StateEntry("Base", "WFDState", null, "{\"elements\":["
				+ "{\"name\":\"panel\",\"hasBounds\":true,\"hasFont\":true,\"hasModel\":true,\"x\":10,\"y\":10},"
				+ "{\"name\":\"button\",\"parentElement\":\"panel\",\"hasBounds\":true,\"hasFont\":true,\"hasModel\":true,\"x\":5,\"text\":\"Go\"},"
				+ "{\"name\":\"label\",\"hasBounds\":true,\"hasFont\":true,\"hasModel\":true}]}"));
		states.add(new StateEntry("Child", "WFDState", "Base", "{\"elements\":["
				+ "{\"name\":\"panel\",\"hasBounds\":true,\"hasFont\":true,\"hasModel\":true},"
				+ "{\"name\":\"button\",\"parentElement\":\"panel\",\"hasFont\":true,\"color\":\"red\"},"
				+ "{\"name\":\"label\"}]}"));
		// Each StateRef ties one state name to the wireframe's id.
		for (String name : new String[] { "Base", "Child" }) {
			StateRef ref = (StateRef) project.getDiagramContext().createElement(StateRef.TYPE);
			ref.setDiagramId(wireframe.getId());
			ref.setState(name);
		}
	}

	JsonObject element(String state, String name) throws JsonException {
		return JsonLookup.find(JsonParser.parse(states.get(state).getContent()), name);
	}

	@Test
	void recreatesAMixedElementFromItsAncestorsAndDeletesAnEmptyOne() throws Exception {
		List<ModelNode> processed = new ArrayList<ModelNode>();
		ElementHandler handler = new ElementHandler() {
			public void writeElement(ElementWriter writer, JsonObject template) {
				writer.write(template);
			}

			public void processElement(ModelNode node) {
				processed.add(node);
			}
		};
		// In Child, button has only a font and a color, so it is rebuilt from Base's entry. label
		// carries no flags in Child, so it is removed from Child only.
		new DiagramSync(project.getProject(), "Child", "button", new ArrayList()).apply(project, handler);
		new DiagramSync(project.getProject(), "Child", "label", new ArrayList()).apply(project, handler);
		PendingModelQueue.getInstance().flush(project);

		JsonObject button = element("Child", "button");
		assertTrue(button.get("hasBounds").asBoolean() && button.get("hasModel").asBoolean());
		assertEquals(5, button.get("x").asInt(), "the base state's bounds");
		assertEquals("Go", button.get("text").asString());
		assertEquals("red", button.get("color").asString(), "the child's own values win");
		assertEquals("panel", button.get("parentElement").asString());
		// processElement ran once, for the rebuilt button only.
		assertEquals(1, processed.size());
		assertNull(element("Child", "label"));
		assertNotNull(element("Base", "label"), "the base state keeps it");
	}

	@Test
	void editsAStateByElementId() throws Exception {
		new ApplyProperty("Base", "button", "text", new String[] { "OK" }).execute(project);
		PendingModelQueue.getInstance().flush(project);
		assertEquals("OK", element("Base", "button").get("text").asString());

		// Deleting panel also removes button, whose parentElement is panel; label is at the top
		// level and stays.
		new DeleteElement("Base", "panel").execute(project);
		PendingModelQueue.getInstance().flush(project);
		assertNull(element("Base", "panel"));
		assertNull(element("Base", "button"), "deleted with the panel it is in");
		assertNotNull(element("Base", "label"));
	}

	@Test
	void findsEnabledAddsOfDiagramElementsInActiveStates() {
		// add has a name and a type and no enabled flag, while disabled is marked enabled false
		// and has no name. Only the first should be found, with its name as the event name.
		StateElement state = new StateElement("st", "WFDState");
		state.setName("Base");
		AddElement add = new AddElement("a1", "AddElement");
		add.setName("button");
		add.setModelProperty("elementType", "WFButton");
		AddElement disabled = new AddElement("a2", "AddElement");
		disabled.setModelProperty("elementType", "WFButton");
		disabled.setModelProperty("enabled", Boolean.FALSE);
		state.setModelProperty("actions", new Action[] { new Action("enter", add, disabled) });
		List pairs = DiagramSync.findStateEntries(java.util.Arrays.asList(state));
		assertEquals(1, pairs.size());
		assertEquals("button", ((StateEventPair) pairs.get(0)).eventName);
	}
}
