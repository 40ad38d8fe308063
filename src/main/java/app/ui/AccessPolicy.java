package app.ui;

/**
 * Whether the user may change a diagram's or an element's content.
 */
public class AccessPolicy {

	/** Edits through the diagram (or with none) are allowed unless it is read-only. */
	public static boolean isAllowed(EditorTool diagram) {
		return diagram == null || !diagram.isReadOnly();
	}

	/** The element may be changed when the edition allows editing and the element does. */
	public static boolean isModifiable(MetaModelElement element) {
		// With FeatureFlags.editable off, nothing is modifiable, not even a null element.
		return FeatureFlags.editable && (element == null || element.canModify());
	}
}
