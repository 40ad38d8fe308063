package app.ui;

class FunctionPlaceholderMatcher extends PlaceholderReplacer
{
	//////////////////////////////////////////////////////////////
	// fields
	//////////////////////////////////////////////////////////////

	final FunctionProperty owner;
	final String expectedText;

	//////////////////////////////////////////////////////////////
	// constructors
	//////////////////////////////////////////////////////////////

	FunctionPlaceholderMatcher( FunctionProperty property, String nickname)
	{
		this.owner = property;
		this.expectedText = nickname;
	}

	//////////////////////////////////////////////////////////////
	// interface implementation
	//////////////////////////////////////////////////////////////

	@Override
	protected boolean matches( String expression)
	{
		return expression.equals( expectedText);
	}

	// the column argument is replaced by the '\u0002' marker
	@Override
	protected String replacement( String mask)
	{
		return String.valueOf( '\u0002');
	}
}
