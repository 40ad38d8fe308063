/*
 * Paints the connector of a join between view tables. After the base link painting, it adds a
 * short horizontal leader line at each end and an icon, chosen by join type, at the link's join
 * point. All coordinates given to Graphics2D are made local by subtracting the link's own x and y.
 * Each helper casts the figure to JoinLinkFigure and skips hidden links.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

class JoinLinePainter extends LinkPainter {

    final JoinConnectionType connectionType;

    JoinLinePainter(JoinConnectionType type) {
        this.connectionType = type;
    }

    @Override
    public void paint(Graphics2D g, LinkFigure comp) {
        super.paint(g, comp);
        drawLeaderLines(g, comp);
        drawJoinIcon(g, comp);
    }

    @Override
    protected void paintContent(Graphics2D g, LinkFigure comp) {
        // Only a two-point link whose start and end coincide is painted here; all others use the default painting.
        boolean directLine = comp.getRouting().getPointCount() > 2 || comp.getStartX() != comp.getEndX() || comp.getStartY() != comp.getEndY();
        if (directLine) {
            super.paintContent(g, comp);
            return;
        }
        // prepareLink is paired with restoreState at the end of this method, which both branches
        // below reach.
        prepareLink(comp);
        paintLinkBody(comp, g, false);
        // A selected link draws only its leader lines and icon over the body, in the selection
        // color, unless simple lines are in force. Otherwise the body is painted again with true,
        // followed by the endpoints, arrows, labels and icon.
        if (comp.isSelected() && !RenderSettings.useSimpleLines) {
            g.setColor(DiagramComponent.SELECTION_COLOR);
            drawLeaderLines(g, comp);
            drawJoinIcon(g, comp);
        } else {
            drawLeaderLines(g, comp);
            paintLinkBody(comp, g, true);
            paintEndpoints(g, comp);
            paintArrows(g, comp);
            paintLabels(g, comp);
            drawJoinIcon(g, comp);
        }
        restoreState(g);
    }

    private void drawLeaderLines(Graphics2D g, LinkFigure comp) {
        DiagramNode dn;
        if (!comp.isHidden()) {
            // A cast failure here means this painter is only valid for the figures of join connectors.
            JoinLinkFigure link = (JoinLinkFigure) comp;
            if (((ViewJoin) link.getModel()) != null) {
                // The leader length scales with zoom: at scale 1.5 it is 30 pixels.
                double leaderLen = 20.0d * link.getScale();
                // A start point left of its node's x gets a leader pointing right, otherwise left.
                // With start x 100, node x 120, link x 90 and scale 1, it runs from 10 to 30.
                if (comp.getStartX() < comp.getStartNode().getX()) {
                    g.drawLine(comp.getStartX() - comp.getX(), comp.getStartY() - comp.getY(), (int) ((comp.getStartX() - comp.getX()) + leaderLen), comp.getStartY() - comp.getY());
                } else {
                    g.drawLine(comp.getStartX() - comp.getX(), comp.getStartY() - comp.getY(), (int) ((comp.getStartX() - comp.getX()) - leaderLen), comp.getStartY() - comp.getY());
                }
                // Without an end node, only the start leader is drawn.
                dn = comp.getEndNode();
                if (dn != null) {
                    if (comp.getEndX() < dn.getX()) {
                        g.drawLine(comp.getEndX() - comp.getX(), comp.getEndY() - comp.getY(), (int) ((comp.getEndX() - comp.getX()) + leaderLen), comp.getEndY() - comp.getY());
                    } else {
                        g.drawLine(comp.getEndX() - comp.getX(), comp.getEndY() - comp.getY(), (int) ((comp.getEndX() - comp.getX()) - leaderLen), comp.getEndY() - comp.getY());
                    }
                }
            }
        }
    }

    private void drawJoinIcon(Graphics2D g, LinkFigure comp) {
        String iconPath;
        if (!comp.isHidden()) {
            JoinLinkFigure link = (JoinLinkFigure) comp;
            ViewJoin jm = (ViewJoin) link.getModel();
            Point jp = link.getJoinPoint();
            if (jp != null && jm != null) {
                // m2nAssociation is true when there is no end node, or when the start node is left
                // of or level with the end node.
                boolean m2nAssociation = link.getEndNode() == null || link.getStartNode().getX() <= link.getEndNode().getX();
                // Type 1 shows the left-join icon when m2nAssociation holds and the right-join
                // icon otherwise. Type 2 does the reverse, type 3 shows the outer-join icon, and
                // any other type shows the inner-join icon.
                switch (jm.getJoinType()) {
                    case 1:
                        if (m2nAssociation) {
                            iconPath = "icons/VPUML/diagram/erdiagram/LeftJoin24.png";
                            break;
                        } else {
                            iconPath = "icons/VPUML/diagram/erdiagram/RightJoin24.png";
                            break;
                        }
                    case 2:
                        if (m2nAssociation) {
                            iconPath = "icons/VPUML/diagram/erdiagram/RightJoin24.png";
                            break;
                        } else {
                            iconPath = "icons/VPUML/diagram/erdiagram/LeftJoin24.png";
                            break;
                        }
                    case 3:
                        iconPath = "icons/VPUML/diagram/erdiagram/OuterJoin24.png";
                        break;
                    default:
                        iconPath = "icons/VPUML/diagram/erdiagram/InnerJoin24.png";
                        break;
                }
                ImageIcon icon = IconLoader.load(iconPath);
                double scale = link.getScale();
                // At any scale other than 1, the icon is redrawn into a new ARGB image of the
                // rounded scaled size using bicubic interpolation. At scale 0.5, a 24-pixel icon
                // becomes 12 pixels.
                if (scale != 1.0d) {
                    BufferedImage imageScaled = new BufferedImage((int) Math.round(icon.getIconWidth() * scale), (int) Math.round(icon.getIconHeight() * scale), 2);
                    Graphics2D g2 = (Graphics2D) imageScaled.getGraphics();
                    g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
                    g2.setTransform(AffineTransform.getScaleInstance(scale, scale));
                    icon.paintIcon(null, g2, 0, 0);
                    icon = new ImageIcon(imageScaled);
                }
                // Centers the icon on the join point in local coordinates: join x 150, link x 100
                // and icon width 24 give a left edge of 38.
                icon.paintIcon(link, g, (jp.x - link.getX()) - (icon.getIconWidth() / 2), (jp.y - link.getY()) - (icon.getIconHeight() / 2));
            }
        }
    }
}
