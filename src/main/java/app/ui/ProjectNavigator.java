package app.ui;

import java.awt.Desktop;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

import vpsdenb.component.DiagramComponent;

/**
 * Finding and showing things in a project: find by name, jump to an element or a diagram, open a
 * link, and the project's bookmarked diagrams.
 */
public class ProjectNavigator {
	private final ModelContext2 project;
	/**
	 * Kept only in this navigator, in the order added, with each diagram at most once.
	 */
	private final List<EditorTool> bookmarks = new ArrayList<EditorTool>();

	ProjectNavigator(ModelContext2 project) {
		this.project = project;
	}

	/** Asks for a text and shows the element the user picks among those whose name holds it. */
	public void find() {
		// Null when the user cancels. An empty text matches every element that has a name.
		String text = JOptionPane.showInputDialog(window(), Messages.getInstance().translate("Find:"));
		if (text != null) {
			ModelElement[] found = findElements(text);
			if (found.length == 0) {
				JOptionPane.showMessageDialog(window(), Messages.getInstance().translate("No element found."));
			} else {
				// A cancelled choice gives null, which showElement turns into false.
				showElement((ModelElement) choose("Find", found));
			}
		}
	}

	/** The elements of the project whose name holds the text, ignoring case. */
	public ModelElement[] findElements(String text) {
		List<ModelElement> found = new ArrayList<ModelElement>();
		// The text is lower-cased once here, and each name is lower-cased the same way before the
		// match.
		String wanted = text.toLowerCase();
		for (Iterator<ModelElement> it = project.getDiagramContext().elementIterator(); it.hasNext();) {
			ModelElement e = it.next();
			// Elements without a name never match.
			if (e.getName() != null && e.getName().toLowerCase().contains(wanted)) {
				found.add(e);
			}
		}
		return found.toArray(new ModelElement[found.size()]);
	}

	public void jumpToElement() {
		// Every element is offered, named or not.
		List<ModelElement> all = new ArrayList<ModelElement>();
		for (Iterator<ModelElement> it = project.getDiagramContext().elementIterator(); it.hasNext();) {
			all.add(it.next());
		}
		showElement((ModelElement) choose("Jump to Element", all.toArray()));
	}

	/** Selects the shape the user picks among the active diagram's shapes. */
	public void jumpToActiveElement() {
		DiagramComponent active = DiagramManager.getInstance().getActiveDiagram();
		if (active != null) {
			// Without an active diagram nothing is asked. A cancelled choice selects nothing.
			selectShape(active, (DiagramShape) choose("Jump to Element in Active Diagram", active.getDiagram().getElements()));
		}
	}

	public void openDiagram() {
		EditorTool diagram = (EditorTool) choose("Jump to Diagram", project.getDiagrams());
		if (diagram != null) {
			DiagramManager.getInstance().openDiagram(diagram);
		}
	}

	/** Asks for a link: an element's id shows the element, anything else opens in the desktop's browser. */
	public void openLink() {
		String link = JOptionPane.showInputDialog(window(), Messages.getInstance().translate("Link:"));
		// Cancelled or blank input does nothing.
		if (link == null || link.trim().length() == 0) {
			return;
		}
		// An element id is tried first, so a link equal to an id never reaches the browser.
		ModelElement element = project.getDiagramContext().getElementById(link.trim());
		if (element != null) {
			showElement(element);
		} else {
			try {
				// A malformed URI, or a desktop without browse support, is logged and reported
				// with the link as typed.
				Desktop.getDesktop().browse(new URI(link.trim()));
			} catch (Exception ex) {
				ErrorLog.log(ex);
				JOptionPane.showMessageDialog(window(), Messages.getInstance().translate("Cannot open link: ") + link);
			}
		}
	}

	/** Opens the diagram that contains a shape of the element and selects that shape. */
	public boolean showElement(ModelElement element) {
		// False for null, or when no diagram holds a shape of the element.
		if (element == null) {
			return false;
		}
		for (EditorTool diagram : project.getDiagrams()) {
			for (DiagramShape shape : diagram.getElements()) {
				// Compared by identity. Only the first matching shape, in diagram order, is shown.
				if (shape.getModel() == element) {
					selectShape(DiagramManager.getInstance().openDiagram(diagram), shape);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Shows the diagram element's diagram; with showDetails the element is selected there and
	 * scrolled into view.
	 */
	public void showElement(ProxyLink link, boolean showDetails) {
		if (link == null || link.getDiagram() == null) {
			return;
		}
		DiagramComponent diagram = DiagramManager.getInstance().openDiagram(link.getDiagram());
		// Only shapes can be selected; any other link just opens its diagram.
		if (showDetails && link instanceof DiagramShape) {
			selectShape(diagram, (DiagramShape) link);
		}
	}

	private void selectShape(DiagramComponent diagram, DiagramShape shape) {
		// A null shape, as from a cancelled choice, leaves the diagram untouched.
		if (shape != null) {
			DiagramViewAccess.getView(diagram).select(Arrays.asList(shape));
			// Scrolls after selecting so the selected shape comes into view.
			diagram.scrollRectToVisible(shape.getBounds());
		}
	}

	/** Bookmarks the active diagram. */
	public void addBookmark() {
		DiagramComponent active = DiagramManager.getInstance().getActiveDiagram();
		// A diagram that is bookmarked already is not added again.
		if (active != null && !bookmarks.contains(active.getDiagram())) {
			bookmarks.add(active.getDiagram());
		}
	}

	public EditorTool[] getBookmarks() {
		// A fresh array, so changing it leaves the bookmarks as they are.
		return bookmarks.toArray(new EditorTool[bookmarks.size()]);
	}

	/** Opens the bookmarked diagram the user picks. */
	public void openBookmarks() {
		EditorTool diagram = (EditorTool) choose("Bookmarks", getBookmarks());
		if (diagram != null) {
			DiagramManager.getInstance().openDiagram(diagram);
		}
	}

	/** Removes the bookmark the user picks. */
	public void organizeBookmarks() {
		Object removed = choose("Remove Bookmark", getBookmarks());
		if (removed != null) {
			// Removes the equal entry; addBookmark keeps at most one.
			bookmarks.remove(removed);
		}
	}

	/**
	 * With no options the user is told so and null comes back, as on a cancel. Otherwise the first
	 * option is preselected.
	 */
	private Object choose(String title, Object[] options) {
		if (options.length == 0) {
			JOptionPane.showMessageDialog(window(), Messages.getInstance().translate("Nothing to choose from."));
			return null;
		}
		return JOptionPane.showInputDialog(window(), null, Messages.getInstance().translate(title),
				JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
	}

	private static java.awt.Component window() {
		return AppContext.getInstance().getWorkbench().getWindow();
	}
}
