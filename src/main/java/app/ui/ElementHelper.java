/*
 * Adapts ComponentPaintHelper to an ElementView: the offset comes from the view's getOffset, the
 * model context and scale come from the diagram that owns the view's element model, and the host
 * is always the view, whatever component is passed.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import javax.swing.JComponent;

class ElementHelper extends ComponentPaintHelper {
    final ElementView owner;

    ElementHelper(ElementView owner, JComponent component) {
        super(component);
        this.owner = owner;
    }

    @Override
    protected Point2D getOffset(Component component, Graphics2D g) {
        return owner.getOffset(component, g);
    }

    @Override
    protected ModelContext3 getSettings() {
        return owner.getElementModel().getDiagram().getProject().getSettings().getModelContext();
    }

    @Override
    protected double getScale() {
        return owner.getElementModel().getDiagram().getZoom();
    }

    @Override
    protected Component getHost(Component component) {
        return owner;
    }
}
