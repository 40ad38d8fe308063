package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Tools > Report > Report Writer lays the project's documentation out as text blocks on pages; a
 * block longer than a page goes on on the next one, split between its paragraphs.
 */
class ReportWriterWindowTest {
	JFrame frame;

	@AfterEach
	void close() throws Exception {
		if (frame != null) {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	private static JMenuItem findItem(MenuElement menu, Class<?> action) {
		for (MenuElement child : menu.getSubElements()) {
			if (child instanceof JMenuItem && action.isInstance(((JMenuItem) child).getAction())) {
				return (JMenuItem) child;
			}
			JMenuItem found = findItem(child, action);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void collect(Container c, List<Component> out) {
		for (Component child : c.getComponents()) {
			out.add(child);
			if (child instanceof Container) {
				collect((Container) child, out);
			}
		}
	}

	@Test
	void laysDocumentationOutOnPages() throws Exception {
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		StringBuilder html = new StringBuilder("<html><body>");
		for (int i = 0; i < 60; i++) {
			html.append("<p>Line ").append(i).append(" of the order's documentation.</p>");
		}
		project.getDiagramContext().createNamedElement("Class", "Order").setModelProperty("documentation", html + "</body></html>");
		project.getDiagramContext().createNamedElement("Actor", "Clerk").setModelProperty("documentation", "Takes orders.");

		SwingUtilities.invokeAndWait(() -> {
			ActionFolderRegistry registry = new ActionFolderRegistry(org.openide.filesystems.FileUtil.createMemoryFileSystem().getRoot());
			new ModelingMenuInstaller().install(registry);
			JMenuItem item = findItem(Launcher.createToolsMenu(registry.findFolder("&Modeling")), ReportWriterAction.class);
			assertTrue(item.getAction().isEnabled());
			item.doClick(0);
		});
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && "Report Writer".equals(f.getTitle())) {
				frame = (JFrame) f;
			}
		}
		assertNotNull(frame);
		List<Component> all = new ArrayList<Component>();
		collect(frame.getContentPane(), all);
		int pages = 0;
		StringBuilder text = new StringBuilder();
		for (Component c : all) {
			if (c instanceof JPanel && Color.WHITE.equals(c.getBackground()) && c.getParent() instanceof ReportWriterView) {
				pages++;
				for (Component block : ((JPanel) c).getComponents()) {
					assertTrue(block.getY() + block.getHeight() <= c.getPreferredSize().height - 72, "a block runs past its page");
				}
			}
			if (c instanceof HtmlTextPanel) {
				text.append(((HtmlTextPanel) c).getText());
			}
			if (c instanceof TextBlockLabel) {
				text.append(((TextBlockLabel) c).getText());
			}
		}
		assertTrue(pages >= 2, "pages: " + pages);
		for (int i = 0; i < 60; i++) {
			assertEquals(1, text.toString().split("Line " + i + " of", -1).length - 1, "line " + i);
		}
		assertTrue(text.toString().matches("(?s).*<body>\\s*<b>\\s*Order\\s*</b>.*"), "bold heading");
		assertTrue(text.toString().contains("Takes orders."));
	}
}
