/*
 * Collection strategy for ORMSet fields. The interface type is java.util.Set, switching to
 * java.util.List only when the relation kind is nonzero, the style is 1 and the context's type
 * mapping names ArrayList or Vector.
 */
package app.ui;

public class OrmSetTypeStrategy extends CollectionTypeStrategy {
	
	@Override
	public String getInterfaceType(GeneratorContext context, String entityName) {
		String fullName = "java.util.Set"; //$NON-NLS-1$
		if (context.getRelationKind() != 0 && context.getStyle() == 1) {
			String className = entityClassName(context, entityName);
			if ("java.util.ArrayList".equals(className) || "java.util.Vector".equals(className)) { //$NON-NLS-1$ //$NON-NLS-2$
				fullName = "java.util.List";
			}
		}
		return fullName;
	}
	
	@Override
	public String entityClassName(GeneratorContext context, String fieldName) {
		// The field name is ignored; the result is always the full name of the context's type
		// mapping.
		return context.getTypeMapping().getFullName();
	}

	@Override
	public String getClassName() {
		return "ORMSet"; //$NON-NLS-1$
	}

	@Override
	public String getGetterName() {
		return "getSet"; //$NON-NLS-1$
	}
}
