/*
 * Checks what a plug-in sees of the open project: elements made in a new workbench project are
 * read back through the ModelRepository and the project iterators that a plug-in action gets from
 * its context. One test reads names, types, properties and element kinds through the repository.
 * Another checks the adapter class ModelClassResolver picks for actors and objects, also after a
 * save and load. The last changes data-flow elements through the plug-in interfaces and checks the
 * model, the modified flag and undo.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;
import com.vp.plugin.model.IDFDataFlow;
import com.vp.plugin.model.IDFDataStore;
import com.vp.plugin.model.IRelationshipEnd;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

/** A plug-in reads the open project's elements through its context: adapters and data-flow wrappers. */
class PluginModelTest {
	private ModelContext2 project;
	/**
	 * The project's diagram context, in which every element of these tests is created.
	 */
	private ModelContext3 elements;
	private VPContext context;

	@BeforeEach
	void openProject() {
		project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		elements = project.getDiagramContext();
		// A plug-in's action runs in the context of the diagram popup it was chosen in.
		context = DiagramPopupMenu.create(EditorTool.create("D1", "ClassDiagram"));
	}

	/**
	 * Creates a named element of the type and adds it under parent, or leaves it top-level when
	 * parent is null; the app.ui prefix keeps it apart from the imported plug-in ModelElement.
	 */
	private app.ui.ModelElement element(String type, String name, app.ui.ModelElement parent) {
		app.ui.ModelElement e = elements.createElement(type);
		e.setName(name);
		if (parent != null) {
			parent.addChild(e);
		}
		return e;
	}

	@Test
	void pluginReadsElementsThroughTheirAdapters() {
		app.ui.ModelElement root = element("Model", "root", null);
		app.ui.ModelElement pkg = element("Package", "pkg", root);
		app.ui.ModelElement type = element("DataType", "Money", pkg);
		app.ui.ModelElement cls = element("Class", "Order", pkg);
		app.ui.ModelElement param = element("TemplateParameter", "T", cls);
		// The template parameter is both a child of the class and listed in its templateParameters
		// property, which getTemplateParameter iterates below.
		cls.setModelProperty("templateParameters", Arrays.asList(param));
		app.ui.ModelElement attr = element("Attribute", "total", cls);
		attr.setModelProperty("type", type);
		attr.setModelProperty("stereotypes", Arrays.asList("id"));
		element("Actor", "Customer", null);
		app.ui.ModelElement step = element("FlowOfEventItemContainer", "Steps", null);
		step.setModelProperty("value", "Pay");
		step.setModelProperty("sequenceNumber", "2");
		element("CollaborationMessageTo", "m", null).setModelProperty("sequenceNumber", "1.1");
		element("ComponentObject", "db", null).setModelProperty("attributeLinks", Arrays.asList(attr));
		EndRelationshipModel association = EndRelationshipModel.create(elements, "Association", "AssociationEnd");
		app.ui.ModelElement object = element("Object", "anOrder", null);
		// Only the from end is joined, to the object; the to end stays unjoined, yet it is still
		// looked up by id below.
		association.getFrom().setRelationship(object);

		// A one-slot array lets the lambda hand the repository out, since it can't assign a local
		// variable.
		ModelRepository[] seen = new ModelRepository[1];
		VPAction action = ((DiagramPopupMenu) context).getAction("plugin");
		action.setHandler((a, ctx, e) -> seen[0] = ctx.getModelRepository());
		// seen[0] is read right after perform returns, so the handler has to have run by then.
		action.perform(context, null);
		ModelRepository repository = seen[0];
		cwfh order = (cwfh) repository.getModelElementById(cls.getId());
		assertEquals("Order", order.getName());
		assertEquals("Class", order.getType());
		assertEquals("T", ((ModelElement) order.getTemplateParameter().next()).getName());
		cwfg total = (cwfg) repository.getModelElementById(attr.getId());
		// assertSame shows that the attribute's type property and the lookup by id give the very
		// same wrapper object.
		assertSame(repository.getModelElementById(type.getId()), total.getPropertyAsModelElement("type"));
		assertEquals("id", total.getStereotype().next());
		// The full path joins names from the root down with colons: root, pkg and Money give
		// root:pkg:Money.
		assertEquals("root:pkg:Money", ((cwfl) total.getPropertyAsModelElement("type")).getFullPath());
		assertEquals("Customer", ((cwff) repository.getModelElementsByType("Actor")[0]).getName());
		cwfn steps = (cwfn) repository.getModelElementById(step.getId());
		assertEquals("Pay", steps.getItemValue());
		// The sequence number is stored as the string 2 and read back as the int 2.
		assertEquals(2, steps.getSequenceNumber());
		assertEquals("1.1", ((cwfi) repository.getModelElementsByType("CollaborationMessageTo")[0]).getSequenceNumber());
		ComponentObjectAdapter db = (ComponentObjectAdapter) repository.getModelElementsByType("ComponentObject")[0];
		assertSame(total, db.getAttributeLinks().next());
		assertTrue(repository.getModelElementById(object.getId()) instanceof cwfj);
		assertTrue(repository.getModelElementById(association.getId()) instanceof cwfm);
		assertTrue(repository.getModelElementById(association.getTo().getId()) instanceof cwfz);
		assertTrue(repository.getModelElementById(root.getId()) instanceof cwfu);
	}

