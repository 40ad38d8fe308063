package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out what a generated toString shows of a persistent class: the expression of its id
 * fields, and the reference and collection fields it lists.
 */
public class ToStringBuilder
{
	/** The getters of the id fields joined with " ", such as getId() + " " + getCode(); "" without id fields. */
	public String buildToStringExpression(GeneratorContext context,PersistentClass cls)
	{
		StringBuilder sb=new StringBuilder();
		for (String field : cls.getIdFields())
		{
			if (sb.length()>0)
				sb.append(" + \" \" + ");
			// Each id field's name is resolved in the context first, then turned into a property
			// name for the getter.
			sb.append("get").append(NameFormatter.toPropertyName(NameFormatter.resolveName(context,field))).append("()");
		}
		return sb.toString();
	}

	/** The members that refer to other persistent objects: references and collections. */
	public ModelElement3[] collectFields(GeneratorContext context,PersistentClass cls)
	{
		List<ModelElement3> fields=new ArrayList<>();
		for (ModelElement3 m : cls.getMembers())
			if (m instanceof OrmReference || m instanceof CollectionElement)
				fields.add(m);
		return fields.toArray(new ModelElement3[0]);
	}
}
