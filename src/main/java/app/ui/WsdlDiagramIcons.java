/*
 * Gives the WSDL diagram's image paths as constants, each made by appending a file name to the
 * folder prefix declared below. Several numbered names share one file, so callers can refer to
 * separate slots while the same picture appears for all of them.
 */
package app.ui;

/**
 * The WSDL Diagram's icon interface.
 */
public interface WsdlDiagramIcons extends DiagramIcons {
	
	/** The WSDL Diagram's icons directory */
	String directory = "icons/VPUML/diagram/wsdldiagram/";
	
	String wsdlDiagramIcon							= directory + "WSDLDiagram.png";
	String wsdlCloseFolderIcon						= directory + "WSDLCloseFolder.png";
	String wsdlOpenFolderIcon						= directory + "WSDLOpenFolder.png";
	String wsdlPaperIcon							= directory + "WSDLPaper.png";
	String newWsdlPaperIcon							= directory + "NewWSDLPaper.png";
	String wsdlDiagramPaper64Icon					= directory + "WSDLDiagramPaper64.png";	
	String wsdlFileIcon								= directory + "WSDLFile.png";
	String wsdlNodeIcon								= directory + "WSDLNode.png";
	/**
	 * wsdlNodeIcon through wsdlNodeIcon7 all resolve to WSDLNode.png, so replacing that one file
	 * changes all seven. Giving a slot its own picture means changing only that constant's file
	 * name.
	 */
	String wsdlNodeIcon2							= directory + "WSDLNode.png";	
	String wsdlNodeIcon3							= directory + "WSDLNode.png";
	String wsdlNodeIcon4							= directory + "WSDLNode.png";
	String wsdlNodeIcon5							= directory + "WSDLNode.png";
	String wsdlNodeIcon6							= directory + "WSDLNode.png";	
	String wsdlNodeIcon7							= directory + "WSDLNode.png";
	String bpwsFileIcon								= directory + "BPWSFile.png";
	String bpwsNodeIcon								= directory + "BPWSNode.png";
	/**
	 * bpwsNodeIcon2 and bpwsNodeIcon3 likewise repeat the BPWSNode.png path of bpwsNodeIcon.
	 */
	String bpwsNodeIcon2							= directory + "BPWSNode.png";
	String bpwsNodeIcon3							= directory + "BPWSNode.png";	
	String commentIcon								= directory + "Comment.png";
	String processingInstructionIcon				= directory + "ProcessingInstruction.png";
	String checkAndFix24Icon						= directory + "CheckAndFix24.png";
	String elementNodeIcon							= directory + "ElementNode.png";
	String nodeAttributeIcon						= directory + "NodeAttribute.png";
}
