/*
 * Builds the document as a column of white page panels on a grey background. The constructor turns
 * the project name and each documented element into text blocks through the factory registry.
 * layoutPages then places the blocks' components from the top down, and starts a new page when a
 * component would pass the page's end. A component that can split is cut at the page end, and the
 * pieces go back to the front of the queue to be placed in turn.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.html.StyleSheet;

/**
 * The report writer's document: the open project's name, then each documented element's name and
 * documentation, as text blocks on pages of the Word report's page size (a point a pixel). A block
 * that runs past a page's end is split between its paragraphs and goes on on the next page.
 */
class ReportWriterView extends JPanel {
	private static final int GAP = 12;
	private final DocumentSettings settings = new DocumentSettings();
	private final List<FactoryHolder> blocks = new ArrayList<FactoryHolder>();

	ReportWriterView(ModelContext2 project) {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBackground(Color.GRAY);
		setBorder(BorderFactory.createEmptyBorder(GAP, GAP, GAP, GAP));
		// One style sheet, seeded with the HTML kit's defaults, is shared by every block through
		// the cache.
		StyleSheet context = new StyleSheet();
		context.addStyleSheet(new HtmlKit().getStyleSheet());
		ComponentCache cache = new ComponentCache(context, project.getDiagramContext());

		// A null project name falls back to the translated word Report, set at size 20 in bold.
		String name = project.getName() == null ? Messages.getInstance().translate("Report") : project.getName();
		addBlock(cache, "text", name, "fontSize", 20, "bold", true);
		for (Iterator<ModelElement> it = project.getDiagramContext().elementIterator(); it.hasNext();) {
			ModelElement element = it.next();
			String documentation = element.getModelPropertyAsString("documentation");
			// Elements with null or blank documentation get no entry.
			if (documentation == null || documentation.trim().length() == 0) {
				continue;
			}
			// Each entry is a blank line, then the element's name as an HTML primary-format block
			// with & and < escaped (A<B becomes A&lt;B), then the documentation as HTML or as
			// plain text.
			addBlock(cache, "text", "\n");
			addBlock(cache, "html", true, "primaryFormat", true,
					"htmlText", element.getName().replace("&", "&amp;").replace("<", "&lt;"));
			if (DocumentWriter.isHtml(documentation)) {
				addBlock(cache, "html", true, "htmlText", documentation);
			} else {
				addBlock(cache, "text", documentation);
			}
		}
		layoutPages();
	}

	/** A text block of the properties given as name, value, name, value... */
	private void addBlock(ComponentCache cache, Object... properties) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Expects an even number of arguments: each name at an even index, with its value right
		// after it.
		for (int i = 0; i < properties.length; i += 2) {
			map.put((String) properties[i], properties[i + 1]);
		}
		ComponentFactory factory = FactoryRegistry.getInstance().getFactory(this, new TextItem(map), cache);
		// The cast requires the registry to return a TextComponentFactory for a TextItem.
		blocks.add(new FactoryHolder((TextComponentFactory) factory));
	}

	private void layoutPages() {
		Rectangle2D area = settings.getPageArea();
		int width = (int) area.getWidth();
		int height = (int) area.getHeight();
		JPanel page = null;
		int offset = 0;
		for (FactoryHolder block : blocks) {
			// Every block is laid out at the page area's width; a null result counts as no parts.
			JComponent[] parts = block.factory.createComponents(width);
			Deque<JComponent> queue = new ArrayDeque<JComponent>(parts == null ? List.<JComponent>of() : Arrays.asList(parts));
			while (!queue.isEmpty()) {
				JComponent c = queue.removeFirst();
				int h = c.getPreferredSize().height;
				// A part that would pass the page end is split when it is Wrappable and split
				// returns pieces; the pieces are pushed back in reverse, so pieces a, b are
				// handled a first, and each is measured again.
				if (page != null && offset + h > height) {
					JComponent[] pieces = c instanceof Wrappable ? ((Wrappable) c).split(new LineBounds(offset, height)) : null;
					if (pieces != null) {
						for (int i = pieces.length - 1; i >= 0; i--) {
							queue.addFirst(pieces[i]);
						}
						continue;
					}
					// A part that cannot be split moves to a new page, unless the current page is
					// still empty; then it is placed anyway, so a part taller than a page is not
					// requeued forever.
					if (offset > 0) {
						page = null;
					}
				}
				// With a page height of 700 and offset 650, a 100-high part that cannot be split
				// opens a new page at offset 0 and leaves the offset at 100.
				if (page == null) {
					page = addPage();
					offset = 0;
				}
				// Bounds are in the page's null layout, shifted by the page area's origin.
				c.setBounds((int) area.getX(), (int) area.getY() + offset, width, h);
				page.add(c);
				offset += h;
			}
		}
	}

	private JPanel addPage() {
		JPanel page = new JPanel(null);
		page.setBackground(Color.WHITE);
		Dimension size = new Dimension((int) settings.getPageWidth(), (int) settings.getPageHeight());
		page.setPreferredSize(size);
		page.setMaximumSize(size);
		page.setAlignmentX(Component.LEFT_ALIGNMENT);
		// A strut of GAP goes between pages, never before the first one.
		if (getComponentCount() > 0) {
			JComponent gap = (JComponent) Box.createVerticalStrut(GAP);
			gap.setAlignmentX(Component.LEFT_ALIGNMENT);
			add(gap);
		}
		add(page);
		return page;
	}
}