	@Test
	void actorAndObjectAdapterDependsOnTheirRelationshipEnds(@TempDir Path dir) throws Exception {
		ModelClassResolver resolver = ModelClassResolver.getInstance();
		app.ui.ModelElement actor = element("Actor", "Clerk", null);
		app.ui.ModelElement object = element("Object", "o", null);
		// The resolved class depends on the relationship ends joined to the element: the actor
		// resolves to cwff once an association end is joined, and to cwfw after a collaboration
		// link end is added.
		assertEquals(cwgb.class, resolver.resolveClass(object));
		EndRelationshipModel.create(elements, "Association", "AssociationEnd").getTo().setRelationship(actor);
		assertEquals(cwff.class, resolver.resolveClass(actor));
		EndRelationshipModel.create(elements, "CollaborationLink", "CollaborationLinkEnd").getTo().setRelationship(actor);
		assertEquals(cwfw.class, resolver.resolveClass(actor));
		// The ends stay joined in the project file.
		File file = dir.resolve("p.vpp").toFile();
		// The save and load check that the loaded copy of the actor, found by the same id, still
		// resolves to cwfw.
		assertTrue(project.save(file, null));
		ModelContext3 loaded = ModelContext2.load(file).getDiagramContext();
		assertEquals(cwfw.class, resolver.resolveClass(loaded.getElementById(actor.getId())));
		// A null element resolves to null rather than throwing.
		assertNull(resolver.resolveClass(null));
	}

	@Test
	void dataFlowWrappersChangeTheModelWithUndo() {
		DataStoreModel store = (DataStoreModel) elements.createElement("DFDataStore");
		DataFlowModel flow = (DataFlowModel) elements.createElement("DFDataFlow");
		EndRelationshipModel link = EndRelationshipModel.create(elements, "Association", "AssociationEnd");
		link.getFrom().setRelationship(store);
		// Clearing the modified flag first lets the later assertion show that the setters marked
		// the project as modified.
		project.getProject().setModified(false);

		Iterator stores = context.getProject().allLevelModelElementIterator("DFDataStore");
		IDFDataStore ds = (IDFDataStore) stores.next();
		// Exactly one data store exists, so the iterator ends after it.
		assertFalse(stores.hasNext());
		ds.setQualityScore(4);
		ds.setQualityReason("checked");
		ds.setType(2);
		ds.setDfId("D1");
		// The score set through the plug-in wrapper is read here from the model object itself.
		assertEquals(4, store.getQualityScore());
		assertEquals("D1", ds.getDfId());
		assertEquals(2, ds.getType());
		assertEquals("checked", ds.getQualityReason());
		assertTrue(project.getProject().isModified());
		IRelationshipEnd end = ds.toFromRelationshipEndArray()[0];
		assertEquals(ds, end.getModelElement());
		assertEquals(link.getId(), end.getEndRelationship().getId());
		// The store is only the from end of the link, so it has no to ends.
		assertEquals(0, ds.toRelationshipEndCount());

		IDFDataFlow df = (IDFDataFlow) context.getProject().allLevelModelElementIterator("DFDataFlow").next();
		df.setBidirectional(true);
		df.setQualityScore(1);
		assertTrue(flow.isBidirectional());
		// One undo reverts only the last change, the quality score from 1 back to 0, and leaves
		// bidirectional set.
		UndoManager.getInstance().undo();
		assertEquals(0, df.getQualityScore());
		assertTrue(df.isBidirectional());
	}
}
