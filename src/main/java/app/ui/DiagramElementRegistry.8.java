package app.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

// Holds the plugin class lookup tables and sets them up.
public class DiagramElementRegistry  {
  private HashMap _modelTypeSchemaClassTable; 
  private HashMap _diagramElementClassTable; 
  private Collection<String> _connectorCollection; 
  private HashMap _pluginModelClassTable; 
  private HashMap _pluginDiagramElementClassTable; 
  private HashMap _pluginDiagramClassTable; 
  private Collection _relationshipModelTypeCollection; 

  /**
   * A second registration for the same model type replaces the first.
   */
  private void registerPluginDiagramElement(String modelTypeId, String modelPluginId) { _pluginDiagramElementClassTable.put(modelTypeId, modelPluginId); } 
  /**
   * Returns null when no plugin element was registered for this model type.
   */
  public java.lang.String getPluginDiagramElement(String modelTypeId) { return (java.lang.String) _pluginDiagramElementClassTable.get(modelTypeId); } 

  // Maps diagram class names to the class names of their plugin counterparts.
  private void initPluginDiagramClassTable() { 
    registerPluginDiagram("v.bjzr", "v.aciw");
    registerPluginDiagram("v.bjzs", "v.acix");
    registerPluginDiagram("v.bjzt", "v.aciy");
    registerPluginDiagram("v.bjzz", "v.acjc");
    registerPluginDiagram("v.bkaa", "v.acjd");
    registerPluginDiagram("v.bkab", "v.acje");
    registerPluginDiagram("v.bkac", "v.acjf");
    registerPluginDiagram("v.bkag", "v.acjg");
    registerPluginDiagram("v.bkah", "v.acjh");
    registerPluginDiagram("v.bkak", "v.acjj");
    registerPluginDiagram("v.bkan", "v.acjk");
    registerPluginDiagram("v.bkao", "v.acjl");
    registerPluginDiagram("v.bkap", "v.acjm");
    registerPluginDiagram("v.bkaq", "v.acjn");
    registerPluginDiagram("v.bkav", "v.acjp");
    registerPluginDiagram("v.bkba", "v.acjq");
    registerPluginDiagram("v.bkbe", "v.acjr");
    registerPluginDiagram("v.bkbf", "v.acjs");
    registerPluginDiagram("v.bkbi", "v.acjv");
    registerPluginDiagram("v.bkdw", "v.acke");
    registerPluginDiagram("v.bkdx", "v.ackf");
    registerPluginDiagram("v.bkdy", "v.ackg");
    registerPluginDiagram("v.bkeb", "v.ackh");
    registerPluginDiagram("v.bkec", "v.acki");
    registerPluginDiagram("v.bkei", "v.ackk");
    registerPluginDiagram("v.bkem", "v.ackl");
    registerPluginDiagram("v.bkfb", "v.ackn");
    registerPluginDiagram("v.bkfz", "v.acko");
    registerPluginDiagram("v.bkga", "v.ackp");
    registerPluginDiagram("v.bkgd", "v.ackq");
    registerPluginDiagram("v.bkge", "v.ackr");
    registerPluginDiagram("v.bkgj", "v.acks");
    registerPluginDiagram("v.bkgk", "v.ackt");
    registerPluginDiagram("v.bkgo", "v.acku");
    registerPluginDiagram("v.bkgp", "v.ackv");
    registerPluginDiagram("v.bkgs", "v.ackw");
    registerPluginDiagram("v.bkgt", "v.ackx");
    registerPluginDiagram("v.bkhe", "v.acky");
    registerPluginDiagram("v.bkhf", "v.ackz");
    registerPluginDiagram("v.bkht", "v.acla");
    registerPluginDiagram("v.bkhu", "v.aclb");
    registerPluginDiagram("v.bkjn", "v.acld");
    registerPluginDiagram("v.bkjo", "v.acle");
    registerPluginDiagram("v.bkjp", "v.aclf");
    registerPluginDiagram("v.bkjq", "v.aclg");
    registerPluginDiagram("v.bkjr", "v.aclh");
    registerPluginDiagram("v.bkjs", "v.acli");
    registerPluginDiagram("v.bkjt", "v.aclj");
    registerPluginDiagram("v.bkju", "v.aclk");
    registerPluginDiagram("v.bkjv", "v.acll");
    registerPluginDiagram("v.bkks", "v.aclm");
    registerPluginDiagram("v.bkkt", "v.acln");
    registerPluginDiagram("v.bkku", "v.aclo");
    registerPluginDiagram("v.bkkv", "v.aclp");
    registerPluginDiagram("v.bkkx", "v.aclr");
    registerPluginDiagram("v.bkky", "v.acls");
    registerPluginDiagram("v.bkkz", "v.aclt");
    registerPluginDiagram("v.bklb", "v.aclv");
    registerPluginDiagram("v.bklc", "v.aclw");
    registerPluginDiagram("v.bkld", "v.aclx");
    registerPluginDiagram("v.bkle", "v.acly");
    registerPluginDiagram("v.bklh", "v.acmb");
   } 
  /**
   * A repeated diagram key replaces the earlier mapping, so the last registration wins.
   */
  private void registerPluginDiagram(String _diagramKey, String diagramPluginId) { _pluginDiagramClassTable.put(_diagramKey, diagramPluginId); } 
  /**
   * Returns null for any diagram key that was never registered.
   */
  public String getPluginDiagram(String _diagramKey) { return (String) _pluginDiagramClassTable.get(_diagramKey); } 

  /**
   * Must run before any register or get call, since every table field stays null until here.
   * HashMap rounds each capacity up to a power of two, so 83 becomes 128 and resizes only after 96
   * entries, which leaves room for the 62 plugin diagrams.
   */
  private void initHashMaps() { 
    // For example, 990 rounds up to 1024 buckets and resizes after 768 entries.
    _diagramElementClassTable = new HashMap(990, 0.75f); 
    _connectorCollection = new HashSet(274, 0.75f); 
    _modelTypeSchemaClassTable = new HashMap(1336, 0.75f); 
    // Uses the default load factor of 0.75, which matches the other tables.
    _relationshipModelTypeCollection = new HashSet(123); 
    _pluginModelClassTable = new HashMap(1215, 0.75f); 
    _pluginDiagramElementClassTable = new HashMap(683, 0.75f); 
    _pluginDiagramClassTable = new HashMap(83, 0.75f); 
  } 
   
}
