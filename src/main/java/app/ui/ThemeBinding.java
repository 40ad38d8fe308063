/*
 * A plain holder for a ModelContext2 and a SecondaryContext. Both start as null and are only
 * stored and returned, never checked.
 */
package app.ui;

public class ThemeBinding {
	
	private ModelContext2 primary;
	private SecondaryContext secondary;

	public ThemeBinding() {
		super();
	}

	public void setPrimary(ModelContext2 primary) {
		this.primary = primary;
	}

	public ModelContext2 getPrimary() {
		return primary;
	}

	public void setSecondary(SecondaryContext secondary) {
		this.secondary = secondary;
	}

	public SecondaryContext getSecondary() {
		return secondary;
	}
	
}
