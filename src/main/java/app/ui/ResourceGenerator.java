/*
 * Command-line generator that writes a Java source file, v/mrs.java under a given source root,
 * containing a class mrs whose static initResources method registers resource names against class
 * names. main runs it against the relative directory "src". genResources creates the target
 * directory, then calls writeHeader, writeBody and writerFooter in that order on one PrintWriter.
 * Together these produce the package line and class opening, the method, and the closing brace.
 * writeBody fills a TreeMap from resource names to Class literals and prints one putClassName call
 * per entry, in the map's key order.
 */
package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.ui.ckvn;
import app.ui.clbh;
import app.ui.clbl;
import app.ui.clge;
import app.ui.clgf;
import app.ui.clnf;
import app.ui.clom;
import app.ui.cloy;
import app.ui.cloz;
import app.ui.cmjb;
import app.ui.cmjm;
import app.ui.cmlu;
import app.ui.cmly;
import app.ui.cmnk;
import app.ui.cmob;
import app.ui.cmoc;
import app.ui.cmxp;
import app.ui.cmxq;
import app.ui.cmxx;
import app.ui.cmyb;
import app.ui.cnhk;
import app.ui.cnho;
import app.ui.cnic;
import app.ui.cnil;
import app.ui.cnuc;
import app.ui.cnxa;
import app.ui.cnxb;
import app.ui.cnxc;
import app.ui.cnxd;
import app.ui.cobd;
import app.ui.cobz;
import app.ui.cocd;
import app.ui.cocl;
import app.ui.coez;
import app.ui.couo;
import app.ui.cpit;
import app.ui.cpiu;
import app.ui.cpiv;
import app.ui.cpov;
import app.ui.cpoz;
import app.ui.cpsj;
import app.ui.cpsk;
import app.ui.cpvd;
import app.ui.cpvn;
import app.ui.cpvr;
import app.ui.cqdf;
import app.ui.cqdg;
import app.ui.cqdh;
import app.ui.cqgd;
import app.ui.crcx;
import app.ui.crcy;
import app.ui.crcz;
import app.ui.crec;
import app.ui.cred;
import app.ui.crkk;
import app.ui.crkl;
import app.ui.crkm;
import app.ui.crll;
import app.ui.croe;
import app.ui.crol;
import app.ui.cscl;
import app.ui.csdk;
import app.ui.csog;
import app.ui.csoh;
import app.ui.csoi;
import app.ui.csoj;
import app.ui.csok;
import app.ui.csol;
import app.ui.csom;
import app.ui.cson;
import app.ui.csor;
import app.ui.csot;
import app.ui.csoy;
import app.ui.cspl;
import app.ui.cspm;
import app.ui.cspn;
import app.ui.csps;
import app.ui.cspu;
import app.ui.csqd;
import app.ui.csqe;
import app.ui.csqf;
import app.ui.csqg;
import app.ui.csqo;
import app.ui.csqp;
import app.ui.csqq;
import app.ui.csqr;
import app.ui.csqs;
import app.ui.csqx;
import app.ui.csrc;
import app.ui.ctoz;
import app.ui.ctpc;
import app.ui.ctpt;
import app.ui.ctta;
import app.ui.cttb;
import app.ui.cttc;
import app.ui.ctte;
import app.ui.cttf;

/**
 * Has no fields, so each instance can run genResources independently.
 */
