package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Copied model elements, pasted as new elements (new ids, their properties and children). Each
 * pasted property runs first through the handlers that PropertyHandlerRegistry holds for the
 * element's type and for the bare name; one that no handler takes is copied as it was. References
 * are relinked once every pasted element exists, to the pasted element where the referred one was
 * copied too.
 */
public class ElementPaste {
	private static final PropertyHandlerRegistry registry = new PropertyHandlerRegistry();

	/** The copy: one node per element (tag = type, "Id" = old id), with its properties and children. */
	private final SourceRef root = new XmlElement().getDocumentRoot().addChild("copy");
	/** Each copied or referred element's name, and each copied one's property values, at copy time, by old id. */
	private final Map<String, String> names = new HashMap<String, String>();
	private final Map<String, Map<String, Object>> values = new HashMap<String, Map<String, Object>>();
	/** "oldId:property" of the properties that hold children of their element. */
	private final Set<String> owned = new HashSet<String>();
	private final File folder;

	/** Takes a copy of the elements (and their children) as they are now. */
	public ElementPaste(List<ModelElement> elements, File folder) {
		this.folder = folder;
		Set<String> nested = new HashSet<String>();
		for (ModelElement e : elements) {
			if (e != null) {
				collect(e, nested);
			}
		}
		for (ModelElement e : elements) {
			if (e != null && !values.containsKey(e.getId()) && !nested.contains(e.getId())) {
				write(e, root);
			}
		}
	}

	private static void collect(ModelElement e, Set<String> ids) {
		for (ModelElement child : e.getChildren()) {
			ids.add(child.getId());
			collect(child, ids);
		}
	}

	private void write(ModelElement e, SourceRef parent) {
		SourceRef node = parent.addChild(e.getModelType());
		node.setAttribute("Id", e.getId());
		names.put(e.getId(), e.getName());
		values.put(e.getId(), new LinkedHashMap<String, Object>(e.getModelProperties()));
		for (Map.Entry<String, Object> p : e.getModelProperties().entrySet()) {
			Object v = p.getValue();
			if (owns(e, v)) {
				owned.add(e.getId() + ":" + p.getKey());
			}
			if (v instanceof ModelElement) {
				node.setAttribute(p.getKey(), ((ModelElement) v).getId());
				ref(node.addChild(p.getKey()), (ModelElement) v);
			} else if (v instanceof Collection) {
				SourceRef list = node.addChild(p.getKey());
				for (Object o : (Collection<?>) v) {
					if (o instanceof ModelElement) {
						ref(list, (ModelElement) o);
					}
				}
			} else if (v != null) {
				node.setAttribute(p.getKey(), v.toString());
			}
		}
		SourceRef children = node.addChild("children");
		for (ModelElement child : e.getChildren()) {
			write(child, children);
		}
	}

	private static boolean owns(ModelElement owner, Object v) {
		if (v instanceof Collection) {
			for (Object o : (Collection<?>) v) {
				if (!owns(owner, o)) {
					return false;
				}
			}
			return !((Collection<?>) v).isEmpty();
		}
		return v instanceof ModelElement && ((ModelElement) v).getParent() == owner;
	}

	private void ref(SourceRef list, ModelElement e) {
		SourceRef node = list.addChild(e.getModelType());
		names.put(e.getId(), e.getName());
		node.setAttribute("Id", e.getId());
		node.setAttribute("Idref", e.getId());
	}

