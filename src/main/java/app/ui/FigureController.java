package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Keeps a figure in step with the model element it shows: the element's property changes reach
 * handlePropertyChange, which repaints the figure.
 */
public class FigureController {
    private final NodeFigure figure;
    private ModelElement model;
    private boolean visibleInternal = true;
    /**
     * Held in a field so detach removes the same listener that attachModel added.
     */
    private final PropertyChangeListener modelListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent e) {
            handlePropertyChange(e);
        }
    };

    public FigureController(NodeFigure figure) {
        this.figure = figure;
    }

    public DiagramComponent getFigure() {
        return figure;
    }

    /** The diagram the figure lies on. */
    protected EditorTool getDocument() {
        return figure.getDiagram();
    }

    public void attachModel(ModelElement value) {
        model = value;
        // The value must not be null. Its property changes reach handlePropertyChange from now on.
        model.addPropertyChangeListener(modelListener);
    }

    protected void detach() {
        // Can be called twice: after the first call the model is null and nothing more happens.
        if (model != null) {
            model.removePropertyChangeListener(modelListener);
            model = null;
        }
    }

    protected void handlePropertyChange(PropertyChangeEvent e) {
        // Every property change, whatever its name, repaints the whole figure.
        figure.repaint();
    }

    /** Whether the figure counts as shown; set without notifying anyone. */
    public void setVisibleInternal(boolean visible) {
        // Changes no painting and fires no event; callers repaint if needed.
        visibleInternal = visible;
    }

    public boolean isVisibleInternal() {
        return visibleInternal;
    }
}
