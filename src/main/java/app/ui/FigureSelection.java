package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A canvas's selection seen as figures: it holds the selected shapes (as CanvasSelection does) and
 * gives them as the canvas's figures.
 */
public class FigureSelection extends CanvasSelection {
	private final DiagramCanvas canvas;

	public FigureSelection(DiagramCanvas canvas) {
		this.canvas = canvas;
	}

	/** The figures of the selected shapes, in selection order. */
	public List<Figure> getFigures() {
		List<Figure> figures = new ArrayList<Figure>();
		// For each selected item, every figure showing it is added. A shape drawn twice gives two
		// figures.
		for (Object item : getSelectedItems()) {
			for (Figure figure : canvas.getFigureList()) {
				// Identity, not equals: only the very shape object counts.
				if (figure.getElementModel() == item) {
					figures.add(figure);
				}
			}
		}
		return figures;
	}

	public void clear() {
		clearSelection();
	}

	/** Selects the figure's shape (focus is the canvas's; a figure added unfocused is selected all the same). */
	public void add(Figure figure, boolean focus) {
		// The shape is selected before focus is asked for, and it stays selected if focus is
		// refused.
		addToSelection(figure.getElementModel());
		if (focus) {
			canvas.requestFocusInWindow();
		}
	}

	public void fireSelectionChanged(boolean repaint) {
		// Listeners hear of the change before the canvas repaints.
		fireSelectionChanged();
		if (repaint) {
			canvas.repaint();
		}
	}
}
