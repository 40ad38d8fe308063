package app.ui;

import java.util.Map;
import java.util.WeakHashMap;

import vpsdenb.component.DiagramComponent;

/**
 * Hands out the editing view of an open diagram, one view for each diagram component.
 */
public class DiagramViewAccess {
	private static final Map<DiagramComponent, DiagramView2> views = new WeakHashMap<DiagramComponent, DiagramView2>();

	public static synchronized DiagramView2 getView(DiagramComponent diagram) {
		if (diagram == null) {
			return null;
		}
		DiagramView2 view = views.get(diagram);
		if (view == null) {
			view = new DiagramView2(diagram);
			views.put(diagram, view);
		}
		return view;
	}
}
