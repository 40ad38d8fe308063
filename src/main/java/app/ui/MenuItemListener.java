/*
 * Handles a popup menu item that adds a member entry to a containment node. Everything it needs
 * travels as client properties on the menu item, so whoever built the item must have set those
 * keys. It asks ContainmentEditor.addEntry for a new entry and then copies the stereotypes,
 * association end and multiplicity onto it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Listener that adds an entry for the association of the selected menu item.
 */
class MenuItemListener implements ActionListener {
    final ContainmentNode node;
    final ContainmentEditor outer;

    MenuItemListener(final ContainmentEditor editor, final ContainmentNode containmentNode) {
        super();
        this.outer = editor;
        this.node = containmentNode;
    }

    public void actionPerformed(final ActionEvent event) {
        final JMenuItem source = (JMenuItem) event.getSource();
        // Each client property is cast directly; a missing key yields null and a value of the
        // wrong type throws ClassCastException.
        final Stereotype masterEnd = (Stereotype) source.getClientProperty("FromStereotype");
        final Stereotype slaveEnd = (Stereotype) source.getClientProperty("OppositeStereotype");
        final Association association = (Association) source.getClientProperty("Association");
        final AssociationEnd attribute = (AssociationEnd) source.getClientProperty("AssociationEnd");
        final String name = (String) source.getClientProperty("DefaultName");
        final String multiplicity = (String) source.getClientProperty("Multiplicity");
        Integer jNode = null;
        // An index is computed only when the node neither fixes nor suppresses it; otherwise null
        // is passed to addEntry.
        if (!(this.node.isIndexFixed() || this.node.isIndexSuppressed())) {
            final IndexResolver resolver = new IndexResolver();
            final int i = resolver.resolveIndex(this.node.getSource(), this.node.getTarget(), masterEnd, association);
            // A negative result from resolveIndex means no index was found, so jNode stays null.
            if (i >= 0) {
                jNode = new Integer(i);
            }
        }
        final MemberEntry entry =
                this.outer.addEntry(this.node, 0, name, jNode);
        entry.setOppositeStereotype(slaveEnd);
        entry.setFromStereotype(masterEnd);
        entry.setAssociationEnd(attribute);
        entry.setMultiplicity(multiplicity);
    }
}
