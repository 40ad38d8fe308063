package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneUI;

import org.junit.jupiter.api.Test;

/** The view editor's split pane keeps its divider and collapsed side in the view editor settings. */
class ResizableSplitPaneTest {

	@Test
	void dividerDragAndOneTouchButtonsAreRememberedAndApplied() {
		ViewEditorSettings settings = AppContext.getInstance().getViewEditorSettings();
		ResizableSplitPane pane = new ResizableSplitPane(JSplitPane.VERTICAL_SPLIT, true, new JPanel(), new JPanel());
		try {
			pane.setBounds(0, 0, 200, 600);
			// The release below is what records the location; 290 pixels of a 600 pixel height is
			// expected to be stored as 0.5, not as 290/600.
			pane.setDividerLocation(290);
			Container divider = ((BasicSplitPaneUI) pane.getUI()).getDivider();
			// The listeners are called directly, so no real drag is needed; only the release
			// stores the divider location.
			for (MouseListener l : divider.getMouseListeners()) {
				l.mouseReleased(new MouseEvent(divider, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
			}
			assertEquals(0.5, settings.getDividerLocation(), 1e-9);

			// Left: the entity panel fills the editor; right from there: back to the divider; right again: the diagram.
			Component left = divider.getComponent(0), right = divider.getComponent(1);
			((JButton) left).doClick();
			assertEquals(2, settings.getNodeExpansionPolicy());
			((JButton) right).doClick();
			assertEquals(0, settings.getNodeExpansionPolicy());
			((JButton) right).doClick();
			assertEquals(1, settings.getNodeExpansionPolicy());
			pane.setBounds(0, 0, 200, 400);
			// With policy 1 the divider stays at the far end on resize: 400 minus the divider
			// size.
			assertEquals(400 - pane.getDividerSize(), pane.getDividerLocation());
		} finally {
			// The settings come from the shared application context, so the defaults are put back
			// even when an assertion fails.
			settings.setDividerLocation(0.5);
			settings.setNodeExpansionPolicy((byte) 0);
		}
	}
}
