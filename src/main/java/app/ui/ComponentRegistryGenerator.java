/*
 * Writes Java source for a registry class. main builds a generator and calls genUIComponents2 on
 * the relative directory src, which creates src/v if needed and writes src/v/mui2.java. The output
 * comes from three fixed steps that share one PrintWriter: writeHeader opens a class in package v,
 * writeBody fills a UIMap with name-to-class registrations and prints one static init method per
 * collection, and writerFooter closes the class brace. Of each registered Class object, only its
 * getName() text reaches the output.
 */
package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

public class ComponentRegistryGenerator
{

	public ComponentRegistryGenerator()
	{
	}
	
	/**
	 * Entry point with a fixed output root, resolved against the working directory, so running
	 * from another directory writes somewhere else. An IOException is printed and main then
	 * returns normally.
	 */
	public static void main(String[] args)
	{
		try
		{
			ComponentRegistryGenerator generator = new ComponentRegistryGenerator();
			generator.genUIComponents2("src");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes aPath/v/mui2.java, replacing any file already there because FileWriter truncates it.
	 * The header, body and footer must be written in this order so that the class brace opened by
	 * the header is closed last.
	 */
	public void genUIComponents2(String aPath) throws IOException {
    File dir = new File(aPath + "/v");
    // Creates v and any missing parents, since FileWriter throws an IOException when the parent
    // directory does not exist.
    if (!dir.exists()) {
      dir.mkdirs();
    }
    File f = new File(aPath + "/v/mui2.java");
    
    // PrintWriter's println does not throw IOException, and later write errors show only through
    // checkError. The IOException this method declares can therefore come only from opening the
    // file here.
    PrintWriter fw = new PrintWriter(new FileWriter(f));
    try {
      writeHeader(fw);
      writeBody(fw);
      writerFooter(fw);
      
    } finally {
      // Runs even when a write step throws a runtime exception, so the file is always closed and
      // its buffered text flushed.
      fw.close();
    }
  }

  /**
   * Fills a fresh UIMap, then prints six static methods in this fixed order, each taking a
   * parameter aMap of type ml: initComponents, initContainers, initPopupItems,
   * initCollectionComponents, initPanes and initModelPopupMenuProcessor.
   */
  private void writeBody(PrintWriter aPrintWriter) {
    UIMap map = new UIMap(this);
    
    // Each register call pairs a logical name with a class. The loops below print what the map
    // then holds, so a pair added here shows up in the generated file.
    map.registerPane("ModelPane", bobi.class);
    map.registerComponent("MetaModelElementParentViewer", brul.class);
    map.registerComponent("ParentDisplayEditor", bryj.class);
    map.registerComponent("MetaModelElementPropertyTreeEditor", brvy.class);
    map.registerComponent("GeneralTypePropertyTreeEditor", brqu.class);
    map.registerComponent("EditableCompositeMetaModelElementCollectionPropertyEditor", brqa.class);
    map.registerComponent("CompositeMetaModelElementPropertyModelInlineSpecEditor", brms.class);
    map.registerComponent("MetaModelElementChildrenMutableEditor", brsz.class);
    map.registerComponent("MultiTypedMetaModelElementCollectionPropertyEditor", brwq.class);
    map.registerComponent("StringPropertyWithCheckboxPropertyEditor", brzf.class);
    map.registerContainer("MultiTypedMetaModelElementCollectionPropertyEditorPage", brxe.class);
    map.registerContainer("InstanceSpecificationClassifiersContainer", brrw.class);
    map.registerContainer("TabbedModelPage", brzz.class);
    map.registerComponent("MetaModelElementCollectionPropertyEditor", brtm.class);
    map.registerComponent("ParentChildStyleMetaModelElementCollectionPropertyEditor", brxw.class);
    map.registerComponent("BooleanPropertyEditor", brls.class);
    map.registerComponent("BooleanPropertyReadOnlyEditor", brlv.class);
    map.registerComponent("IntSelectionPropertyEditor", brsm.class);
    map.registerComponent("EditableStringSelectionPropertyEditor", brqj.class);
    map.registerComponent("CompositeMetaModelElementCollectionPropertyEditor", brml.class);
    map.registerComponent("DirectApplyCompositeMetaModelElementPropertyEditor", brmx.class);
    map.registerComponent("CompositeMetaModelElementPropertyEditor", brmn.class);
    map.registerComponent("MetaModelElementCollectionPropertyReadOnlyEditor", brug.class);
    map.registerComponent("EndRelationshipPropertyEditor", brqn.class);
    map.registerComponent("IntPropertyEditor", brsj.class);
    map.registerComponent("ReadOnlyStringPropertyEditor", bryn.class);
    map.registerComponent("SimpleRelationshipPropertyEditor", bryy.class);
    map.registerCollectionComponent("MetaModelElementChildrenContainerEditor", brso.class);
    map.registerComponent("MetaModelElementPropertyDefaultEditor", brun.class);
    map.registerComponent("MetaModelElementPropertyDefaultRemoveEditor", bruz.class);
    map.registerComponent("MetaModelElementPropertyEditRemoveEditor", brvq.class);
    map.registerComponent("StringPropertyEditor", brzc.class);
    map.registerComponent("ColorPropertyEditor", brly.class);
    map.registerComponent("ModelNamePropertyEditor", brwf.class);
    map.registerComponent("ModelUserIDPropertyEditor", brwj.class);
    map.registerComponent("PMSelectionPropertyEditor", bskd.class);
    map.registerComponent("PMAuthorPropertyEditor", bsjt.class);
    map.registerComponent("PMDateTimePropertyEditor", bsjz.class);
    map.registerComponent("PMConfigureLookupsEditor", bsjx.class);
    map.registerComponent("PMLastModifiedPropertyEditor", bskc.class);
    map.registerComponent("ReadOnlyModelNamePropertyEditor", bryl.class);
    map.registerComponent("ReadOnlySimpleRelationshipPropertyEditor", brym.class);
    map.registerComponent("ModelDocumentationEditor", brwe.class);
    map.registerComponent("ModelVoicesEditor", brwl.class);
    map.registerComponent("MetaModelElementPropertyDisplayEditor", brvn.class);
    map.registerComponent("StringSelectionPropertyEditor", brzi.class);
    map.registerComponent("MultilineStringPropertyEditor", brxv.class);
    map.registerComponent("HTMLStringPropertyEditor", brrj.class);
    map.registerContainer("CompositeMetaModelElementPropertyPage", bnux.class);
    map.registerComponent("BooleanStringPropertyEditor", brlx.class);
    map.registerContainer("ModelPage", boap.class);
    map.registerContainer("ComponentGroup", brma.class);
    map.registerContainer("TabGroupEditor", brzy.class);
    map.registerModelPopupMenuProcessor("ModelPopupMenuProcessor", btpu.class);
    map.registerPopupItem("BooleanPropertyMenuItem", btpe.class);
    map.registerPopupItem("SeparatorMenuItem", btqj.class);
    map.registerPopupItem("StringSelectionPropertyMenuItem", btqk.class);
    map.registerPopupItem("AggregationKindMenuItem", btpb.class);
    map.registerPopupItem("EndRelationshipPropertyMenuItem", btpr.class);
    map.registerPopupItem("EditableStringSelectionPropertyMenuItem", btpo.class);
    map.registerPopupItem("IntSelectionPropertyMenuItem", btps.class);
    map.registerComponent("TextMetaModelElementPropertyEditor", bsac.class);
    map.registerPopupItem("SubdiagramMenuItem", btqq.class);
    map.registerComponent("ReadOnlyCompositeMetaModelElementPropertyEditor", bryk.class);

    // Each entry becomes one putClassName line with four spaces of indentation. For the name
    // BooleanPropertyEditor whose class getName() returns v.brls, the printed line is
    // aMap.putClassName("BooleanPropertyEditor", "v.brls"); with both values placed between the
    // quotes unchanged. Lines follow the map's own iteration order, not the order of the register
    // calls above.
    aPrintWriter.println("  public static void initComponents(ml aMap) {") ;
    for (Iterator<Map.Entry<String, Class<?>>> iterator = map._components.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry<String, Class<?>> e = iterator.next();
      String key = e.getKey();
      Class<?> value = e.getValue();
      aPrintWriter.println("    aMap.putClassName(\"" + key + "\", \"" + value.getName() + "\");") ;
    }
    // Closes the method. An empty collection still yields a valid method with an empty body.
    aPrintWriter.println("  }") ;

    // Same pattern for the containers collection, emitted as initContainers.
    aPrintWriter.println("  public static void initContainers(ml aMap) {") ;
    for (Iterator<Map.Entry<String, Class<?>>> iterator = map._containers.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry<String, Class<?>> e = iterator.next();
      String key = e.getKey();
      Class<?> value = e.getValue();
      aPrintWriter.println("    aMap.putClassName(\"" + key + "\", \"" + value.getName() + "\");") ;
    }
    aPrintWriter.println("  }") ;

    // Same pattern for popup items, emitted as initPopupItems.
    aPrintWriter.println("  public static void initPopupItems(ml aMap) {") ;
    for (Iterator<Map.Entry<String, Class<?>>> iterator = map._popupItems.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry<String, Class<?>> e = iterator.next();
      String key = e.getKey();
      Class<?> value = e.getValue();
      aPrintWriter.println("    aMap.putClassName(\"" + key + "\", \"" + value.getName() + "\");") ;
    }
    aPrintWriter.println("  }") ;
    
    // Same pattern for collection components, emitted as initCollectionComponents.
    aPrintWriter.println("  public static void initCollectionComponents(ml aMap) {") ;
    for (Iterator<Map.Entry<String, Class<?>>> iterator = map._collectionComponents.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry<String, Class<?>> e = iterator.next();
      String key = e.getKey();
      Class<?> value = e.getValue();
      aPrintWriter.println("    aMap.putClassName(\"" + key + "\", \"" + value.getName() + "\");") ;
    }
    aPrintWriter.println("  }") ;
    
    // Same pattern for panes, emitted as initPanes.
    aPrintWriter.println("  public static void initPanes(ml aMap) {") ;
    for (Iterator<Map.Entry<String, Class<?>>> iterator = map._panes.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry<String, Class<?>> e = iterator.next();
      String key = e.getKey();
      Class<?> value = e.getValue();
      aPrintWriter.println("    aMap.putClassName(\"" + key + "\", \"" + value.getName() + "\");") ;
    }
    aPrintWriter.println("  }") ;
 
    // Last of the six methods. writerFooter, which runs after this, closes the class around all of
    // them.
    aPrintWriter.println("  public static void initModelPopupMenuProcessor(ml aMap) {") ;
    for (Iterator<Map.Entry<String, Class<?>>> iterator = map._modelPopupMenuProcessor.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry<String, Class<?>> e = iterator.next();
      String key = e.getKey();
      Class<?> value = e.getValue();
      aPrintWriter.println("    aMap.putClassName(\"" + key + "\", \"" + value.getName() + "\");") ;
    }
    aPrintWriter.println("  }") ;
 
 
 
  }

  /**
   * Starts the file with a do-not-modify banner and opens class mui2 in package v, matching the v
   * directory it is written into. The embedded \r\n pairs plus println's own line separator leave
   * a blank line after the package line and another after the opening brace.
   */
  private void writeHeader(PrintWriter aPrintWriter) {
    aPrintWriter.println("// THIS IS GENERATED FILE, DO NOT MODIFY");
    aPrintWriter.println("package v;\r\n" + 
        "\r\n" + 
        "public class mui2 {\r\n");
  }

  /**
   * Writes the single brace that closes the class opened by writeHeader, so it must be called
   * last.
   */
  private void writerFooter(PrintWriter aPrintWriter) {
    aPrintWriter.println("}");
  }
  
}
