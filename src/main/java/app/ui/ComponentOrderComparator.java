/*
 * Comparator that sorts diagram items so that AWT components come first, ordered by the position
 * the editor reports for each, followed by all other items, which compare equal to each other.
 */
package app.ui;

import java.awt.Component;
import java.util.Comparator;

class ComponentOrderComparator implements Comparator {
    final WireframeDiagramEditor owner;

    ComponentOrderComparator(WireframeDiagramEditor owner) {
        this.owner = owner;
    }

    // Components are ordered by layer position and come before items that are not components
    public int compareOrder(DiagramItem first, DiagramItem second) {
        int result = 0;
        if (first instanceof Component) {
            if (second instanceof Component) {
                // Plain subtraction of positions, so lower positions sort first; positions 2 and 5
                // give -3.
                result = this.owner.getPosition((Component)first) - this.owner.getPosition((Component)second);
            } else {
                result = -1;
            }
        } else if (second instanceof Component) {
            result = 1;
        }

        return result;
    }

    public int compare(Object first, Object second) {
        return this.compareOrder((DiagramItem)first, (DiagramItem)second);
    }
}
