package app.ui;

/**
 * Where a step's state is drawn from: the state's wireframe diagram, the key of its image, and the
 * pointer icons.
 */
public class StepUtils {

	public static EditorTool getDiagram(StateRef state) {
		return DiagramUtils.findDiagram(state);
	}

	public static ImageKey getImageKey(EditorTool diagram, StateRef state) {
		// No diagram gives no key, rather than a key without a diagram.
		return diagram == null ? null : new ImageKey(diagram, state);
	}

	public static AnnotationIcon getAnnotationIcon(int type, int index, boolean selected) {
		return DiagramUtils.getAnnotationIcon(type, index, selected);
	}
}
