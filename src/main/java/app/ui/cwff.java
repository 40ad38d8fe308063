/*
 * Wraps a model element in an ActorImpl subclass that answers name, property and stereotype reads
 * from a ModelElementHolder. bind creates that holder and copies the element's id and model type
 * into the inherited fields, so it must come first. Every getter catches any exception, including
 * the NullPointerException seen before bind, and returns null, false or 0. r_setModelRepository
 * uses the holder without a guard and throws if called before bind.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ActorImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

/**
 * Adapter class for an Actor.
 * This class extends ActorImpl and also contains a reference
 * to the underlying model element.
 */
public class cwff 
		extends ActorImpl
		implements ModelAdapter
{
	/**
	 * Null until bind. disposeModel does not clear it.
	 */
	private ModelElementHolder delegate = null;
	
	public cwff() {
		super();
	}
	
	/**
	 * Each call replaces the holder and overwrites the id and type, so rebinding switches the
	 * wrapped element.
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

	/**
	 * Returns null rather than an empty iterator on any failure, so callers must check for null.
	 */
	public Iterator getStereotype() {
		try {
			return this.delegate.getStereotypes();
		} catch (Exception e) {
			return null;
		}
	}
	
}
