/*
 * Bundles a property's type, name and linked holder node for accessor lookups.
 */
package app.ui;

public class PropertyRef
{
    TypeName type;
    String name;
    LinkedGraphNode holder;

    PropertyRef( TypeName type, String name, LinkedGraphNode holder ) {
        this.type = type;
        this.name = name;
        this.holder = holder;
    }
}
