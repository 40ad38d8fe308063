/*
 * Wraps an end relationship model element in an EndRelationshipImpl subclass backed by a
 * ModelElementHolder that bind creates. Getters swallow failures and return "", false, 0 or null.
 * Teardown happens in prepareDispose, which disposes the holder and clears it, while disposeModel
 * only runs the superclass cleanup. After prepareDispose the getters return defaults and
 * r_setModelRepository throws NullPointerException.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.EndRelationshipImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

/**
 * Adapter class for an EndRelationship.
 * This class extends EndRelationshipImpl and also contains a
 * reference to the underlying model element.
 */
public class cwfm
		extends EndRelationshipImpl
		implements ModelAdapter
{
	private ModelElementHolder delegate = null;
	
	public cwfm() {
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
	
	public int getPropertyAsInt(String propertyname) {
		try {
			return this.delegate.getPropertyAsInt(propertyname);
		} catch (Exception e) {}
		return 0;
	}
	
	public String getPropertyAsString(String propertyname) {
		try {
			return this.delegate.getPropertyAsString(propertyname);
		} catch (Exception e) {}
		return "";
	}
	
	public ModelElement getPropertyAsModelElement(String propertyname) {
		try {
			return this.delegate.getPropertyAsModelElement(propertyname);
		} catch (Exception e) {}
		return null;
	}
	
	public void bind(ModelObject delegate) {
		// Creates the holder used by every read, then copies the element's model type and id into
		// the inherited fields.
		this.delegate = new ModelElementHolder(delegate);
		this.r_setType(delegate.getModelType());
		this.r_setID(delegate.getId());
	}
	
    /**
     * The superclass runs first, then the holder is disposed and dropped. The null check makes a
     * second call, or a call before bind, do nothing beyond the superclass step.
     */
    public void prepareDispose() {
    	super.prepareDispose();

        if(this.delegate != null) {
            this.delegate.dispose();
            this.delegate = null;
        }
    }

	public ModelObject getModelObject() { 
		try {
			return this.delegate.getModelObject();
		} catch (Exception e) {}
		return null;
	}
	
	/**
	 * Dereferences the holder directly, so it needs bind first and fails after prepareDispose.
	 */
	public void r_setModelRepository(ModelRepository modelRepository) {
		super.r_setModelRepository(modelRepository);
		this.delegate.setModelRepository(modelRepository);
	}
	
    public void disposeModel() {
        super.disposeModel();
    }
    
    /**
     * Returns null on any failure, including after prepareDispose has cleared the holder.
     */
    public Iterator getStereotype() {
    	try {
			return this.delegate.getStereotypes();
		} catch (Exception e) {
			return null;
		}
    }

}
