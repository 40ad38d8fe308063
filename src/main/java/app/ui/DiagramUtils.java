package app.ui;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reading the geometry and colours of diagram symbols as other tools' XML files write them.
 */
public class DiagramUtils {
	/**
	 * Two integers, each with an optional minus, inside parentheses with spaces allowed around
	 * them, as in "( 3 , -4 )".
	 */
	private static final Pattern POINT = Pattern.compile("\\(\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*\\)");

	/** The points of a list written as "((x1,y1), (x2,y2), ...)". */
	public static Point[] parsePoints(String text) {
		List<Point> points = new ArrayList<Point>();
		Matcher m = POINT.matcher(text);
		// Every pair found is taken and other text is ignored, so text with no pair gives an empty
		// array. A number too large for int throws NumberFormatException.
		while (m.find()) {
			points.add(new Point(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
		}
		return points.toArray(new Point[points.size()]);
	}

	/**
	 * The rectangle between two corners written as "((x1,y1), (x2,y2))"; its height is negative
	 * when the second corner lies above the first. Null for blank text.
	 */
	public static Rectangle parseRectangle(String text) {
		// Blank text gives null, but null text throws.
		if (text.trim().length() == 0) {
			return null;
		}
		Point[] p = parsePoints(text);
		// Anything but exactly two points is refused, with the text as the message.
		if (p.length != 2) {
			throw new IllegalArgumentException(text);
		}
		// x is normalised but y is not: (10,20),(4,5) gives x 4, y 20, width 6, height -15.
		return new Rectangle(Math.min(p[0].x, p[1].x), p[0].y, Math.abs(p[1].x - p[0].x), p[1].y - p[0].y);
	}

	/** A colour stored as one number, red in the lowest byte, then green, then blue. */
	public static Color toColor(int value) {
		// 0x0000FF gives pure red and 0xFF0000 pure blue; the top byte is ignored.
		return new Color(value & 0xff, (value >> 8) & 0xff, (value >> 16) & 0xff);
	}

	/** The gradient fill mode's number, or null when the text is not one. */
	public static Integer parseGradientFillMode(String text) {
		try {
			// Spaces around the number are allowed; null text throws rather than giving null.
			return Integer.valueOf(text.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * The element registries that the context's elements may lie in, in order: the context itself
	 * when includeSelf; a project here refers to no other projects, so includeReferenced adds none.
	 */
	public static java.util.List<ModelContext3> getRepositories(ModelContext3 context, boolean includeSelf,
			boolean includeReferenced) {
		java.util.List<ModelContext3> repositories = new java.util.ArrayList<ModelContext3>();
		if (includeSelf) {
			repositories.add(context);
		}
		// Empty when includeSelf is false.
		return repositories;
	}

	/** Whether the element may be changed through the diagram: not when the diagram is locked or read-only. */
	public static boolean isUsable(MetaModelElement element, EditorTool diagram) {
		// A null diagram allows the change; otherwise the diagram's isAddAllowed decides.
		return element != null && (diagram == null || diagram.isAddAllowed());
	}

	/**
	 * The image of an annotation pointer of the type (0 none, 1 pointer, 2 label, 3 index) and
	 * index; a pointer points with its top-left corner, the others with their centre.
	 */
	public static AnnotationIcon getAnnotationIcon(int type, int index, boolean selected) {
		// The resource name is built from its parts: type 2, index 1, selected gives
		// WireframePointer2_1Selected.png.
		javax.swing.Icon icon = IconLoader.getIcon("icons/VPUML/diagram/usecasedescription/WireframePointer" + type + "_" + index
				+ (selected ? "Selected" : "") + ".png");
		// Types 1 and below use the top-left corner; a 16 by 16 label icon has its hotspot at
		// (8,8).
		Point hotspot = type <= 1 ? new Point(0, 0) : new Point(icon.getIconWidth() / 2, icon.getIconHeight() / 2);
		// White for a label, black for every other type.
		return new AnnotationIcon(icon, hotspot, type == 2 ? Color.WHITE : Color.BLACK);
	}

	/** Whether a grid of elements of the types offers the standard column (the name): when it lists a type. */
	public static boolean supportsStandardColumns(Iterable types) {
		// Takes only one step of a fresh iterator, so any non-empty collection gives true.
		return types.iterator().hasNext();
	}

	/** Whether a grid of elements of the types offers the derived column (the parent's name): when it lists a type. */
	public static boolean supportsDerivedColumns(StereotypeNameSet types) {
		return !types.isEmpty();
	}

	/** Whether a grid of elements of the types offers the computed column (the number of children): when it lists a type. */
	public static boolean supportsComputedColumns(StereotypeNameSet types) {
		return !types.isEmpty();
	}

	/** The project element at the reference's path (its parents' names and its own), or null. */
	public static ModelElement resolveElement(JsonReference reference, ModelContext3 models) {
		// Builds each element's path from the root, so C under B under A gives A/B/C. The first
		// match wins, so a later element with the same path is never found.
		java.util.Iterator<ModelElement> all = models.elementIterator();
		while (all.hasNext()) {
			ModelElement e = all.next();
			String path = e.getName();
			for (ModelElement p = e.getParent(); p != null; p = p.getParent()) {
				path = p.getName() + "/" + path;
			}
			if (reference.getPath().equals(path)) {
				return e;
			}
		}
		return null;
	}

	/** The diagram of the open project that the state belongs to; null when it is not there. */
	public static EditorTool findDiagram(StateRef state) {
		// A null project or a null state gives null.
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project == null || state == null) {
			return null;
		}
		for (EditorTool diagram : project.getDiagrams()) {
			if (diagram.getId().equals(state.getDiagramId())) {
				return diagram;
			}
		}
		return null;
	}

	/** The state itself when the diagram has a state of its name; null otherwise. */
	public static StateRef findElement(EditorTool diagram, StateRef state) {
		for (WireframeState s : WireframeTypes.getStates(diagram)) {
			// Matches by state name only, and returns the state passed in rather than the
			// diagram's own.
			if (s.getState().equals(state.getState())) {
				return state;
			}
		}
		return null;
	}
}
