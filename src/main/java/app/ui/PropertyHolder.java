/*
 * Graph node base keeping a list of VirtualProperty objects. Properties are appended as given,
 * read back as a new array, and removed either only when no valid endpoint remains, or regardless
 * of endpoints with both endpoints cleared so their links no longer point back at the property.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class PropertyHolder extends GraphNode {
    public PropertyHolder(int i) {
        super(i);
    }

    public PropertyHolder(Graph owner, int i) {
        super(owner, i);
    }

    private List properties = new ArrayList(5);

    public VirtualProperty[] getPropertyArray() {
        VirtualProperty[] result = new VirtualProperty[this.properties.size()];
        this.properties.toArray(result);
        return result;
    }

    // Removes the property only when neither of its endpoints is still valid.
    public boolean removeIfUnlinked(VirtualProperty property) {
        Endpoint start = property.getStart();
        if (start != null && !start.isValid()) {
            start = null;
        }
        Endpoint end = property.getEnd();
        if (end != null && !end.isValid()) {
            end = null;
        }
        return start == null && end == null && this.properties.remove(property);
    }

    /**
     * Endpoints are cleared only when the property was in the list; setStart(null) and
     * setEnd(null) each reset the old endpoint's link first.
     */
    public boolean removeAndUnlink(VirtualProperty property) {
        boolean result = this.properties.remove(property);
        if (result) {
            if (property.getStart() != null) {
                property.setStart((Endpoint) null);
            }
            if (property.getEnd() != null) {
                property.setEnd((Endpoint) null);
            }
        }
        return result;
    }

    public boolean addProperty(VirtualProperty property) {
        return this.properties.add(property);
    }
}
