/*
 * Turns a model type name into the element object built for it, handing each element a source that
 * carries the registry, id and type it was created with.
 */
package app.ui;

/**
 * Where a new model element comes from: the project's element registry, its id and its model type.
 * create makes the element class that belongs to the type (the database view parts, relationships
 * with ends, data flow elements), or a plain ModelElement for any other type; each keeps the registry.
 */
public class ViewElementSource {
	/**
	 * Public and final, so an element reads its registry, id and type straight from the source,
	 * and they stay as set at creation.
	 */
	public final ModelContext3 context;
	public final String id;
	public final String modelType;

	public ViewElementSource(ModelContext3 context, String id, String modelType) {
		this.context = context;
		this.id = id;
		this.modelType = modelType;
	}

	/**
	 * The source is built before the switch so every branch passes the same one; a null type
	 * throws NullPointerException at the switch, and matching is exact and case-sensitive.
	 */
	public static ModelElement create(ModelContext3 context, String id, String type) {
		ViewElementSource source = new ViewElementSource(context, id, type);
		switch (type) {
		// Associations and collaboration links share EndRelationshipModel; their ends share
		// RelationshipEndModel.
		case "Association":
		case "CollaborationLink":
			return new EndRelationshipModel(source);
		case "AssociationEnd":
		case "CollaborationLinkEnd":
			return new RelationshipEndModel(source);
		case "DFDataFlow":
		case "DFBidirectionalDataFlow":
			return new DataFlowModel(source);
		case "DFDataStore":
			return new DataStoreModel(source);
		case "DBView":
			return new DbView(source);
		case "DBTable":
			return new DbTable(source);
		case "DBColumn":
			return new DbColumn(source);
		case "DBRelationship":
			return new DbRelationship(source);
		case "DBViewTable":
			return new ViewTable(source);
		case "DBViewColumn":
			return new ViewColumnModel(source);
		case "DBViewJoin":
			// Only a view join wraps its source, in a ViewJoinSource, before constructing the
			// element.
			return new ViewJoin(new ViewJoinSource(source));
		case "DBViewSortBy":
			return new ViewSortBy(source);
		case "DBViewSortByColumn":
			return new ViewSortByColumn(source);
		case "DBViewFilterGroup":
			return new ViewFilterGroup(source);
		case "DBViewFilter":
			return new ViewFilterCondition(source);
		case "StateRef":
			return new StateRef(source);
		// A StatePointer type yields a ClassElement, unlike StateRef above.
		case "StatePointer":
			return new ClassElement(source);
		case "Step":
			return new Step(source);
		case "OtherElement":
			return new OtherElement(source);
		case "ChartTypeFolder":
			return new ChartTypeFolder(source);
		case "ChartType":
			return new ChartType(source);
		case "ChartCode":
			return new CodeElement(source);
		case "ChartModel":
			return new ChartModel(source);
		case "ChartRelationship":
			return new ChartRelationship(source);
		case "BPAssociation":
			return new FlowModel(source);
		// These four types, like HumanResource below, return the same plain ModelElement as the
		// default branch.
		case "Component":
		case "Activity":
		case "ActivityObject":
		case "Attribute":
			return new ModelElement(source);
		case "Operation":
			return new OperationElement(source);
		case "DotNetOperationCodeDetail":
		case "DotNetParameterCodeDetail":
		case "DotNetRealizationCodeDetail":
			// The three .NET code detail types all become a CodeDetail.
			return new CodeDetail(source);
		case "TaskList":
			return new TaskList(source);
		case "NoteItem":
			return new NoteItem(source);
		case "ItemNode":
			return new ItemNode(source);
		case "HumanResource":
			return new ModelElement(source);
		case "Stereotype":
			return new StereotypeElement(source);
		case "TagDefinitionGroup":
			return new TagDefinitionGroup(source);
		case "InstanceSpecification":
			return new InstanceElement(source);
		case "GridDiagramColumnContainer":
			return new ColumnLayout(source);
		// Both this type and DTBColumn produce a ColumnElement.
		case "GridDiagramColumn":
			return new ColumnElement(source);
		// A use case is built as a Document.
		case "UseCase":
			return new Document(source);
		case "Actor":
			return new Actor(source);
		case "Requirement":
			return new Requirement(source);
		case "DTBDecisionTable":
			return new DecisionTableElement(source);
		case "DTBColumn":
			return new ColumnElement(source);
		case "Rule":
			return new Rule(source);
		case "TaggedValue":
			return new TaggedValue(source);
		case "TaggedValues":
			return new TaggedValues(source);
		case "TagDefinition":
			return new TagDefinition(source);
		// Any unlisted type, say "Package", still gets a plain element, so create never returns
		// null.
		default:
			return new ModelElement(source);
		}
	}
}
