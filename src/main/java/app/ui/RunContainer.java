package app.ui;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Content that holds runs (a paragraph or a hyperlink): its items in order, its own properties,
 * and the properties given to each of its runs.
 */
public abstract class RunContainer extends DocxElement {

	List<DocxElement> items = new ArrayList<DocxElement>();
	final List<DocxElement> properties = new ArrayList<DocxElement>();
	/**
	 * Keyed by identity, so two equal runs keep separate property lists.
	 */
	private final Map<DocxElement, List<DocxElement>> runProperties = new IdentityHashMap<DocxElement, List<DocxElement>>();

	public void add(DocxElement item) {
		items.add(item);
	}

	public void addProperty(DocxElement property) {
		properties.add(property);
	}

	public boolean hasProperty(Class<?> type) {
		for (DocxElement p : properties) {
			if (type.isInstance(p)) {
				return true;
			}
		}
		return false;
	}

	public void removeProperties(Class<?> type) {
		properties.removeIf(type::isInstance);
	}

	public void addRunProperty(DocxElement run, DocxElement property) {
		runProperties.computeIfAbsent(run, r -> new ArrayList<DocxElement>()).add(property);
	}

	/** The properties given to the run, or null. */
	public DocxElement[] getRunProperties(DocxElement run) {
		List<DocxElement> list = runProperties.get(run);
		// A new array each call; null when the run has none.
		return list == null ? null : list.toArray(new DocxElement[list.size()]);
	}

	public boolean hasComponents() {
		return !items.isEmpty();
	}

	public DocxElement[] getComponents() {
		return items.toArray(new DocxElement[items.size()]);
	}

	/** Gives the properties to every run of this container and of the containers it holds. */
	public void applyRunProperties(DocxElement[] props) {
		// Walks nested containers too. Items that are neither runs nor containers get nothing.
		for (DocxElement item : items) {
			if (item instanceof TextRun) {
				for (DocxElement p : props) {
					addRunProperty(item, p);
				}
			} else if (item instanceof RunContainer) {
				((RunContainer) item).applyRunProperties(props);
			}
		}
	}

	/**
	 * Writes the run properties: the run's own, then the inherited ones of a kind the run has not
	 * set, each kind once, in the schema's order.
	 */
	static void writeRunProperties(StringBuilder xml, List<DocxElement> own, List<DocxElement> inherited) {
		// One entry per property class. Own properties are put after inherited ones, so a run's
		// own setting replaces an inherited one of the same kind.
		Map<Class<?>, DocxElement> byKind = new java.util.LinkedHashMap<Class<?>, DocxElement>();
		for (DocxElement p : inherited) {
			// Paragraph properties are never written as run properties.
			if (!p.isParagraphProperty()) {
				byKind.put(p.getClass(), p);
			}
		}
		if (own != null) {
			for (DocxElement p : own) {
				byKind.put(p.getClass(), p);
			}
		}
		// No empty rPr element is written.
		if (byKind.isEmpty()) {
			return;
		}
		List<DocxElement> sorted = new ArrayList<DocxElement>(byKind.values());
		// Sorted by order() to follow the schema's element order.
		sorted.sort((a, b) -> a.order() - b.order());
		xml.append("<w:rPr>");
		for (DocxElement p : sorted) {
			p.write(xml);
		}
		xml.append("</w:rPr>");
	}

	/** Writes the inline items (runs, images, hyperlinks) with the inherited run properties. */
	void writeInline(StringBuilder xml, DocxElement item, List<DocxElement> inherited) {
		if (item instanceof TextRun) {
			((TextRun) item).write(xml, runProperties.get(item), inherited);
		} else if (item instanceof DocxHyperlink) {
			// The inherited properties come first, then the hyperlink's own.
			List<DocxElement> all = new ArrayList<DocxElement>(inherited);
			all.addAll(((DocxHyperlink) item).properties);
			((DocxHyperlink) item).writeLink(xml, all);
		} else {
			item.write(xml);
		}
	}
}