public class ResourceGenerator
{
  /**
   * The relative "src" path resolves against the working directory; an IOException is only
   * printed, so the process still ends normally.
   */
  public static void main(String[] args)
  {
    try
    {
      new ResourceGenerator().genResources("src");
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }

  // Writes the generated resource table source below the given source root
  public void genResources(String dir)
    throws IOException
  {
    // mkdirs also creates any missing parent directories of dir.
    File packageDir = new File(dir + "/" + "v");
    if (!packageDir.exists())
      packageDir.mkdirs();

    // Example: dir "src" gives the file src/v/mrs.java; FileWriter replaces any existing file of
    // that name.
    File resourceList = new File(dir + "/" + "v" + "/" + "mrs" + ".java");
    // Only opening the file can throw IOException here; PrintWriter records later write failures
    // in checkError instead of throwing them.
    PrintWriter writer = new PrintWriter(new FileWriter(resourceList));
    // The three writes must run in this order for the output to form a valid class; finally closes
    // the writer, flushing its buffer, even if one of them throws.
    try {
      writeHeader(writer);
      writeBody(writer);
      writerFooter(writer);
    } finally {
      writer.close();
    }
  }

  private void writeBody(PrintWriter writer)
  {
    // Keys are ordered by ResourceNameOrder rather than by insertion, so the order of the puts
    // below does not affect the output. A key the comparator ranks equal to an earlier one
    // replaces that key's value.
    Map map = new TreeMap(new ResourceNameOrder(this));

    // Each value is a class literal, and only its name, taken via getName, reaches the output.
    map.put("SoaMLServiceContractRoleResource", csqe.class);
    map.put("SoaMLServiceContractNewPartResource", csqd.class);
    map.put("SoaMLServiceInterfaceNewPartResource", csqo.class);
    map.put("SoaMLServiceInterfaceRoleResource", csqq.class);
    map.put("NonSoaMLServiceContractRoleSmartResource", csok.class);
    map.put("SoaMLServiceContractRoleSmartResource", csqf.class);
    map.put("NonSoaMLParticipantSmartResource", csoj.class);
    map.put("NonSoaMLParticipantResource", csoi.class);
    map.put("SoaMLProviderResource", csps.class);
    map.put("SoaMLConsumerResource", csoy.class);
    map.put("SoaMLServiceContractSmartResource", csqg.class);
    map.put("NewSoaMLServiceContractUseResource", csog.class);
    map.put("SoaMLServicesArchitectureSmartResource", csrc.class);
    map.put("NonSoaMLCollaboration2SmartResource", csoh.class);
    map.put("SoaMLServiceInterfaceRoleSmartResource", csqr.class);
    map.put("NonSoaMLServiceInterfaceRoleSmartResource", csol.class);
    map.put("NonSoaMLServiceInterfaceSmartResource", csom.class);
    map.put("NonSoaMLStructuredClassSmartResource", cson.class);
    map.put("SoaMLServiceInterfaceSmartResource", csqs.class);
    map.put("SoaMLParticipantPartSmartResource", cspl.class);
    map.put("SoaMLCapabilityResource", csor.class);
    map.put("SoaMLCatalogSmartResource", csot.class);
    map.put("SoaMLServiceInterfaceResource", csqp.class);
    map.put("SoaMLServicePortResource", csqx.class);
    map.put("SoaMLRequestPortResource", cspu.class);
    map.put("SoaMLParticipantResource", cspm.class);
    map.put("SoaMLParticipantSmartResource", cspn.class);
    map.put("SysMLViewResource", crol.class);
    map.put("FixedAssetBMMAssetResource", cmjb.class);
    map.put("OfferingAssetBMMAssetResource", cmjm.class);
    map.put("ArchiMateJunctionTriggeringResource", cqdg.class);
    map.put("BPReceiveTaskMessageResource", cmxx.class);
    map.put("BPSendTaskMessageResource", cmyb.class);
    map.put("BPChoreographyTaskMessageResource", cmlu.class);
    map.put("ConstraintElementResource", couo.class);
    map.put("OCNewSubordinateResource", crkm.class);
    map.put("OCNewLeftCoworkerResource", crkk.class);
    map.put("OCNewRightCoworkerResource", crkl.class);
    map.put("DMNewSubordinateResource", cpiv.class);
    map.put("DMNewLeftCoworkerResource", cpit.class);
    map.put("DMNewRightCoworkerResource", cpiu.class);
    map.put("BPPoolShapeNotSharedResource", cmxp.class);
    map.put("RequirementResource", cscl.class);
    map.put("SysMLCopyRequirementResource", csdk.class);
    map.put("MindMapConnectorResource", cred.class);
    map.put("MindLinkResource", crec.class);
    map.put("FormatMindMapNodeResource", crcz.class);
    map.put("AnalysisShapeResource", cloz.class);
    map.put("VisualizeOverviewRelatedDiagramsResource", croe.class);
    map.put("AnalysisDiagramResource", clnf.class);
    map.put("AnalysisSelectInTreeResource", cloy.class);
    map.put("AnalysisOpenViewResource", clom.class);
    map.put("CollapseMindMapNodeResource", crcx.class);
    map.put("ExpandMindMapNodeResource", crcy.class);
    map.put("ClassResource", cnuc.class);
    map.put("CreateActivityFinalNodeResource", clbh.class);
    map.put("CreateBranchStructureResource", clbl.class);
    map.put("NewPartResource", coez.class);
    map.put("NewBPIntermediateEventResource", cnho.class);
    map.put("JumpToBPShapeParentViewResource", cnhk.class);
    map.put("BPGenericResource", cqdh.class);
    map.put("ArchiMateGenericResource", cqdf.class);
    map.put("BPPoolShapeResource", cmxq.class);
    map.put("BPIntermediateEventSeqFlowResource", cmob.class);
    map.put("BPIntermediateEventSeqMsgFlowResource", cmoc.class);
    map.put("EPCOperatorEventResource", cpsj.class);
    map.put("EPCOperatorFunctionResource", cpsk.class);
    map.put("DBPartialTableResource", cpvd.class);
    map.put("DBTableResource", cpvr.class);
    map.put("DBTableManyToManyRelationshipResource", cpvn.class);
    map.put("SplitControlFlowWithForkNodeResource", clgf.class);
    map.put("SplitControlFlowWithDecisionNodeResource", clge.class);
    map.put("EntityBeanClassResource", cpov.class);
    map.put("EntityBeanPrimaryKeyResource", cpoz.class);
    map.put("LinkMsgResource", cocl.class);
    map.put("UISwitchOrientationResource", ctpt.class);
    map.put("UIMenubarFreezeResource", ctoz.class);
    map.put("UIMenubarUnfreezeResource", ctpc.class);
    map.put("ActivityDiagram2xResource", ckvn.class);
    map.put("BoundaryLinkMsgResource", cobd.class);
    map.put("ControlLinkMsgResource", cobz.class);
    map.put("EntityLinkMsgResource", cocd.class);
    map.put("ORMClassSmartResource", cnxc.class);
    map.put("ORMAbstractPersistableClassSmartResource", cnxa.class);
    map.put("ORMImplResource", cnxd.class);
    map.put("ORMClassTableResource", crll.class);
    map.put("ORMClassResource", cnxb.class);
    map.put("BPCreatePoolResource", cmly.class);
    map.put("SplitBPSequenceFlowResource", cnil.class);
    map.put("ReturnMessageFlowResource", cnic.class);
    map.put("BPGatewayChoreographyResource", cmnk.class);
    map.put("CombinedFragmentOperatorKindResource", cqgd.class);
    map.put("DBViewJoinSmartResource", cttf.class);
    map.put("DBViewJoinInnerResource", cttb.class);
    map.put("DBViewJoinLeftResource", cttc.class);
    map.put("DBViewJoinRightResource", ctte.class);
    map.put("DBViewJoinFullOuterResource", ctta.class);

    // Emits the method header as plain text; the parameter type ml is written as given and is not
    // checked against anything here.
    writer.println("  public static void initResources(ml aMap) {");

    for (Iterator i = map.entrySet().iterator(); i.hasNext(); ) {
      Map.Entry entry = (Map.Entry)i.next();
      String key = (String)entry.getKey();
      Class value = (Class)entry.getValue();
      // Example: key "SoaMLServiceContractRoleResource" with csqe.class, a top-level class of
      // package app.ui, prints aMap.putClassName("SoaMLServiceContractRoleResource",
      // "app.ui.csqe"); keys and names go between quotes unescaped, so they must contain no quote
      // or backslash.
      writer.println("    aMap.putClassName(\"" + key + "\", \"" + value.getName() + "\");");
    }

    writer.println("  }");
  }

  /**
   * The first output line is a comment marking the file as generated; the second println supplies
   * the package declaration and opens class mrs, using embedded carriage-return line-feed breaks.
   */
  private void writeHeader(PrintWriter writer) {
    writer.println("// THIS IS GENERATED FILE, DO NOT MODIFY");
    writer.println("package v;\r\n\r\npublic class mrs {\r\n");
  }

  /**
   * Closes the class body opened in writeHeader; writeBody closes its own method brace before this
   * runs.
   */
  private void writerFooter(PrintWriter writer)
  {
    writer.println("}");
  }
}
