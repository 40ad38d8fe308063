package app.ui;

/**
 * Where base formatting is applied: whether it is inherited from the enclosing content or set on
 * the paragraph itself.
 */
public class FormattingScope {

	/**
	 * Inherited by default until set on the paragraph.
	 */
	private boolean inherited = true;

	public boolean isInherited() {
		return inherited;
	}

	public void setInherited(boolean inherited) {
		this.inherited = inherited;
	}
}
