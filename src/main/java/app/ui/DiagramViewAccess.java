package app.ui;

import java.util.Map;
import java.util.WeakHashMap;

import vpsdenb.component.DiagramComponent;

/**
 * Hands out the editing view of an open diagram, one view for each diagram component.
 */
public class DiagramViewAccess {
	/**
	 * Keys are held weakly, so this map does not by itself keep a diagram component alive.
	 */
	private static final Map<DiagramComponent, DiagramEditCommands> views = new WeakHashMap<DiagramComponent, DiagramEditCommands>();

	/**
	 * Synchronized, so callers asking at the same time get the same view. A null diagram gives
	 * null.
	 */
	public static synchronized DiagramEditCommands getView(DiagramComponent diagram) {
		if (diagram == null) {
			return null;
		}
		DiagramEditCommands view = views.get(diagram);
		if (view == null) {
			view = new DiagramEditCommands(diagram);
			views.put(diagram, view);
		}
		return view;
	}
}
