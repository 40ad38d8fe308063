package app.ui;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The diagrams a print job prints, one a page, and which of them are included; refresh lays the
 * pages out again and tells the listeners. It is the model of its layout: a page container, down
 * which the pages item (PageContainerItem) holds the pages, each with its diagram's print item
 * (ViewerNode, named after the diagram).
 */
public class PrintDocument extends ModelBase implements PageModel, PageSorter {
	private final EditorTool[] diagrams;
	private final boolean[] included;
	private final EditorTool pageFormatTool;
	private MultiPageItem[] pages = new MultiPageItem[0];
	private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();
	private OptionsStore options;

	/** The diagrams of the document; the first one given to print gives the page format. */
	public PrintDocument(EditorTool[] diagrams, EditorTool pageFormatTool) {
		this.diagrams = diagrams;
		// Every diagram starts included. The flags follow the index order of the diagrams.
		this.included = new boolean[diagrams.length];
		java.util.Arrays.fill(included, true);
		this.pageFormatTool = pageFormatTool;
		// The pages are laid out at once with no options, so pages exist before setOptions. These
		// first pages carry no margins link.
		layoutPages();
	}

	public EditorTool getPageFormat() {
		return pageFormatTool;
	}

	public PrintSource getItemFor(EditorTool tool) {
		for (MultiPageItem page : pages) {
			// Compared by identity. An excluded diagram has no page, so it gives null.
			if (page.getSource().getDiagram() == tool) {
				return page.getSource();
			}
		}
		return null;
	}

	/** The page source of a diagram, or of the diagram that shows the element or shape. */
	public PrintSource getItemForObject(Object obj) {
		if (obj instanceof EditorTool) {
			return getItemFor((EditorTool) obj);
		}
		for (MultiPageItem page : pages) {
			for (DiagramShape s : page.getSource().getDiagram().getElements()) {
				// An element shown on several diagrams gives the source of the first such page.
				if (s == obj || s.getModel() == obj) {
					return page.getSource();
				}
			}
		}
		return null;
	}

	public EditorTool[] getDiagrams() {
		// A copy of the array, so callers can't reorder or replace the document's diagrams.
		return diagrams.clone();
	}

	public boolean isIncluded(int index) {
		return included[index];
	}

	public void setIncluded(int index, boolean b) {
		// This takes effect only on the next layout (refresh or setOptions). The current pages
		// stay until then.
		included[index] = b;
	}

	public MultiPageItem[] getPages() {
		return pages.clone();
	}

	/** Lays the pages out again with the print options (the preview's settings). */
	public void setOptions(OptionsStore options) {
		this.options = options;
		layoutPages();
	}

	/** Pages in the order of their anchors along the direction. */
	public Comparator comparator(final boolean horizontal) {
		return new Comparator<PageItem>() {
			public int compare(PageItem a, PageItem b) {
				// Horizontal compares the x of the anchors, otherwise y. For example, x 3 against
				// x 1 puts b first, and equal anchors compare as equal.
				return horizontal ? a.getAnchor().x - b.getAnchor().x : a.getAnchor().y - b.getAnchor().y;
			}
		};
	}

	public void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	public void refresh() {
		layoutPages();
		// The listeners are copied, so one may add listeners while being told.
		for (ChangeListener l : new ArrayList<ChangeListener>(listeners)) {
			l.stateChanged(new ChangeEvent(this));
		}
	}

	private void layoutPages() {
		// The earlier items are dropped, so each layout starts from an empty model.
		items.clear();
		ViewContext view = new ViewContext(options);
		PageContainer container = new PageContainer(false);
		view.putItem(this, container);
		PageContainerItem layout = new PageContainerItem();
		layout.setModel(this);
		container.add(layout);
		layout.attachItem(view, new PageLink(this));
		List<ViewerNode> nodes = new ArrayList<ViewerNode>();
		for (int i = 0; i < diagrams.length; i++) {
			if (included[i]) {
				MultiPageItem page = new MultiPageItem(new PrintSource(diagrams[i]));
				page.setModel(this);
				// Pages form a column, placed by their count among included diagrams. With the
				// second diagram excluded, the third gets y 1.
				page.setPosition(new Point(0, nodes.size()));
				layout.add(page);
				ViewerNode node = new ViewerNode();
				node.setModel(this);
				node.setViewerName(diagrams[i].getName());
				page.add(node);
				// The margins link is attached only with options, since its flag is read from
				// them.
				if (options != null) {
					node.attachItem(view, new MarginsLink());
				}
				nodes.add(node);
			}
		}
		// Links are resolved only after every page is in the layout.
		for (ViewerNode node : nodes) {
			node.resolveLinks();
		}
		List<MultiPageItem> list = new ArrayList<MultiPageItem>();
		// The pages array follows the layout's page walk (findNextPage), not the order of the
		// diagrams array.
		for (PageItem page = layout.getFirstPage(); page != null; page = layout.findNextPage(page)) {
			list.add((MultiPageItem) page);
		}
		pages = list.toArray(new MultiPageItem[list.size()]);
	}
}
