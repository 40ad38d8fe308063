/*
 * Wraps a model element in a ClassImpl subclass, serving name, property, stereotype and
 * template-parameter reads from a ModelElementHolder that bind creates. Every getter swallows any
 * exception and returns null, false or 0, so a missing binding shows up as empty values rather
 * than errors. Template parameters are read from the element's "templateParameters" collection
 * property and exposed as an iterator.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ClassImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

/**
 * Adapter class for a Class.
 * This class extends ClassImpl and also contains a reference
 * to the underlying model element.
 */
public class cwfh 
		extends ClassImpl
		implements ModelAdapter
{
	private ModelElementHolder delegate = null;

	public cwfh() {
        super();
    }

	public String getName() {
		try {
			return this.delegate.getName();
		} catch (Exception e) {
			return null;
		}
	}

	public boolean getPropertyAsBoolean(String propertyname) {
		try {
			return this.delegate.getPropertyAsBoolean(propertyname);
		} catch (Exception e) {
			return false;
		}
	}

	public String getPropertyAsString(String propertyname) {
		try {
			return this.delegate.getPropertyAsString(propertyname);
		} catch (Exception e) {
			return null;
		}
	}

	public int getPropertyAsInt(String propertyname) {
		try {
			return this.delegate.getPropertyAsInt(propertyname);
		} catch (Exception e) {
			return 0;
		}
	}

	public ModelElement getPropertyAsModelElement(String propertyname) {
		try {
			return this.delegate.getPropertyAsModelElement(propertyname);
		} catch (Exception e) {
			return null;
		}
	}

    /**
     * Creates the holder that every getter relies on and copies the element's id and model type
     * into the inherited fields.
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
     * Unlike the getters this is not guarded, so it throws NullPointerException if bind has not
     * run.
     */
    public void r_setModelRepository(ModelRepository modelRepository) {
        super.r_setModelRepository(modelRepository);
        this.delegate.setModelRepository(modelRepository);
    }

	/**
	 * A failed collection lookup, or a null holder, returns null rather than an empty iterator, so
	 * callers must check for null before iterating.
	 */
	public Iterator getTemplateParameter() {
		try {
			return this.delegate.getPropertyAsCollection("templateParameters").iterator();
		} catch (Exception e) {
			return null;
		}	
	}

	/**
	 * Disposes this model.
	 */
	public void disposeModel() {
		// Only the superclass cleanup runs. The holder stays set, so reads still work after
		// disposal.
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
