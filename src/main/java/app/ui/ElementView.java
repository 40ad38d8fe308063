/*
 * Base diagram component for a model element that brackets each paint with its paint helper and
 * exposes a getOffset hook, null by default, for the helper. During paint, when highlighting is
 * enabled for the view's active state and element, it captures the project's style names in a
 * StyleNameSet that getStyles returns to code running inside that paint; the reference is cleared
 * afterwards. The active flag set by activate and deactivate feeds this highlight check.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public abstract class ElementView extends DiagramComponent {
    private boolean active = false;

    public void activate() {
        this.active = true;
    }

    public void deactivate() {
        this.active = false;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public final void doLayout() {
        super.doLayout();
        // The helper's cached layout no longer matches once the superclass has laid out the
        // children, so it is invalidated afterwards.
        helper.invalidateLayout();
    }

    public final PaintHelper getHelper() {
        return helper;
    }

    private PaintHelper helper = new ElementHelper(this, this);

    private StyleNameSet styles;

    protected ElementView(DiagramPanel parent) {
        super(parent);
    }

    protected Point2D getOffset(Component component, Graphics2D g) {
        return null;
    }

    @Override
    public final void paint(Graphics g) {
        if (HighlightSupport.isHighlightEnabled(isActive(), getElementModel())) {
            String[] styleNames = getElementModel().getDiagram().getProject().getSettings().getModelContext().getStyles().getNames();

            if (styleNames != null  &&  styleNames.length > 0) {
                styles = new StyleNameSet(styleNames);
            }
        }

        try {
            helper.beginPaint();

            try {
                super.paint(g);
            }
            finally {
                helper.endPaint();
            }
        }
        finally {
            // Don't retain this reference for too long.
            styles = null;
        }
    }

    @Override
    public abstract NodeObject getElementModel();

    public final StyleNameSet getStyles() {
        return styles;
    }
}
