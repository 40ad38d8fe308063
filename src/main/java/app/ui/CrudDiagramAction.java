/*
 * Generates a CRUD chart diagram from the open BPMN diagram. It builds a unique chart name,
 * creates and initializes the chart, and limits its rows to data element types and its columns to
 * task and sub-process types. Then, for each activity-like shape, it reads the flow connectors and
 * data associations that link it to a data shape and adds R and/or U chart relationships from the
 * data element to the activity's model, skipping any that already exist. Finally it opens the
 * chart and asks it to refresh.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

class CrudDiagramAction extends MenuAction {
    final BpmnDiagramMenu diagramMenu;

    CrudDiagramAction(BpmnDiagramMenu diagramMenu) {
        this.diagramMenu = diagramMenu;
    }

    @Override
    public void performAction(VPAction action, VPContext context, ActionEvent e) {
        DiagramManager diagramManager = diagramMenu.editor.getDiagramManager();
        
        ModelContext2 pc = diagramManager.getProjectContext();
        
        // The chart name is the editor's name, a space and the translated "CRUD Diagram".
        String name = diagramMenu.editor.getName() + " " + Messages.getInstance().translate("CRUD Diagram");
        /* check repeatly */
        List<String> diaNameList = new ArrayList<String>();
        Iterator<?> iterator = diagramManager.getDiagramGroup("ChartDiagram").diagrams();
        if (iterator != null) {
        	while (iterator.hasNext()) {
        		EditorTool tool = (EditorTool)iterator.next();
        		diaNameList.add(tool.getDisplayName());
        	}
        }
        // Names are compared with the display names of existing chart diagrams. If "Order CRUD
        // Diagram" is taken, the loop tries "Order CRUD Diagram2", then "...3", and keeps the
        // first free one; the suffix starts at 2.
        if(diaNameList.contains(name)) {
        	String _name = name;
        	for(int i = 1; ; i++) {
        		_name = name + (i+1);
        		if(!diaNameList.contains(_name)) {
        			name = _name;
        			break;
        		}
        	}
        }
        
        ModelContext3 model = pc.getDiagramContext();
        ChartDiagram newChart = (ChartDiagram) diagramManager.createDiagram(
        		"ChartDiagram", name, false, false);
        
        // Name and display name are saved before initialize and written back after it, so whatever
        // the initializer sets for them is replaced.
        String projKey = newChart.getName();
        String title = newChart.getDisplayName();

        ChartDiagramInitializer dm = new ChartDiagramInitializer();
        dm.initialize(newChart, pc);
        
        newChart.setName(projKey);
        newChart.setDisplayName(title);
        newChart.setChartType(1);
        // Only the current diagram is recorded as the source.
        newChart.setSourceDiagramIds(new String[]{diagramMenu.editor.getId()});
        
        ElementTypeFilter converter = new ElementTypeFilter(model);
        // Rows are reduced to data object, data input, data output and data store elements;
        // columns to tasks and sub-processes.
        newChart.setRowElements(converter.filter(
        		newChart.getRowElements(),new ElementKey[]{
        		new ElementKey("BPDataObject"),
        		new ElementKey("BPDataInput"),
        		new ElementKey("BPDataOutput"),
        		new ElementKey("BPDataStore")}));
        newChart.setColumnElements(converter.filter(
        		newChart.getColumnElements(),
        		new ElementKey[]{
        		new ElementKey("BPTask"),
        		new ElementKey("BPSubProcess")}));
        
        ChartModel scenario = (ChartModel)model.getElementById(newChart.getModelId());
        
        CodeElement relR = null;
        CodeElement relU = null;
        
        // Scans the relationship types until both R and U are found (codes compared ignoring case)
        // or the types run out; a code that is absent leaves its variable null.
        Iterator<?> _iterator = scenario.getRelationshipTypes().typeIterator();
        while((relR == null) || (relU == null)) {
        	if(!_iterator.hasNext()) {
        		break;
        	}
        	CodeElement rel = (CodeElement)_iterator.next();
        	if("R".equalsIgnoreCase(rel.getCode())) {
        		relR = rel;
        	}
        	else if("U".equalsIgnoreCase(rel.getCode())) {
        		relU = rel;
        	}
        }
        
        List<String> classIdList = new ArrayList<String>();
        DiagramShape[] ppe = diagramMenu.editor.getElements();
        // Only ActivityShape and DimensionKey shapes with a model are used. classIdList holds
        // model ids already handled, so a model drawn by several shapes is processed once, through
        // its first shape. The cast to NodeObject assumes both shape types are node objects.
        for (int j = 0; j < ppe.length; j++) {
        	DiagramShape pe = ppe[j];
        	if((pe instanceof ActivityShape) ||
        		(pe instanceof DimensionKey)) {
        		ModelElement me = pe.getModel();
        		if(me != null) {
        			String id = me.getId();
            		if(!classIdList.contains(id)) {
            			classIdList.add(id);
                		NodeObject abpe = (NodeObject)pe;
                		
                		/*
        				 *  step 1: add relations for outgoing connectors
            			*/
            			Connector[] outLink = abpe.getOutgoingConnectors();
            			if (outLink != null) {
            				for (int n = 0; n < outLink.length; n++) {
            	                Connector li = outLink[n];
            	                
            	                Vector<CodeElement> relTypes = new Vector<CodeElement>();
            	                // Outgoing mapping: flow type 0 adds nothing, 1 adds U, 2 adds R,
            	                // 3 adds both; a data association adds U. Any other connector kind
            	                // adds nothing and is skipped below.
            	                if(li instanceof FlowConnector){
            	                	FlowConnector cl = (FlowConnector) li;
                					FlowModel td = (FlowModel) cl.getModelElement();
                					int flowType = td.getFlowType();
                					if(flowType == 0) {
                						;/* do nothing */
                					}
                					else if(flowType == 3) {
                						relTypes.add(relR);
                						relTypes.add(relU);
                					}
                					else if(flowType == 1) {
                						relTypes.add(relU);
                					}
                					else if(flowType == 2) {
                						relTypes.add(relR);
                					}
                				}
                				else if(li instanceof DataAssociation) {
                					/* 
                					 *  for data flow, add only the U relation
                					 */
                					relTypes.add(relU);
                				}
            	                if(relTypes.isEmpty()) {
            	                	continue;
            	                }
                				NodeObject nodeObject = li.getTargetNode();
                				// Only targets that are data object, input, output or store shapes
                				// with a model element get relationships.
                				if ((nodeObject instanceof DataObjectShape) ||
                						(nodeObject instanceof DataInputShape) ||
                						(nodeObject instanceof DataOutputShape) ||
                						(nodeObject instanceof DataStoreShape)) {
                					ModelElement bpe = nodeObject.getModelElement();
                					if (bpe != null) {
                						CodeElement[] relSet = new CodeElement[relTypes.size()];
                						relTypes.toArray(relSet);
                						for(int m = 0; m < relSet.length; m++) {
                							CodeElement rel = relSet[m];
                							// A relationship of the same type counts as existing
                							// whether it runs from the data element to this
                							// activity or the reverse; the identity check on type
                							// relies on rel being the same CodeElement instance.
                							boolean exist = false;
                							/* check for existence of relationship in both direction */
                							Iterator<?> iterator2;
                							iterator2 = bpe.fromChartRelationshipIterator();
                							if ((!exist) && (iterator2 != null)) {
            	                            	while (!exist && iterator2.hasNext()) {
            	                            		ChartRelationship chartRel = (ChartRelationship) iterator2.next();
            	                            		if(rel == chartRel.getType()) {
            	                            			exist = (me == chartRel.getTo());
            	                            		}
            	                            	}
            	                            }
            	                            iterator2 = bpe.toChartRelationshipIterator();
            	                            if ((!exist) && (iterator2 != null)) {
            	                            	while (!exist && iterator2.hasNext()) {
            	                            		ChartRelationship chartRel = (ChartRelationship) iterator2.next();
            	                            		if(rel == chartRel.getType()) {
            	                            			exist = (me == chartRel.getFrom());
            	                            		}
            	                            	}
            	                            }
            	                            // New relationships always run from the data element
            	                            // (bpe) to the activity model (me), whichever way the
            	                            // connector points.
            	                            if(!exist) {
            	                            	ChartRelationship tmpRel;
            	                            	tmpRel = (ChartRelationship)model.createElement("ChartRelationship");
                    							tmpRel.setType(rel);
                    							tmpRel.setFrom(bpe);
                    							tmpRel.setTo(me);
            	                            }
                						}
                					}
                				}
            				}
            			}
            			
            			/*
            			 *  step 2: add relations for incoming connectors
            			 */
            			Connector[] inLink = abpe.getIncomingConnectors();
            			if (inLink != null) {
            				for (int n = 0; n < inLink.length; n++) {
            					Connector li = inLink[n];
            	                
            	                Vector<CodeElement> relTypes = new Vector<CodeElement>();
            	                // Incoming mapping mirrors the outgoing one: flow type 1 adds R, 2
            	                // adds U, 3 adds both, 0 nothing; a data association adds R.
            	                if(li instanceof FlowConnector){
            	                	FlowConnector cl = (FlowConnector) li;
                					FlowModel td = (FlowModel) cl.getModelElement();
                					int flowType = td.getFlowType();
                					if(flowType == 0) {
                						;/* do nothing */
                					}
                					else if(flowType == 3) {
                						relTypes.add(relR);
                						relTypes.add(relU);
                					}
                					else if(flowType == 1) {
                						relTypes.add(relR);
                					}
                					else if(flowType == 2) {
                						relTypes.add(relU);
                					}
                				}
                				else if(li instanceof DataAssociation) {
                					/* 
                					 *  for data flow, add only the R relation
                					 */
                					relTypes.add(relR);
                				}
            	                if(relTypes.isEmpty()) {
            	                	continue;
            	                }
                				// For incoming connectors the data shape is the connector's
                				// source; the filter, existence check and relationship direction
                				// match the outgoing case.
                				NodeObject nodeObject = li.getSource();
                				if ((nodeObject instanceof DataObjectShape) ||
                						(nodeObject instanceof DataInputShape) ||
                						(nodeObject instanceof DataOutputShape) ||
                						(nodeObject instanceof DataStoreShape)) {
                					ModelElement bpe = nodeObject.getModelElement();
                					if (bpe != null) {
                						CodeElement[] relSet = new CodeElement[relTypes.size()];
                						relTypes.toArray(relSet);
                						for(int m = 0; m < relSet.length; m++) {
                							CodeElement rel = relSet[m];
                							boolean exist = false;
                							/* check for existence of relationship in both direction */
                							Iterator<?> iterator2;
                							iterator2 = bpe.fromChartRelationshipIterator();
                							if ((!exist) && (iterator2 != null)) {
            	                            	while (!exist && iterator2.hasNext()) {
            	                            		ChartRelationship chartRel = (ChartRelationship) iterator2.next();
            	                            		if(rel == chartRel.getType()) {
            	                            			exist = (me == chartRel.getTo());
            	                            		}
            	                            	}
            	                            }
            	                            iterator2 = bpe.toChartRelationshipIterator();
            	                            if ((!exist) && (iterator2 != null)) {
            	                            	while (!exist && iterator2.hasNext()) {
            	                            		ChartRelationship chartRel = (ChartRelationship) iterator2.next();
            	                            		if(rel == chartRel.getType()) {
            	                            			exist = (me == chartRel.getFrom());
            	                            		}
            	                            	}
            	                            }
            	                            if(!exist) {
            	                            	ChartRelationship tmpRel;
            	                            	tmpRel = (ChartRelationship)model.createElement("ChartRelationship");
                    							tmpRel.setType(rel);
                    							tmpRel.setFrom(bpe);
                    							tmpRel.setTo(me);
            	                            }
                						}
                					}
                				}
            				}
            			}
        			}
        		}
        	}
        }
        
        // The chart is opened before the refresh command is sent to it.
        diagramManager.openDiagram(newChart);
        newChart.executeCommand("RefreshForNewChartDiagram");
    }
}
