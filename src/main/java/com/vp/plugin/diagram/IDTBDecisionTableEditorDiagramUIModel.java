package com.vp.plugin.diagram;

/**
 * A decision table diagram as a plug-in reads it.
 */
public interface IDTBDecisionTableEditorDiagramUIModel extends IDiagramUIModel {
}
