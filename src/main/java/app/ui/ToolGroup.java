package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A titled group of a wireframe canvas's tools: it offers the widget types that weigh at least
 * MIN_WEIGHT in it, heaviest first (types of one weight keep their order).
 */
public abstract class ToolGroup {
	public static final double MIN_WEIGHT = 3.0;

	private final WireframeCanvas canvas;
	private final List<ToolWeight> tools = new ArrayList<ToolWeight>();

	protected ToolGroup(WireframeCanvas canvas, ToolWeight[] weights) {
		this.canvas = canvas;
		List<ToolWeight> sorted = new ArrayList<ToolWeight>(Arrays.asList(weights));
		// The sort is stable, so types of one weight keep their given order, with the heaviest
		// first.
		sorted.sort(Comparator.comparingDouble(ToolWeight::getWeight).reversed());
		for (ToolWeight w : sorted) {
			// A weight of exactly 3.0 is still offered; any lighter type is left out of the group.
			if (w.getWeight() >= MIN_WEIGHT) {
				tools.add(w);
			}
		}
	}

	public abstract String getTitle();

	public List<ToolWeight> getTools() {
		return tools;
	}
}
