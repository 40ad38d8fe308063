/*
 * Edits the filter text a view column has in one filter group of the view, picked by its index in
 * the view's filter group list. Writes either create any missing groups and the column's
 * condition, or clear and prune them. Reads look the condition up once through resolveFilter and
 * then reuse the cached group and condition. Every write runs inside one undo transaction.
 */
package app.ui;

public class FilterProperty extends ViewColumnProperty
{
	//////////////////////////////////////////////////////////////
	// fields
	//////////////////////////////////////////////////////////////

	private final int index;

	/**
	 * Set once resolveFilter has searched, after which the cached group and condition are returned
	 * without a new search.
	 */
	private boolean resolved;
	private ViewFilterGroup modelElement;
	private ViewFilterCondition filterEntry;

	//////////////////////////////////////////////////////////////
	// constructors
	//////////////////////////////////////////////////////////////

	public FilterProperty( DbView view, ViewColumnModel column, int index)
	{
		super( view, column);

		this.index = index;
	}

	//////////////////////////////////////////////////////////////
	// interface implementation
	//////////////////////////////////////////////////////////////

	@Override
	public String getHeader()
	{
		return Messages.getInstance().translate( "Filter");
	}

	@Override
	@SuppressWarnings( "unchecked")
	public Class getColumnClass()
	{
		return String.class;
	}

	@Override
	public boolean isEditable()
	{
		ViewColumnModel column = getColumn();
		return column != null && column.getColumn() != null;
	}

	@Override
	public void setValue( Object value)
	{
		UndoTransaction undoTransaction = new UndoTransaction();
		undoTransaction.begin( 0);

		UndoManager undoManager = UndoManager.getInstance();
		boolean isRecording
			= undoManager != null && undoManager.isRecording()
			  && !undoManager.isApplying();

		DbView view = getView();
		ViewColumnModel column = getColumn();
		if ( column != null)
		{
			// Non-blank text is stored only if, once trimmed and upper-cased, it starts with an
			// entry of PREDICATES or OPERATORS. Any other non-blank text leaves the filter
			// unchanged.
			if (value != null && ((String)value).trim().length() != 0)
			{
				String expression = (String) value;
				boolean condition = false;
				if ( !condition)
				{
					for (int i = 0; i < PREDICATES.length; ++i)
					{
						if (expression.trim().toUpperCase().startsWith( PREDICATES[i]))
						{
							condition = true;
							break;
						}
					}
				}
				if ( !condition)
				{
					for (int i = 0; i < OPERATORS.length; ++i)
					{
						if (expression.trim().toUpperCase().startsWith( OPERATORS[i]))
						{
							condition = true;
							break;
						}
					}
				}
				if (condition)
				{
					ModelContext3 modelContext = view.getModelRepository();
					ViewFilterGroupList filterGroupList = view.getFilterGroupList( false);
					// Groups are appended until one exists at index. With one existing group and
					// index 2, the loop runs for i = 1 and i = 2, which leaves three groups.
					for (int i = (filterGroupList != null
								? filterGroupList.metaModelElementCount()
								: 0
							);
							i <= index;
							++i
					)
					{
						ViewFilterGroup.createFilterGroup( modelContext, view);
					}
					ViewFilterCondition filterEntry = null;
					ViewFilterGroup filterGroup = view.getFilterGroupList( false).toArray()[ index];
					ViewFilterConditionList filterEntryList = filterGroup.getConditionList( false);
					if (filterEntryList != null)
					{
						ViewFilterCondition[] filterEntries = filterEntryList.toArray();
						if (filterEntries != null)
						{
							for (int i = 0, n = filterEntries.length; i < n; ++i)
							{
								// Conditions are matched to the column by identity, so an existing
								// condition for this column is reused rather than duplicated.
								if (filterEntries[ i].getViewColumn() == column)
								{
									filterEntry = filterEntries[ i];
									break;
								}
							}
						}
					}
					if (filterEntry == null) {
						filterEntry = ViewFilterCondition.createFilterCondition( modelContext, filterGroup, column, null);
					}
					if (isRecording) {
						undoManager.addEdit( filterEntry.getModelPropertyByName( "value"));
					}
					filterEntry.setValue( expression);
					this.filterEntry = filterEntry;
					this.modelElement = filterGroup;
				}
			}
			else
			{
				// Blank or null text clears the condition's value. The condition is then deleted
				// if it has become empty, and the group too if that leaves it empty, and the cache
				// entry for whatever was deleted is nulled.
				resolveFilter();
				if (filterEntry != null)
				{
					if (isRecording) {
						undoManager.addEdit( filterEntry.getModelPropertyByName( "value"));
					}
					filterEntry.setValue( "");
					if (ViewFilterCondition.isEmpty( filterEntry))
					{
						ViewFilterCondition.deleteFilterCondition( filterEntry);
						filterEntry = null;
						if (ViewFilterGroup.isEmpty( modelElement))
						{
							ViewFilterGroup.deleteFilterGroup( modelElement);
							modelElement = null;
						}
					}
				}
			}
		}

		undoTransaction.end();
	}

	@Override
	public Object getValue()
	{
		resolveFilter();
		return filterEntry != null ? filterEntry.getValue() : null;
	}

	//////////////////////////////////////////////////////////////
	// utilities
	//////////////////////////////////////////////////////////////

	private void resolveFilter()
	{
		if ( !resolved)
		{
			DbView view = getView();
			ViewColumnModel column = getColumn();
			if ( column != null)
			{
				ViewFilterGroupList filterGroupList = view.getFilterGroupList( false);
				if (filterGroupList != null
						&& 0 <= index
						&& index < filterGroupList.metaModelElementCount()
				) {
					modelElement = filterGroupList.toArray()[ index];
					ViewFilterConditionList filterEntryList = modelElement.getConditionList( false);
					if (filterEntryList != null)
					{
						ViewFilterCondition[] filterEntries = filterEntryList.toArray();
						if (filterEntries != null)
						{
							for (int i = 0, n = filterEntries.length; i < n; ++i)
							{
								if (filterEntries[ i].getViewColumn() == column)
								{
									filterEntry = filterEntries[ i];
									break;
								}
							}
						}
					}
				}
			}

			resolved = true;
		}
	}
}
