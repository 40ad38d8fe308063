/*
 * Builds a diagram with one shape near the origin and one at (900, 800), shown in a 300 by 250
 * frame, so the far shape starts out of view. It selects the near shape, highlights the far one,
 * and checks the returned area, scroll, selection and overlay. restoreView must then give back the
 * scroll position and selection.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The highlighter dims a diagram canvas but for one shape, which it scrolls to and selects, and
 * then gives back the former scroll position and selection.
 */
class HighlightWindowTest {

	@Test
	void highlightsOneShapeAndRestoresTheView() throws Exception {
		ModelContext3 m = new ModelContext2().getDiagramContext();
		EditorTool diagram = EditorTool.create(m.newId(), "DBViewEditorDiagram");
		ModelShape near = new ModelShape("DBTable");
		near.setLocation(new Point(10, 10));
		ModelShape far = new ModelShape("DBTable");
		far.setLocation(new Point(900, 800));
		diagram.addShape(near);
		diagram.addShape(far);
		Rectangle[] shown = new Rectangle[1];
		Point[] scrolled = new Point[1];
		Highlighter[] h = new Highlighter[1];
		JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			ScrollBridge bridge = new ScrollBridge(ViewEditorPane.class, diagram, AppContext.getInstance().getWorkbench(), m, false);
			frame.add(bridge.getContentComponent());
			frame.setSize(300, 250);
			frame.setVisible(true);
			DiagramCanvas canvas = bridge.getView();
			canvas.getSelection().addToSelection(near);
			h[0] = new Highlighter(canvas);
			shown[0] = h[0].showHighlight(far);
			// Scroll values are read on the event thread and asserted after it returns.
			scrolled[0] = new Point(canvas.getHorizontalScroll().getValue(), canvas.getVerticalScroll().getValue());
			// The highlight replaces the selection, so only the far shape stays selected.
			assertEquals(1, canvas.getSelection().getSelectedItems().size());
			assertTrue(canvas.getSelection().isSelected(far));
			assertTrue(h[0].getOverlay().isVisible());
			assertSame(canvas, h[0].getOverlay().getParent());
		});
		try {
			Rectangle bounds = far.getBounds();
			// The returned area is the shape's bounds grown by 20 on each side; a shape at (900,
			// 800) sized w by h gives (880, 780, w + 40, h + 40).
			assertEquals(new Rectangle(bounds.x - 20, bounds.y - 20, bounds.width + 40, bounds.height + 40), shown[0]);
			assertTrue(scrolled[0].x > 0 && scrolled[0].y > 0, "not scrolled to the shape: " + scrolled[0]);
			SwingUtilities.invokeAndWait(() -> {
				// The canvas is reached through the overlay's parent, which was asserted to be
				// that canvas.
				DiagramCanvas canvas = (DiagramCanvas) h[0].getOverlay().getParent();
				h[0].restoreView();
				assertEquals(0, canvas.getHorizontalScroll().getValue());
				assertEquals(0, canvas.getVerticalScroll().getValue());
				assertTrue(canvas.getSelection().isSelected(near));
				assertFalse(canvas.getSelection().isSelected(far));
				// After restoring, the overlay has been taken off the canvas.
				assertNull(h[0].getOverlay().getParent());
			});
		} finally {
			// Runs even when an assertion fails, so the frame is always disposed.
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
