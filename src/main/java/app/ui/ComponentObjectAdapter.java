/*
 * Wraps a model element in a ComponentObjectImpl subclass so callers can read its name,
 * properties, stereotypes and attribute links through that API. Every read goes through a
 * ModelElementHolder that only bind creates. bind also copies the element's id and model type into
 * the inherited fields, so it must run before anything else. Before bind, each getter catches the
 * resulting NullPointerException and returns null, false or 0. r_setModelRepository has no such
 * guard.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ComponentObjectImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

/**
 * Adapter class for a ComponentObject.
 * This class extends ComponentObjectImpl and also contains a reference
 * to the underlying model element.
 */
public class ComponentObjectAdapter 
		extends ComponentObjectImpl
		implements ModelAdapter
{
	/**
	 * Null until bind. disposeModel leaves it set, so reads made after disposal still reach the
	 * wrapped element.
	 */
	private ModelElementHolder delegate = null;

    public ComponentObjectAdapter() {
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
     * Builds a new holder each time, so calling bind again moves the adapter to another element
     * and replaces its id and type.
     */
    public void bind(ModelObject delegate) {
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
     * The superclass gets the repository first, then the holder. Before bind the holder is null
     * and this throws NullPointerException.
     */
    public void r_setModelRepository(ModelRepository modelRepository){
        super.r_setModelRepository(modelRepository);
        this.delegate.setModelRepository(modelRepository);
    }

    /**
     * Returns null, not an empty iterator, when the holder is missing or the attributeLinks lookup
     * fails, so callers must check for null.
     */
    public Iterator getAttributeLinks() {
		try {
			return this.delegate.getPropertyAsCollection("attributeLinks").iterator();
		} catch (Exception e) {}
		return null;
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
