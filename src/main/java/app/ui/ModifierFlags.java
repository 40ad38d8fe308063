/*
 * Encodes member modifiers as single-bit int masks, tests them one at a time, and renders a
 * combination of them as a space-separated C# modifier string. The extended flags are a separate
 * int, read only through CSharpModifierFlags. Each renderer appends every matching keyword
 * followed by a space, in a fixed order, and then trims the one trailing space. Type and member
 * declarations use different keyword choices for the same bits.
 */
package app.ui;

/**
 * Various member modifiers
 */
public class ModifierFlags {
	/**
	 * Each constant occupies its own bit, with the same values java.lang.reflect.Modifier uses, so
	 * several modifiers combine with bitwise OR into one int. A new constant must take an unused
	 * bit, or the is-tests below would report it for other modifiers.
	 */
	public static final int PUBLIC 			    = 0x0001;
	public static final int PRIVATE 			= 0x0002;
	public static final int PROTECTED 			= 0x0004;
	public static final int STATIC 			    = 0x0008;
	public static final int FINAL 			    = 0x0010;
	public static final int SYNCHRONIZED 		= 0x0020;
	public static final int VOLATILE 			= 0x0040;
	public static final int TRANSIENT 			= 0x0080;
	public static final int NATIVE 				= 0x0100;
	public static final int INTERFACE 			= 0x0200;
	public static final int ABSTRACT 			= 0x0400;
	public static final int STRICT 				= 0x0800;
    
    /**
     * Each is-test masks a single bit, so other set bits never affect the answer, and zero flags
     * make every test false.
     */
    public static boolean isPublic(int flags) { 
        return (flags & PUBLIC) != 0; }
        
    public static boolean isPrivate(int flags) { 
        return (flags & PRIVATE) != 0; }
        
    public static boolean isProtected(int flags) { 
        return (flags & PROTECTED) != 0; }
        
    public static boolean isStatic(int flags) { 
        return (flags & STATIC) != 0; }
        
    public static boolean isFinal(int flags) { 
        return (flags & FINAL) != 0; }
        
    public static boolean isSynchronized(int flags) { 
        return (flags & SYNCHRONIZED) != 0; }
        
    public static boolean isVolatile(int flags) { 
        return (flags & VOLATILE) != 0; }
        
    public static boolean isTransient(int flags) { 
        return (flags & TRANSIENT) != 0; }
        
    public static boolean isNative(int flags) { 
        return (flags & NATIVE) != 0; }
                        	
    public static boolean isInterface(int flags) { 
        return (flags & INTERFACE) != 0; }
        
    public static boolean isAbstract(int flags) { 
        return (flags & ABSTRACT) != 0; }
        
    public static boolean isStrict(int flags) { 
        return (flags & STRICT) != 0; }
        
    /**
     * Access keywords are emitted independently here, so flags with both PUBLIC and PRIVATE yield
     * both words. FINAL becomes const and suppresses static, so FINAL|STATIC (0x18) gives just
     * "const".
     */
    public static String toCSharpTypeModifiers(int flags, int extendedFlags) {
    StringBuffer buffer = new StringBuffer();
        
        if((flags & PUBLIC) != 0) {
            buffer.append("public ");
        }
        if((flags & PROTECTED) != 0) {
            buffer.append("protected ");
        }
        if((flags & PRIVATE) != 0) {
            buffer.append("private ");
        }
        if(CSharpModifierFlags.isInternal(extendedFlags)) {
            buffer.append("internal ");
        }        
        if((flags & ABSTRACT) != 0) {
            buffer.append("abstract ");
        }
        if((flags & FINAL) != 0) {
            buffer.append("const ");
        }
        else if((flags & STATIC) != 0) {
            buffer.append("static ");
        }
        if((flags & VOLATILE) != 0) {
            buffer.append("volatile ");
        }
        // Every keyword was appended with a trailing space, so dropping the last character trims
        // it: PUBLIC|ABSTRACT (0x401) gives "public abstract". With no matching flags the buffer
        // is empty and the method returns "".
        if(buffer.length() > 0) {
            return buffer.toString().substring(0, buffer.length() - 1);
        }
        return "";
    }
    
    public static String toCSharpMemberModifiers(int flags, int extendedFlags) {
    StringBuffer buffer = new StringBuffer();
        
        // Unlike the type variant, only the first matching access keyword is kept, checked in the
        // order public, protected, private.
        if((flags & PUBLIC) != 0) {
            buffer.append("public ");
        }
        else if((flags & PROTECTED) != 0) {
            buffer.append("protected ");
        }
        else if((flags & PRIVATE) != 0) {
            buffer.append("private ");
        }
              
        // override wins over virtual whether or not internal is set; the nested check only places
        // them after internal.
        if(CSharpModifierFlags.isInternal(extendedFlags)) {
            buffer.append("internal ");
            if(CSharpModifierFlags.isOverride(extendedFlags)) {
                buffer.append("override ");
            }
            else if(CSharpModifierFlags.isVirtual(extendedFlags)) {
                buffer.append("virtual ");
            }
        }
        else if(CSharpModifierFlags.isOverride(extendedFlags)) {
            buffer.append("override ");
        }
        else if(CSharpModifierFlags.isVirtual(extendedFlags)) {
            buffer.append("virtual ");
        }
        
        if(CSharpModifierFlags.isDelegate(extendedFlags)) {
            buffer.append("delegate ");
        }            
        if(CSharpModifierFlags.isExtern(extendedFlags)) {
            buffer.append("extern ");
        }
        if(CSharpModifierFlags.isUnsafe(extendedFlags)) {
            buffer.append("unsafe ");
        }
        if((flags & ABSTRACT) != 0) {
            buffer.append("abstract ");
        }
        if((flags & STATIC) != 0) {
            buffer.append("static ");
        }        
        if((flags & FINAL) != 0) {
            buffer.append("sealed ");
        }
        if((flags & VOLATILE) != 0) {
            buffer.append("volatile ");
        }
        // For members, NATIVE is rendered as params and FINAL as sealed rather than const.
        if((flags & NATIVE) != 0) {
            buffer.append("params ");
        }
        if(buffer.length() > 0) {
            return buffer.toString().substring(0, buffer.length() - 1);
        }
        return "";
    }
}
