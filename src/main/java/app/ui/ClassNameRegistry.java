/*
 * Fills two caller-supplied maps with fixed pairs that each link a name to a registered class
 * name: first the map keyed by qualified names, then the map keyed by simple element names. The
 * class keeps no state of its own, so everything this method does lands in the two maps the caller
 * passes in and owns. The method has no branches, so every call makes the same puts in the same
 * order. Several keys in each block share one value, so each map is many-to-one and cannot be read
 * backwards to a single key.
 */
package app.ui;

/**
  * Represents the class name registry. The registry maps qualified class names and simple
  * element names to the class names registered for them.
 */
public class ClassNameRegistry {

	/**
	  * Fills both maps.
	  * @param qualifiedNames map keyed by qualified class names
	  * @param simpleNames map keyed by simple element names
	  */
	public static void initCategoryFactory(ClassNameMap qualifiedNames, ClassNameMap simpleNames) {

		// Qualified Names
		qualifiedNames.putClassName("v.bjzr", "v.aina");
		// Keys in this block have the same dotted form as their values, unlike the plain element
		// names used as keys in the second block.
		qualifiedNames.putClassName("v.bjzs", "v.ainb");
		qualifiedNames.putClassName("v.bkaa", "v.aint");
		qualifiedNames.putClassName("v.bkac", "v.aisu");
		qualifiedNames.putClassName("v.bkah", "v.ainu");
		qualifiedNames.putClassName("v.bkak", "v.aioj");
		qualifiedNames.putClassName("v.bkan", "v.aiod");
		qualifiedNames.putClassName("v.bkao", "v.aiog");
		qualifiedNames.putClassName("v.bkap", "v.aipr");
		// "v.bkbi" gets the same value as "v.bkap" in the entry just above, so a lookup by either
		// key gives "v.aipr".
		qualifiedNames.putClassName("v.bkbi", "v.aipr");
		qualifiedNames.putClassName("v.bkdy", "v.aipb");
		// "v.bkem" is the second key mapped to "v.aioj" after "v.bkak"; "v.bkgd" and "v.bkle"
		// below add two more, so four qualified keys share that one value.
		qualifiedNames.putClassName("v.bkem", "v.aioj");
		qualifiedNames.putClassName("v.bkfb", "v.aipz");
		qualifiedNames.putClassName("v.bkgd", "v.aioj");
		qualifiedNames.putClassName("v.bkgj", "v.aiqm");
		qualifiedNames.putClassName("v.bkgp", "v.aiul");
		qualifiedNames.putClassName("v.bkgs", "v.aior");
		qualifiedNames.putClassName("v.bkht", "v.aiqo");
		qualifiedNames.putClassName("v.bkhu", "v.aiqp");
		qualifiedNames.putClassName("v.bkjs", "v.aiqu");
		qualifiedNames.putClassName("v.bkju", "v.aiqx");
		qualifiedNames.putClassName("v.bkkt", "v.aiqy");
		qualifiedNames.putClassName("v.bkle", "v.aioj");
		qualifiedNames.putClassName("v.bklh", "v.airc");
		qualifiedNames.putClassName("v.bkos", "v.aind");
		qualifiedNames.putClassName("v.bkou", "v.aine");
		qualifiedNames.putClassName("v.bkpt", "v.aioi");
		qualifiedNames.putClassName("v.bkrb", "v.aipy");
		qualifiedNames.putClassName("v.bkrg", "v.aiqd");
		qualifiedNames.putClassName("v.blos", "v.aing");
		qualifiedNames.putClassName("v.blou", "v.aini");
		qualifiedNames.putClassName("v.blow", "v.aink");
		qualifiedNames.putClassName("v.blqt", "v.ainv");
		qualifiedNames.putClassName("v.blqz", "v.aioe");
		qualifiedNames.putClassName("v.blua", "v.aiop");
		qualifiedNames.putClassName("v.blvy", "v.aipm");
		qualifiedNames.putClassName("v.blwk", "v.aiqa");
		qualifiedNames.putClassName("v.blwm", "v.aiqc");
		qualifiedNames.putClassName("v.blxj", "v.aiql");
		qualifiedNames.putClassName("v.bmbl", "v.aiqw");
		// Last qualified entry. Nothing in this method reads either map, so the two blocks do not
		// depend on each other's entries and each fills only its own map.
		qualifiedNames.putClassName("v.bmem", "v.airb");

		// Simple Names
		simpleNames.putClassName("BPIndependentSubProcess", "v.aisg");
		// Keys from here on are plain element names without a package part, while the values keep
		// the dotted form used in the first block.
		simpleNames.putClassName("ExpansionNode", "v.aitq");
		simpleNames.putClassName("UITree", "v.aiwa");
		// ValuePin, InputPin and OutputPin all map to "v.aium", so a lookup by any of the three
		// element names gives the same class name.
		simpleNames.putClassName("ValuePin", "v.aium");
		simpleNames.putClassName("Generalization", "v.aitu");
		simpleNames.putClassName("ControlFlow", "v.aitd");
		simpleNames.putClassName("ArchiMateAccess", "v.airp");
		simpleNames.putClassName("BPDataObject", "v.airy");
		simpleNames.putClassName("UIWebSubmitInput", "v.aiwl");
		simpleNames.putClassName("BPGateway", "v.aisc");
		simpleNames.putClassName("Attribute", "v.airt");
		simpleNames.putClassName("DBSequence", "v.aitg");
		simpleNames.putClassName("UIWebTextInput", "v.aiwn");
		simpleNames.putClassName("InputPin", "v.aium");
		simpleNames.putClassName("ORMNamedQuery", "v.aiuh");
		simpleNames.putClassName("JavaClassCodeDetail", "v.aiua");
		simpleNames.putClassName("DBTable", "v.aith");
		simpleNames.putClassName("UIWebCheckBoxInput", "v.aiwc");
		simpleNames.putClassName("TemplateParameter", "v.aive");
		simpleNames.putClassName("BPManualTask", "v.ainn");
		simpleNames.putClassName("UISeparator", "v.aivs");
		simpleNames.putClassName("DBForeignKey", "v.aitf");
		simpleNames.putClassName("BPDataInput", "v.airx");
		simpleNames.putClassName("Comment", "v.aita");
		simpleNames.putClassName("ValueSpecification", "v.aiwp");
		simpleNames.putClassName("BPSubProcess", "v.aiss");
		simpleNames.putClassName("BPServiceTask", "v.ainr");
		simpleNames.putClassName("EJBClassCodeDetail", "v.aito");
		simpleNames.putClassName("UIComboBox", "v.aivi");
		simpleNames.putClassName("UIPasswordField", "v.aivo");
		simpleNames.putClassName("TypeInfo", "v.aivf");
		simpleNames.putClassName("Port", "v.aiun");
		simpleNames.putClassName("ActivityParameterNode", "v.airn");
		simpleNames.putClassName("TaggedValue", "v.aivd");
		simpleNames.putClassName("Activity", "v.airl");
		simpleNames.putClassName("Class", "v.aisw");
		simpleNames.putClassName("BMMObjective", "v.airu");
		simpleNames.putClassName("UIWebPasswordInput", "v.aiwi");
		simpleNames.putClassName("DBView", "v.aitk");
		simpleNames.putClassName("BPReferenceTask", "v.ainp");
		simpleNames.putClassName("DBColumn", "v.aite");
		simpleNames.putClassName("BPActivityResource", "v.airv");
		simpleNames.putClassName("ObjectNode", "v.aiuj");
		simpleNames.putClassName("UseCase", "v.aiwo");
		simpleNames.putClassName("Association", "v.airs");
		simpleNames.putClassName("ActionTypeCall", "v.airj");
		simpleNames.putClassName("UISpinner", "v.aivu");	
		simpleNames.putClassName("Stereotype", "v.aiux");
		simpleNames.putClassName("DBTriggerContainer", "v.aiti");
		simpleNames.putClassName("UIPanel", "v.aivn");
		simpleNames.putClassName("BPLane", "v.aisi");
		simpleNames.putClassName("State2", "v.aiuv");
		simpleNames.putClassName("DBTrigger", "v.aitj");
		simpleNames.putClassName("BPPool", "v.aisl");
		simpleNames.putClassName("UIRadioButton", "v.aivq");
		simpleNames.putClassName("DFDataFlow", "v.aitl");
		simpleNames.putClassName("Message", "v.aiub");
		simpleNames.putClassName("ORMClassDetail", "v.aiug");
		simpleNames.putClassName("BPEndEvent", "v.aisa");
		simpleNames.putClassName("UIWebComboBox", "v.aiwd");
		simpleNames.putClassName("ExpansionRegion", "v.aitr");
		simpleNames.putClassName("DeploymentSpecification", "v.aitn");
		simpleNames.putClassName("BPPerformer", "v.aisk");
		simpleNames.putClassName("UISlider", "v.aivt");
		simpleNames.putClassName("AcceptEventAction", "v.airi");
		simpleNames.putClassName("UIWebRadioInput", "v.aiwj");
		simpleNames.putClassName("UIScrollBar", "v.aivr");
		simpleNames.putClassName("BPMessageFlow", "v.aisj");
		simpleNames.putClassName("UITabbedHeader", "v.aivv");
		simpleNames.putClassName("BPReceiveTask", "v.aino");
		simpleNames.putClassName("BPScriptTask", "v.aisp");
		simpleNames.putClassName("BPUserTask", "v.ains");
		simpleNames.putClassName("UIMenubar", "v.aivm");
		simpleNames.putClassName("Operation", "v.aiuk");
		simpleNames.putClassName("UILabel", "v.aivk");
		simpleNames.putClassName("UIList", "v.aivl");
		simpleNames.putClassName("InstanceSpecification", "v.aitv");
		simpleNames.putClassName("SubmachineState2", "v.aiuz");
		simpleNames.putClassName("InteractionLifeLine", "v.aity");	
		simpleNames.putClassName("NARY", "v.aiue");	
		simpleNames.putClassName("UIWebLabel", "v.aiwf");
		simpleNames.putClassName("UIWebButtonInput", "v.aiwb");
		simpleNames.putClassName("ActivityObjectFlow", "v.airm");
		simpleNames.putClassName("GeneralDurationConstraint", "v.aitt");
		simpleNames.putClassName("BPAssignment", "v.ainf");
		simpleNames.putClassName("UIWebList", "v.aiwg");
		simpleNames.putClassName("Actor", "v.airo");
		simpleNames.putClassName("Requirement", "v.aiut");
		simpleNames.putClassName("AssociationEnd", "v.airr");
		simpleNames.putClassName("BPReferenceSubProcess", "v.aiso");
		simpleNames.putClassName("Component", "v.aitb");
		simpleNames.putClassName("InteractionLifeLineLinkEnd", "v.aitx");
		simpleNames.putClassName("BPSendTask", "v.ainq");
		simpleNames.putClassName("UICheckBox", "v.aivh");
		simpleNames.putClassName("ProcedureResultSet", "v.aiuq");
		simpleNames.putClassName("BPTask", "v.aist");
		simpleNames.putClassName("OutputPin", "v.aium");
		simpleNames.putClassName("BPPotentialOwner", "v.aism");
		simpleNames.putClassName("BPAssociation", "v.airw");
		simpleNames.putClassName("Concurrent", "v.aitc");
		simpleNames.putClassName("BPHumanPerformer", "v.aisf");
		simpleNames.putClassName("BPEmbeddedSubProcess", "v.ainm");
		simpleNames.putClassName("TaggedValueContainer", "v.aiva");
		simpleNames.putClassName("Artifact", "v.airq");
		simpleNames.putClassName("UIWebFileInput", "v.aiwe");
		simpleNames.putClassName("UITextArea", "v.aivx");
		simpleNames.putClassName("Collaboration", "v.aisx");
		simpleNames.putClassName("TaggedValueDefinitionContainer", "v.aivb");
		simpleNames.putClassName("CandidateItem", "v.aitp");
		simpleNames.putClassName("InteractionActor", "v.aitw");
		simpleNames.putClassName("UIWebTextArea", "v.aiwm");
		simpleNames.putClassName("UITextField", "v.aivy");
		simpleNames.putClassName("InteractionOccurrence", "v.aitz");
		simpleNames.putClassName("UIWebResetInput", "v.aiwk");
		simpleNames.putClassName("Subsystem", "v.aiuy");
		simpleNames.putClassName("TaggedValueDefinition", "v.aivc");
		simpleNames.putClassName("CollaborationOccurrence", "v.aisy");
		simpleNames.putClassName("SendSignalAction", "v.aiuu");
		simpleNames.putClassName("Procedure", "v.aiup");
		simpleNames.putClassName("CombinedFragment", "v.aisz");
		simpleNames.putClassName("Realization", "v.aiur");
		simpleNames.putClassName("BPDataOutput", "v.airz");
		simpleNames.putClassName("UIWebPanel", "v.aiwh");
		simpleNames.putClassName("UITable", "v.aivw");
		simpleNames.putClassName("ActivityAction", "v.airk");
		simpleNames.putClassName("BPGroup", "v.aise");
		simpleNames.putClassName("BPTextAnnotation", "v.aisd");
		simpleNames.putClassName("ProcedureContainer", "v.aiuo");
		simpleNames.putClassName("UIFrame", "v.aivj");
		simpleNames.putClassName("FinalState2", "v.aits");
		simpleNames.putClassName("ORMAttributeDetail", "v.aiuf");
		simpleNames.putClassName("ORMOperationDetail", "v.aiui");
		simpleNames.putClassName("BPSequenceFlow", "v.aisq");
		simpleNames.putClassName("UIButton", "v.aivg");
		simpleNames.putClassName("UIToggleButton", "v.aivz");
		simpleNames.putClassName("UIProgressBar", "v.aivp");
		simpleNames.putClassName("BPStartEvent", "v.aisr");
		simpleNames.putClassName("RequirementModel", "v.aius");	
		// The method returns nothing, so a caller sees these entries only through the two maps it
		// passed in.
		simpleNames.putClassName("BPIntermediateEvent", "v.aish");
	}
}
