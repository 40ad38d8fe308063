package app.ui;

import java.lang.reflect.Modifier;

/**
 * Reads the model side of a field while bound to its FieldModel (bind(null) releases it).
 */
public class FieldAccessor
{
	/**
	 * Must be bound before any getter is called; every getter reads through it.
	 */
	private FieldModel model;

	public void bind(FieldModel model)
	{
		this.model=model;
	}

	/** The model's type in the format: qualified as it is, simple with each package part left out. */
	public String getTypeText(String format)
	{
		String type=model.getType();
		// Any format but QUALIFIED, null included, gives simple names.
		// "java.util.List<java.lang.String>" becomes "List<String>". "Map.Entry" stays, because
		// only lowercase parts before a dot are removed.
		return FieldUpdateContext.QUALIFIED.equals(format) ? type : type.replaceAll("\\b[a-z][a-zA-Z0-9_]*\\.","");
	}

	public boolean isPublic()
	{
		return Modifier.isPublic(model.getModifiers());
	}

	public boolean isPrivate()
	{
		return Modifier.isPrivate(model.getModifiers());
	}

	public boolean isProtected()
	{
		return Modifier.isProtected(model.getModifiers());
	}

	public boolean isStatic()
	{
		return Modifier.isStatic(model.getModifiers());
	}

	public boolean isFinal()
	{
		return Modifier.isFinal(model.getModifiers());
	}

	public boolean isTransient()
	{
		return Modifier.isTransient(model.getModifiers());
	}

	public boolean isVolatile()
	{
		return Modifier.isVolatile(model.getModifiers());
	}

	public String getComment()
	{
		return model.getComment();
	}

	public String getInitialValue()
	{
		return model.getInitialValue();
	}

	/** The whole declaration of the field alone, indented as a member: modifiers, type, name, initializer and ";". */
	public String getDeclarationText(CodeFormatOptions options)
	{
		// The indent comes first, so the text can be placed straight into a class body.
		StringBuilder sb=new StringBuilder(options.getMemberIndent());
		String mods=model.modifierText();
		// Zero modifiers give "", which adds no leading space.
		if (!mods.isEmpty())
			sb.append(mods).append(' ');
		// Uses the model's type as stored, not the format of getTypeText.
		sb.append(model.getType()).append(' ').append(model.getName());
		String init=model.getInitialValue();
		// A blank initializer is left out, so "int n = ;" is never written. Example: "    private
		// static int n = 0;".
		if (init!=null && init.trim().length()>0)
			sb.append(" = ").append(init);
		return sb.append(';').toString();
	}
}
