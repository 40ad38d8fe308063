/*
 * Static lookup tables that load a ClassNameMap with pairs of a logical name and a class name
 * string in package v. Each of the six methods fills one category: components, containers, popup
 * items, collection components, panes, or the model popup menu processor. Each method touches only
 * the map passed in, so callers choose which categories to load. The method names, their order and
 * their keys match what ComponentRegistryGenerator writes.
 */
package app.ui;

public class mui2 {

  /**
   * All methods are static and need no instance.
   */
  public mui2() {}
  
  /**
   * The largest table. Each line maps an editor name to a class name given only as a string, so no
   * class is referenced directly in this code.
   */
  public static void initComponents(ClassNameMap aMap) {
    // Keys are sorted with uppercase before lowercase. That is why
    // MultiTypedMetaModelElementCollectionPropertyEditor comes before
    // MultilineStringPropertyEditor, and PMSelectionPropertyEditor before
    // ParentChildStyleMetaModelElementCollectionPropertyEditor.
    aMap.putClassName("BooleanPropertyEditor", "v.brls");
    aMap.putClassName("BooleanPropertyReadOnlyEditor", "v.brlv");
    aMap.putClassName("BooleanStringPropertyEditor", "v.brlx");
    aMap.putClassName("ColorPropertyEditor", "v.brly");
    aMap.putClassName("CompositeMetaModelElementCollectionPropertyEditor", "v.brml");
    aMap.putClassName("CompositeMetaModelElementPropertyEditor", "v.brmn");
    aMap.putClassName("CompositeMetaModelElementPropertyModelInlineSpecEditor", "v.brms");
    aMap.putClassName("DirectApplyCompositeMetaModelElementPropertyEditor", "v.brmx");
    aMap.putClassName("EditableCompositeMetaModelElementCollectionPropertyEditor", "v.brqa");
    aMap.putClassName("EditableStringSelectionPropertyEditor", "v.brqj");
    aMap.putClassName("EndRelationshipPropertyEditor", "v.brqn");
    aMap.putClassName("GeneralTypePropertyTreeEditor", "v.brqu");
    aMap.putClassName("HTMLStringPropertyEditor", "v.brrj");
    aMap.putClassName("IntPropertyEditor", "v.brsj");
    aMap.putClassName("IntSelectionPropertyEditor", "v.brsm");
    aMap.putClassName("MetaModelElementChildrenMutableEditor", "v.brsz");
    aMap.putClassName("MetaModelElementCollectionPropertyEditor", "v.brtm");
    aMap.putClassName("MetaModelElementCollectionPropertyReadOnlyEditor", "v.brug");
    aMap.putClassName("MetaModelElementParentViewer", "v.brul");
    aMap.putClassName("MetaModelElementPropertyDefaultEditor", "v.brun");
    aMap.putClassName("MetaModelElementPropertyDefaultRemoveEditor", "v.bruz");
    aMap.putClassName("MetaModelElementPropertyDisplayEditor", "v.brvn");
    aMap.putClassName("MetaModelElementPropertyEditRemoveEditor", "v.brvq");
    aMap.putClassName("MetaModelElementPropertyTreeEditor", "v.brvy");
    aMap.putClassName("ModelDocumentationEditor", "v.brwe");
    aMap.putClassName("ModelNamePropertyEditor", "v.brwf");
    aMap.putClassName("ModelUserIDPropertyEditor", "v.brwj");
    aMap.putClassName("ModelVoicesEditor", "v.brwl");
    aMap.putClassName("MultiTypedMetaModelElementCollectionPropertyEditor", "v.brwq");
    aMap.putClassName("MultilineStringPropertyEditor", "v.brxv");
    aMap.putClassName("PMAuthorPropertyEditor", "v.bsjt");
    aMap.putClassName("PMConfigureLookupsEditor", "v.bsjx");
    aMap.putClassName("PMDateTimePropertyEditor", "v.bsjz");
    aMap.putClassName("PMLastModifiedPropertyEditor", "v.bskc");
    aMap.putClassName("PMSelectionPropertyEditor", "v.bskd");
    aMap.putClassName("ParentChildStyleMetaModelElementCollectionPropertyEditor", "v.brxw");
    aMap.putClassName("ParentDisplayEditor", "v.bryj");
    aMap.putClassName("ReadOnlyCompositeMetaModelElementPropertyEditor", "v.bryk");
    aMap.putClassName("ReadOnlyModelNamePropertyEditor", "v.bryl");
    aMap.putClassName("ReadOnlySimpleRelationshipPropertyEditor", "v.brym");
    aMap.putClassName("ReadOnlyStringPropertyEditor", "v.bryn");
    aMap.putClassName("SimpleRelationshipPropertyEditor", "v.bryy");
    aMap.putClassName("StringPropertyEditor", "v.brzc");
    aMap.putClassName("StringPropertyWithCheckboxPropertyEditor", "v.brzf");
    aMap.putClassName("StringSelectionPropertyEditor", "v.brzi");
    aMap.putClassName("TextMetaModelElementPropertyEditor", "v.bsac");
  }
  
  /**
   * Containers are loaded by a separate method, so loading only components does not register them.
   */
  public static void initContainers(ClassNameMap aMap) {
    aMap.putClassName("ComponentGroup", "v.brma");
    aMap.putClassName("CompositeMetaModelElementPropertyPage", "v.bnux");
    aMap.putClassName("InstanceSpecificationClassifiersContainer", "v.brrw");
    aMap.putClassName("ModelPage", "v.boap");
    aMap.putClassName("MultiTypedMetaModelElementCollectionPropertyEditorPage", "v.brxe");
    aMap.putClassName("TabGroupEditor", "v.brzy");
    aMap.putClassName("TabbedModelPage", "v.brzz");
  }
  
  /**
   * Menu item entries, including one for a separator.
   */
  public static void initPopupItems(ClassNameMap aMap) {
    aMap.putClassName("AggregationKindMenuItem", "v.btpb");
    aMap.putClassName("BooleanPropertyMenuItem", "v.btpe");
    aMap.putClassName("EditableStringSelectionPropertyMenuItem", "v.btpo");
    aMap.putClassName("EndRelationshipPropertyMenuItem", "v.btpr");
    aMap.putClassName("IntSelectionPropertyMenuItem", "v.btps");
    aMap.putClassName("SeparatorMenuItem", "v.btqj");
    aMap.putClassName("StringSelectionPropertyMenuItem", "v.btqk");
    aMap.putClassName("SubdiagramMenuItem", "v.btqq");
  }
  
  /**
   * A single entry: this children container editor is filed as a collection component rather than
   * with the other editors.
   */
  public static void initCollectionComponents(ClassNameMap aMap) {
    aMap.putClassName("MetaModelElementChildrenContainerEditor", "v.brso");
  }
  
  /**
   * A single pane entry, keyed ModelPane.
   */
  public static void initPanes(ClassNameMap aMap) {
    aMap.putClassName("ModelPane", "v.bobi");
  }
  
  /**
   * A single entry, whose key matches the method name's subject, ModelPopupMenuProcessor.
   */
  public static void initModelPopupMenuProcessor(ClassNameMap aMap) {
    aMap.putClassName("ModelPopupMenuProcessor", "v.btpu");
  }


}
