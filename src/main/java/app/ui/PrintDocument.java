package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The diagrams a print job prints, one a page, and which of them are included; refresh lays the
 * pages out again and tells the listeners.
 */
public class PrintDocument implements PageModel {
	private final EditorTool[] diagrams;
	private final boolean[] included;
	private final EditorTool pageFormatTool;
	private MultiPageItem[] pages = new MultiPageItem[0];
	private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	/** The diagrams of the document; the first one given to print gives the page format. */
	public PrintDocument(EditorTool[] diagrams, EditorTool pageFormatTool) {
		this.diagrams = diagrams;
		this.included = new boolean[diagrams.length];
		java.util.Arrays.fill(included, true);
		this.pageFormatTool = pageFormatTool;
		layoutPages();
	}

	public EditorTool getPageFormat() {
		return pageFormatTool;
	}

	public PrintSource getItemFor(EditorTool tool) {
		for (MultiPageItem page : pages) {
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
				if (s == obj || s.getModel() == obj) {
					return page.getSource();
				}
			}
		}
		return null;
	}

	public EditorTool[] getDiagrams() {
		return diagrams.clone();
	}

	public boolean isIncluded(int index) {
		return included[index];
	}

	public void setIncluded(int index, boolean b) {
		included[index] = b;
	}

	public MultiPageItem[] getPages() {
		return pages.clone();
	}

	public void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	public void refresh() {
		layoutPages();
		for (ChangeListener l : new ArrayList<ChangeListener>(listeners)) {
			l.stateChanged(new ChangeEvent(this));
		}
	}

	private void layoutPages() {
		List<MultiPageItem> list = new ArrayList<MultiPageItem>();
		for (int i = 0; i < diagrams.length; i++) {
			if (included[i]) {
				list.add(new MultiPageItem(new PrintSource(diagrams[i])));
			}
		}
		pages = list.toArray(new MultiPageItem[list.size()]);
	}
}
