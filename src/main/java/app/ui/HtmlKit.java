package app.ui;

import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JEditorPane;
import javax.swing.text.Element;

/**
 * The editor kit of a text block. An inactive kit leaves the pane's links inert; the view factory
 * the editor sets replaces the kit's own.
 */
public class HtmlKit extends HtmlEditorKit {
	private boolean active;
	private ViewFactory viewFactory;

	public void setActive(boolean active) {
		this.active = active;
	}

	void setViewFactory(ViewFactory viewFactory) {
		this.viewFactory = viewFactory;
	}

	@Override
	public javax.swing.text.ViewFactory getViewFactory() {
		// With no factory set, the kit's own is used.
		return viewFactory != null ? viewFactory : super.getViewFactory();
	}

	@Override
	public void install(JEditorPane pane) {
		// Links are removed after super.install, which adds the link controller; active must be
		// set before the kit is installed.
		super.install(pane);
		if (!active) {
			for (MouseListener l : pane.getMouseListeners()) {
				if (l instanceof LinkController) {
					pane.removeMouseListener(l);
				}
			}
			for (MouseMotionListener l : pane.getMouseMotionListeners()) {
				if (l instanceof LinkController) {
					pane.removeMouseMotionListener(l);
				}
			}
		}
	}

	/** Gives the document under the root the kit's own formatting; a plain kit has none. */
	public void applyStyle(Element root) {
	}
}
