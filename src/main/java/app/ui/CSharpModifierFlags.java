package app.ui;

/**
 * The C# member modifiers that have no Java modifier bit: the extended flags (access level) of
 * fields and methods.
 */
public class CSharpModifierFlags
{
	/**
	 * Each constant is one bit, so flags combine with | and each test checks only its own bit.
	 */
	public static final int INTERNAL=0x0001;
	public static final int VIRTUAL=0x0002;
	public static final int OVERRIDE=0x0004;
	public static final int DELEGATE=0x0008;
	public static final int EXTERN=0x0010;
	public static final int UNSAFE=0x0020;

	public static boolean isInternal(int flags)
	{
		// Example: INTERNAL | OVERRIDE is 0x0005, which is internal and override but not virtual.
		return (flags & INTERNAL)!=0;
	}

	public static boolean isVirtual(int flags)
	{
		return (flags & VIRTUAL)!=0;
	}

	public static boolean isOverride(int flags)
	{
		return (flags & OVERRIDE)!=0;
	}

	public static boolean isDelegate(int flags)
	{
		return (flags & DELEGATE)!=0;
	}

	public static boolean isExtern(int flags)
	{
		return (flags & EXTERN)!=0;
	}

	public static boolean isUnsafe(int flags)
	{
		return (flags & UNSAFE)!=0;
	}
}
