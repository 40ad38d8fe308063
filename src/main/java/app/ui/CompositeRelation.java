package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The relations through which objects of a persistent class (the owner) are held by others:
 * each column is the field set to the holding object, selected by its relation key.
 */
public class CompositeRelation extends OrmElement
{
	private final List<RelationColumn> columns=new ArrayList<>();

	public CompositeRelation(PersistentClass owner)
	{
		// Named after its owner class.
		super(owner.getName());
		setOwner(owner);
	}

	public void addColumn(RelationColumn column)
	{
		columns.add(column);
	}

	public RelationColumn[] columns()
	{
		// A new array each call; the list itself is not handed out.
		return columns.toArray(new RelationColumn[0]);
	}
}
