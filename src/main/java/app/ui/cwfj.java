/*
 * Wraps a model element in a CollaborationObjectImpl subclass. Name, property, stereotype,
 * sequence-number and attribute-link reads come from a ModelElementHolder created in bind. Each
 * getter catches any exception and returns null, false or 0, so unbound or failing lookups look
 * like missing data. Attribute links come from the "attributeLinks" collection property, the same
 * lookup the component object adapter uses.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.CollaborationObjectImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

/**
 * Adapter class for a CollaborationObject.
 * This class extends CollaborationObjectImpl and also contains a
 * reference to the underlying model element.
 */
public class cwfj 
		extends CollaborationObjectImpl
		implements ModelAdapter
{
	/**
	 * The holder wrapping the underlying model element.
	 */
	private ModelElementHolder delegate = null;

	public cwfj(){
		super();
	}
	
	public String getName() {
		try {
			return this.delegate.getName();
		} catch (Exception e) {}
		return null;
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
		} catch (Exception e) {}
		return null;
	}
	
	/**
	 * Copies the model type before the id. Calling bind again replaces the holder and both values.
	 */
	public void bind(ModelObject delegate) {
		this.delegate = new ModelElementHolder(delegate);
		this.r_setType(delegate.getModelType());
		this.r_setID(delegate.getId());
	}
	
	public ModelObject getModelObject() { 
		try {
			return this.delegate.getModelObject();
		} catch (Exception e) {}
		return null;
	}
	
	/**
	 * Has no catch of its own. It relies on getPropertyAsString, which returns null on failure.
	 */
	public String getSequenceNumber() {
		return getPropertyAsString("sequenceNumber");
	}
	
	/**
	 * Must follow bind, since the holder is dereferenced directly.
	 */
	public void r_setModelRepository(ModelRepository modelRepository) {
		super.r_setModelRepository(modelRepository);
		this.delegate.setModelRepository(modelRepository);
	}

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

	/**
	 * A null holder or a failed collection lookup returns null, not an empty iterator.
	 */
	public Iterator getAttributeLinks() {
		try {
			return this.delegate.getPropertyAsCollection("attributeLinks").iterator();
		} catch (Exception e) {}
		return null;
	}
    
}
