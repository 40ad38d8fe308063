/*
 * A filter that matches only TargetElement instances whose target name equals this filter's name.
 * The matcher, source text and kind are handed to FilterBase.
 */
package app.ui;

public class TargetFilter extends FilterBase {

	public TargetFilter(MatcherBase matcher, String original, ElementKind kind) {
		super(matcher, original, kind);
	}

	@Override
	public boolean matches(ModelElement element) {
		// only target elements can match
		if (element instanceof TargetElement) {
			TargetElement other = (TargetElement)element;
			// The comparison calls equals on the filter's name, so the filter must have a name.
			return getName().equals(other.getTargetName());
		}
		return false;
	}

}
