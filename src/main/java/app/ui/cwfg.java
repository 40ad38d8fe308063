/*
 * Wraps a model element in an AttributeImpl subclass whose reads go through a ModelElementHolder
 * created by bind. Unlike most sibling adapters, the name and string-property getters fall back to
 * an empty string instead of null. disposeModel clears the holder, so the sequence is bind, then
 * repository assignment, then reads, then disposal. After disposal every getter returns its
 * default value.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.AttributeImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

/**
 * Adapter class for an Attribute ModelElement.
 * This class extends AttributeImpl and also contains a
 * reference to the underlying model element.
 */
public class cwfg
		extends AttributeImpl
		implements ModelAdapter
{
	private ModelElementHolder delegate = null;
	
	public cwfg() {
		super();
	}
	
	public String getName() {
		try {
			return this.delegate.getName();
		} catch (Exception e) {}
		// Reached when the holder is null or the read throws. Callers get "" rather than null.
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
	 * Here the model type is copied before the id. Both come straight from the bound element.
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
	 * Needs bind first. With a null holder the second call throws NullPointerException after the
	 * superclass has already stored the repository.
	 */
	public void r_setModelRepository(ModelRepository modelRepository) {
		super.r_setModelRepository(modelRepository);
		this.delegate.setModelRepository(modelRepository);
	}
	
    /**
     * The holder is dropped after the superclass cleanup. From then on each getter returns its
     * default and r_setModelRepository throws.
     */
    public void disposeModel() {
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
