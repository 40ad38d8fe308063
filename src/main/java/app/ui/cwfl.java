/*
 * Wraps a data type model element in a DataTypeImpl subclass and also works unbound: a type name
 * set through r_setTypeString stands in for the element. Name, property and stereotype reads go
 * through a ModelElementHolder created by bind, and failed name reads fall back to the type
 * string. getFullPath walks the bound element's parent chain upward, prefixing each ancestor's
 * name with a connector, so the result runs from the outermost ancestor down to this type. Without
 * a binding it returns just the type string.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.DataTypeImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

/**
 * Adapter class for a DataType.
 * This class extends DataTypeImpl and also contains a
 * reference to the underlying model element.
 */
public class cwfl
		extends DataTypeImpl
		implements ModelAdapter
{
	private ModelElementHolder delegate = null;
	/**
	 * Used only while no holder is bound, as the name source for unbound data types.
	 */
	private String typeName = null;
	
	public cwfl() {
		super();
	}
	
	/**
	 * When unbound, the NullPointerException is caught and the name falls back to typeName via
	 * getTypeAsString.
	 */
	public String getName() {
		try {
			return this.delegate.getName();
		} catch (Exception e) {}
		return getTypeAsString();
	}
	
	/**
	 * Once bound, this reads the "name" property without a catch, so an exception from the holder
	 * propagates.
	 */
	public String getTypeAsString() {
		if (this.delegate != null) {
			return this.delegate.getPropertyAsString("name");
		} else {
			return this.typeName;
		}
	}
	
	public void r_setTypeString(String type) {
		this.typeName = type;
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
	
	public void r_setModelRepository(ModelRepository modelRepository) {
		super.r_setModelRepository(modelRepository);
		this.delegate.setModelRepository(modelRepository);
	}
	
	public String getFullPath() {
		return this.getFullPath(":");
	}
	
	/**
	 * Build up and return the entire path of this data type.
	 */
	public String getFullPath(String connector) {
		// getModelObject returns null when unbound, which selects the type-string branch below.
		StringBuffer buff = null;
		ModelObject delegate = this.getModelObject();
		
		if (delegate != null) {
			// The buffer starts with this adapter's name. Ancestor names come from each
			// ModelObject's own getName.
			buff = new StringBuffer(this.getName());
			return buildFullPath(delegate, buff, connector);
		}

		return this.getTypeAsString();
	}
	
	/**
	 * Recursively build the full path of the given model element.
	 */
	private String buildFullPath(ModelObject delegate, StringBuffer buff, String connector) {
		// Each call prepends the parent's name and the connector, then recurses on the parent,
		// stopping at the first null parent. For a type "String" whose parent is "lang", whose
		// parent is "java" with no parent, the default connector gives "lang:String", then
		// "java:lang:String".
		ModelObject parent = null;

		if (delegate != null) {
            parent = delegate.getParent();
            if (parent != null) {
                buff.insert(0, parent.getName() + connector);
                return buildFullPath(parent, buff, connector);
            }
            return buff.toString();
        } 
        
        // Reached only when called with a null element. It returns whatever the buffer holds, or
        // "" when the buffer is null too.
        if (buff != null) {
            return buff.toString();
        }
        
        return "";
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
}
