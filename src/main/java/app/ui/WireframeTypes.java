package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The wireframe diagram types (those of the toolbar's New ... Wireframe buttons) and the states of
 * a wireframe diagram.
 */
public class WireframeTypes {
	/**
	 * Unmodifiable. A new Android wireframe type must also be added to the editor's Android list
	 * to get the palette.
	 */
	public static final Set<String> DIAGRAM_TYPES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
			"iPhoneWireframe", "iPadWireframe", "WebWireframe", "DesktopWireframe",
			"AndroidTabletWireframe", "AndroidPhoneWireframe")));

	/**
	 * The diagram's states, in the order the shapes first name them: each shape's element names
	 * the state it belongs to in its "wireframeState" property.
	 */
	public static WireframeState[] getStates(EditorTool diagram) {
		List<String> names = new ArrayList<String>();
		for (DiagramShape shape : diagram.getElements()) {
			String name = WireframeState.getStateName(shape);
			// Each name once, in the order the shapes first name it; shapes naming no state add
			// none, so a diagram without them has no states.
			if (name != null && !names.contains(name)) {
				names.add(name);
			}
		}
		WireframeState[] states = new WireframeState[names.size()];
		for (int i = 0; i < states.length; i++) {
			states[i] = new WireframeState(names.get(i));
		}
		return states;
	}
}
