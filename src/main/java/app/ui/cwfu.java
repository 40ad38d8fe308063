/*
 * Wraps a ModelObject so plug-in code can read it as a ModelElement. bind builds a
 * ModelElementHolder around the object and copies its id and model type into the inherited fields.
 * Each getter then forwards to that holder. Call bind before any getter or r_setModelRepository,
 * because only getModelObject checks for an unbound holder.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElementImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

/**
 * Adapter class for a model element of a type without an adapter of its own: reads the
 * underlying model element through a holder.
 */
public class cwfu
		extends ModelElementImpl
		implements ModelAdapter
{
	/**
	 * Null until bind is called; each later bind replaces it with a new holder around the new
	 * object.
	 */
	private ModelElementHolder delegate = null;

	public cwfu() {
		super();
	}

	public void bind(ModelObject delegate) {
		this.delegate = new ModelElementHolder(delegate);
		this.r_setID(delegate.getId());
		this.r_setType(delegate.getModelType());
	}

	public ModelObject getModelObject() {
		return this.delegate == null ? null : this.delegate.getModelObject();
	}

	public String getName() {
		return this.delegate.getName();
	}

	public boolean getPropertyAsBoolean(String propertyname) {
		return this.delegate.getPropertyAsBoolean(propertyname);
	}

	public String getPropertyAsString(String propertyname) {
		return this.delegate.getPropertyAsString(propertyname);
	}

	public int getPropertyAsInt(String propertyname) {
		return this.delegate.getPropertyAsInt(propertyname);
	}

	public ModelElement getPropertyAsModelElement(String propertyname) {
		return this.delegate.getPropertyAsModelElement(propertyname);
	}

	public void r_setModelRepository(ModelRepository modelRepository) {
		// Stores the repository on this element and also passes it on to the holder.
		super.r_setModelRepository(modelRepository);
		this.delegate.setModelRepository(modelRepository);
	}

	public Iterator getStereotype() {
		return this.delegate.getStereotypes();
	}
}
