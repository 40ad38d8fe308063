/*
 * Wraps a flow-of-event container model element in a FlowOfEventItemContainerImpl subclass whose
 * reads go through a ModelElementHolder set by bind. The item value and sequence number are read
 * as the "value" string property and the "sequenceNumber" int property, so they inherit the
 * getters' fallbacks of "" and 0. disposeModel drops the holder, after which every getter returns
 * its default.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.FlowOfEventItemContainerImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

/**
 * Adapter class for a FlowOfEventItemContainer.
 * This class extends FlowOfEventItemContainerImpl and also contains a
 * reference to the underlying model element.
 */
public class cwfn 
		extends FlowOfEventItemContainerImpl
		implements ModelAdapter
{
	private ModelElementHolder delegate = null;
	
	public cwfn() {
        super();
    }
    
	public String getName() {
		try {
            return this.delegate.getName();
        } catch (Exception e) {}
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
        return "";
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
        } catch (Exception e) {}
        return null;
	}
    
	/**
	 * Must come first. It creates the holder and copies the element's id and model type into the
	 * inherited fields.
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

    /**
     * Gives "" when unbound, disposed or when the lookup fails, because getPropertyAsString falls
     * back to an empty string.
     */
    public String getItemValue() {
        return this.getPropertyAsString("value");
    }
    
    /**
     * Gives 0 on any failure, which callers cannot tell apart from a real sequence number of 0.
     */
    public int getSequenceNumber() {
        return this.getPropertyAsInt("sequenceNumber");
    }

    /**
     * Uses the holder unguarded, so it throws NullPointerException before bind or after
     * disposeModel.
     */
    public void r_setModelRepository(ModelRepository modelRepository){
    	super.r_setModelRepository(modelRepository);
    	this.delegate.setModelRepository(modelRepository);
    }

	/**
	 * Disposes this model.
	 */
	public void disposeModel() {
		// Superclass cleanup runs before the holder is cleared, so it still sees a bound element.
		super.disposeModel();
		this.delegate = null;
	}

	public Iterator getStereotype() {
		try {
			return this.delegate.getStereotypes();
		} catch (Exception e) {
			return null;
		}
	}

}
