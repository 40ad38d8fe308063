package app.ui;

import javax.swing.JComponent;

/**
 * The pane under a figure's title that lists its rows: the shown rows of each container, one line
 * each, top to bottom.
 */
public class ColumnPane extends JComponent {
    static final int LINE = ShapePainter.LINE;

    /**
     * A single container as built; getContainers hands out this array itself.
     */
    private final ColumnContainer[] containers = new ColumnContainer[] {new ColumnContainer()};

    public ColumnContainer[] getContainers() {
        return containers;
    }

    @Override
    public void doLayout() {
        int y = 0;
        for (ColumnContainer container : containers) {
            ColumnNode[] nodes = container.getNodes();
            for (int i = 0; nodes != null && i < nodes.length; i++) {
                ColumnNode node = nodes[i];
                if (!node.isHidden()) {
                    node.setBounds(0, y, getWidth(), LINE);
                    y += LINE;
                }
            }
        }
        // The height becomes the shown rows times LINE, so 3 shown rows make 3 * LINE; hidden rows
        // take no space.
        setSize(getWidth(), y);
    }
}
