package app.ui;

/**
 * Element key is a key to use for search operations on a list of elements.
 */
public class ElementKey {
	/**
	 * The name of an element.
	 */
	private String name;
	/**
	 * The element to be searched for. Elements are compared by their IDs.
	 */
	private MetaModelElement element;
	/**
	 * The kind of key.
	 */
	private byte kind = 0;
	
	/**
	 * Creates an element key with the specified name. The element is
	 * <code>null</code>.
	 * 
	 * @param name
	 *            The name to be searched for.
	 */
	public ElementKey(String name) {
		// Kind 0 marks a name key; the element stays null.
		this.name = name;
		kind = 0;
	}

	/**
	 * Creates an element key with the specified meta model element. Such a
	 * key is compared by the ID of the element.
	 * 
	 * @param element
	 *            The element to be searched for.
	 */
	public ElementKey(MetaModelElement element) {
		this.element = element;
		// Kind 1 marks an element key; the name stays null.
		kind = 1;
	}
	
	/**
	 * Returns the name to be searched for. This may be <code>null</code>, which
	 * means that the <code>element</code> should be searched for.
	 * 
	 * @return The name to be searched for.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the element to be searched for. Note that the name may be
	 * <code>null</code>, in which case <code>element</code> has a non-null
	 * value.
	 * 
	 * @return The element to be searched for.
	 */
	public MetaModelElement getElement() {
		return element;
	}

	/**
	 * Returns a value of <code>true</code> if this is a name key and
	 * <code>false</code> otherwise.
	 * 
	 * @return A value of <code>true</code> for name keys.
	 */
	public boolean isNameKey() {
		return kind == 0;
	}

	/**
	 * Returns a value of <code>true</code> if this is an element key
	 * and <code>false</code> otherwise.
	 * 
	 * @return A value of <code>true</code> for element keys.
	 */
	public boolean isElementKey() {
		return kind == 1;
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashcode = 0;

		if (name != null)
			hashcode += name.hashCode();
		// Elements are hashed by ID, so two element objects with the same ID hash alike. The
		// element's ID must not be null.
		if (element != null)
			hashcode += element.getId().hashCode();
		
		// Multiplying by kind + 1 separates name and element keys that would otherwise sum to the
		// same hash.
		return hashcode*(kind+1);
	}

	/**
	 * Compares this key with the specified key. The value of <code>true</code>
	 * is returned if the two keys are identical and <code>false</code>
	 * otherwise.
	 * 
	 * @param object
	 *            Key to compare this key with.
	 * @return <code>true</code> for keys that represent the same element.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object)
			return true;
		
		if (!(object instanceof ElementKey))
			return false;
		
		ElementKey other = (ElementKey)object;
		
		// A name key never equals an element key, even if both fields are null.
		if (kind != other.kind)
			return false;
		
		if (name != null) {
			if (other.name == null)
				return false;
			if (!other.name.equals(name))
				return false;
		}
		else {
			if (other.name != null)
				return false;
		}
		
		if (element != null) {
			if (other.element == null)
				return false;
			// Elements match by ID alone, which keeps equals consistent with hashCode.
			if (!other.element.getId().equals(element.getId()))
				return false;
		}
		else {
			if (other.element != null)
				return false;
		}
		
		return true;
	}
}