	/**
	 * Pastes the copy into the target as new elements; the returned map gives each copied id's
	 * new element. Recorded as one undo edit that takes the new elements out again.
	 */
	public ApplyState.IdMap paste(final ModelContext3 target) {
		final ApplyContext context = new ApplyContext(target, folder);
		final List<ModelElement> created = new ArrayList<ModelElement>();
		List<SourceRef> nodes = new ArrayList<SourceRef>();
		for (Iterator<?> it = root.children(); it.hasNext();) {
			create((SourceRef) it.next(), null, context, created, nodes);
		}
		ElementResolver resolver = new ElementResolver() {
			public MetaModelElement resolve(SourceRef source, MetaModelElement parent, ApplyContext c, ModelProperty option) {
				String id = source.getAttribute("Id");
				ModelElement e = c.state.getIdMap().getElement(id);
				if (e == null) {
					// A part that was not copied with its owner: a new element of its type.
					e = target.createElement(source.getName());
					e.setName(names.get(id));
					if (parent != null) {
						parent.addChild(e);
					}
					c.state.getIdMap().put(id, e);
					c.state.add(e);
					created.add(e);
				}
				return e instanceof MetaModelElement ? (MetaModelElement) e : null;
			}
		};
		for (int i = 0; i < nodes.size(); i++) {
			apply(nodes.get(i), created.get(i), context, resolver);
		}
		context.state.applyActions(context);
		UndoManager undo = UndoManager.getInstance();
		if (undo != null) {
			undo.addEdit(new AbstractUndoableEdit() {
				public void undo() {
					super.undo();
					for (ModelElement e : created) {
						target.remove(e);
					}
				}

				public void redo() {
					super.redo();
					for (ModelElement e : created) {
						target.add(e);
					}
				}
			});
		}
		return context.state.getIdMap();
	}

	private void create(SourceRef node, ModelElement parent, ApplyContext context, List<ModelElement> created,
			List<SourceRef> nodes) {
		String oldId = node.getAttribute("Id");
		ModelElement e = context.getTarget().createElement(node.getName());
		e.setName(names.get(oldId));
		if (parent != null) {
			parent.addChild(e);
		}
		context.state.getIdMap().put(oldId, e);
		context.state.add(e);
		created.add(e);
		nodes.add(node);
		for (Iterator<?> it = node.getChild("children", 0).children(); it.hasNext();) {
			create((SourceRef) it.next(), e, context, created, nodes);
		}
	}

	/** Runs each property through its handlers; one that none takes is copied, its references relinked later. */
	private void apply(SourceRef node, final ModelElement e, ApplyContext context, ElementResolver resolver) {
		String type = node.getName();
		for (Map.Entry<String, Object> p : values.get(node.getAttribute("Id")).entrySet()) {
			final String name = p.getKey();
			final Object v = p.getValue();
			ModelProperty option = option(e, name, v, owned.contains(node.getAttribute("Id") + ":" + name));
			boolean applied = false;
			for (String key : new String[] { type, null }) {
				HandlerList list = registry.findHandlers(key, name);
				for (int i = 0; list != null && i < list.getHandlerCount(); i++) {
					applied |= list.getHandlers()[i].applyModel(name, option, node, context, resolver);
				}
			}
			if (applied) {
				continue;
			}
			if (v instanceof ModelElement || v instanceof Collection) {
				context.state.addAction(new ApplyAction() {
					public void apply(ApplyState state, ApplyContext dest) {
						e.setModelProperty(name, relink(v, state));
					}
				});
			} else {
				e.setModelProperty(name, v);
			}
		}
	}

	private static ModelProperty option(ModelElement e, String name, Object v, boolean owned) {
		if ("userID".equals(name)) {
			return new IdOption(e, name);
		}
		if (v instanceof ModelElement) {
			return owned ? new CompositeSingleOption(e, name) : new NonCompositeSingleOption(e, name);
		}
		if (v instanceof Collection) {
			return owned ? new CompositeMultipleOption(e, name) : new NonCompositeMultipleOption(e, name);
		}
		return new ModelProperty(e, name);
	}

	/** The value with each copied element replaced by its pasted element. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object relink(Object v, ApplyState state) {
		if (v instanceof ModelElement) {
			ModelElement pasted = state.getIdMap().getElement(((ModelElement) v).getId());
			return pasted != null ? pasted : v;
		}
		if (!(v instanceof Collection)) {
			return v;
		}
		Collection copy;
		try {
			copy = (Collection) v.getClass().getDeclaredConstructor().newInstance();
		} catch (Exception ex) {
			copy = new ArrayList();
		}
		for (Object o : (Collection) v) {
			copy.add(relink(o, state));
		}
		return copy;
	}
}
