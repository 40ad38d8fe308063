/*
 * Wraps a model element in a CollaborationMessageImpl subclass whose name, property, stereotype
 * and sequence-number reads go through a ModelElementHolder set by bind. Failures are swallowed
 * and mapped to defaults: "" for the name, null for strings and model elements, false and 0 for
 * the rest. The sequence number is read as the "sequenceNumber" string property. Only the
 * model-element getter reports its failure, by printing a stack trace.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.CollaborationMessageImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

/**
 * Adapter class for a CollaborationMessage.
 * This class extends CollaborationMessageImpl and also contains a 
 * reference to the underlying model element.
 */
public class cwfi 
		extends CollaborationMessageImpl
        implements ModelAdapter
{
	private ModelElementHolder delegate = null;

    public cwfi() {
        super();
    }

    /**
     * Must run before any other call. It creates the holder and copies the element's id and model
     * type into the inherited fields.
     */
    public void bind(ModelObject delegate){
        this.delegate = new ModelElementHolder(delegate);

        this.r_setID(delegate.getId());
        this.r_setType(delegate.getModelType());
    }

    public ModelObject getModelObject() {
    	try {
    		return this.delegate.getModelObject();
    	} catch (Exception e) {}
    	return null;
    }

    public String getName() {
        try {
            return this.delegate.getName();
        } catch (Exception e) {}
        // Falls back to "" here, while getPropertyAsString below falls back to null.
        return "";
    }

    public boolean getPropertyAsBoolean(String propertyname) {
        try {
            return this.delegate.getPropertyAsBoolean(propertyname);
        } catch (Exception e) {}
        return false;
    }

    public String getPropertyAsString(String propertyname) {
        try {
            return this.delegate.getPropertyAsString(propertyname);
        } catch (Exception e) {}
        return null;
    }

    public int getPropertyAsInt(String propertyname) {
        try {
            return this.delegate.getPropertyAsInt(propertyname);
        } catch (Exception e) {}
        return 0;
    }

    public ModelElement getPropertyAsModelElement(String propertyname) {
        try {
            return this.delegate.getPropertyAsModelElement(propertyname);
        } catch (Exception e) {
			// Unlike the other getters, a failure here is printed to standard error before null is
			// returned.
			e.printStackTrace();
		}
        return null;
    }

    /**
     * getPropertyAsString already catches its own exceptions and returns null, so a failed lookup
     * gives null. The "" below is reached only if that call itself throws.
     */
    public String getSequenceNumber() {
    	try {
			return this.getPropertyAsString("sequenceNumber");
		} catch (Exception e) {}
		return "";
    }

    /**
     * Throws NullPointerException before bind, because the holder is used without a null check.
     */
    public void r_setModelRepository(ModelRepository modelRepository) {
    	super.r_setModelRepository(modelRepository);
    	this.delegate.setModelRepository(modelRepository);
    }

	/**
	 * Disposes this model.
	 */
	public void disposeModel() {
		super.disposeModel();
	}

	public Iterator getStereotype() {
		try {
			return this.delegate.getStereotypes();
		} catch (Exception e) {
			return null;
		}
	}
	
}
