/*
 * Draws a fixed 18-by-18 icon: a rounded rectangle with a horizontal line across it and a short
 * stroke to its right, plus a filled tab shape with the rectangle's area cut out of it. The shapes
 * are built on the first paint and cached. The outline is stroked and the cutout filled in the
 * graphics' current paint, with the origin shifted to the icon position and restored afterwards.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;

import javax.swing.Icon;

public class OutlineIcon implements Icon {
    private GeneralPath outline;
    private Area cutout;

    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Must run before the fill below, because cutout is only assigned inside buildPath.
        GeneralPath path = buildPath();
        Graphics2D context = (Graphics2D) g;

        context.translate(x, y);

        context.draw(path);
        context.fill(cutout);

        context.translate(-x, -y);
    }

    private GeneralPath buildPath() {
        if (outline == null) {
            GeneralPath gp = new GeneralPath();
            RoundRectangle2D.Float rect = new RoundRectangle2D.Float(0, 5, 15, 10, 4, 4);
            gp.append(rect, false);

            gp.moveTo(0, 9);
            gp.lineTo(15, 9);

            cutout = new Area();

            GeneralPath tab = new GeneralPath();
            tab.moveTo(3, 5);
            tab.curveTo(3, 4, 4, 3, 5, 3);
            tab.lineTo(15, 3);
            tab.curveTo(16, 3, 17, 4, 17, 5);
            tab.lineTo(17, 11);
            tab.curveTo(17, 13, 15, 13, 15, 13);
            cutout.add(new Area(tab));
            cutout.subtract(new Area(rect));

            gp.moveTo(16, 7);
            gp.lineTo(17, 7);

            outline = gp;
        }

        return outline;
    }

    public int getIconWidth() {
        return 18;
    }

    public int getIconHeight() {
        return 18;
    }

}
