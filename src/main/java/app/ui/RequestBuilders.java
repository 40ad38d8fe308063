/*
 * Static builders for artifact, diagram and folder request parameters. Each one puts named entries
 * into a new ParamMap that a controller then sends. Project info, artifacts, diagrams and folders
 * go through encoders that also receive the map being built. Integer ids become decimal strings,
 * so 42 is sent as "42" whether written as "" + id or String.valueOf.
 */
package app.ui;

public class RequestBuilders {

    /**
     * The encoders run before their put calls, so each one sees the map as it is before its own
     * key is added.
     */
    public static ParamMap artifactDiagram(ProjectInfo aInfo, int aParentId,
                                           VpArtifact aArtifact,
                                           VpDiagram aDiagram) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aProcessCellID", "" + aParentId);
        lMap.put("aVPArtifact", ArtifactEncoder.encode(aArtifact, lMap));
        lMap.put("aVPDiagram", DiagramEncoder.encode(aDiagram, lMap));
        return lMap;
    }

    public static ParamMap folderRequest(ProjectInfo aInfo, int aFolderId) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aFolderID", "" + aFolderId);
        return lMap;
    }

    public static ParamMap processCellRequest(ProjectInfo aInfo,
                                              int aProcessCellId) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aProcessCellID", "" + aProcessCellId);
        return lMap;
    }

    /**
     * Builds exactly the same keys and values as folderRequest.
     */
    public static ParamMap folderContentRequest(ProjectInfo aInfo,
                                                int aFolderId) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aFolderID", "" + aFolderId);
        return lMap;
    }

    public static ParamMap artifactElementRequest(ProjectInfo aInfo,
                                                  int aArtifactElementId) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aArtifactElementID",
                 "" + aArtifactElementId);
        return lMap;
    }

    /**
     * Builds exactly the same keys and values as artifactElementRequest.
     */
    public static ParamMap artifactElementLookup(ProjectInfo aInfo,
                                                 int aArtifactElementId) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aArtifactElementID",
                 "" + aArtifactElementId);
        return lMap;
    }

    /**
     * Both folders are encoded as references: the one being moved under "aArtifactFolder" and its
     * destination under "aParentFolder".
     */
    public static ParamMap folderMoveRequest(ProjectInfo aInfo,
                                             ArtifactFolder aFolder,
                                             ArtifactFolder aNewFolder) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aArtifactFolder", FolderRefEncoder.encode(aFolder, lMap));
        lMap.put("aParentFolder", FolderRefEncoder.encode(aNewFolder, lMap));
        return lMap;
    }

    /**
     * Here "aArtifactFolder" holds the destination folder, whereas in folderMoveRequest it holds
     * the folder being moved.
     */
    public static ParamMap artifactMoveRequest(ProjectInfo aInfo,
                                               VpArtifact aArtifact,
                                               ArtifactFolder aNewFolder) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aArtifact", ArtifactEncoder.encode(aArtifact, lMap));
        lMap.put("aArtifactFolder", FolderRefEncoder.encode(aNewFolder, lMap));
        return lMap;
    }

    public static ParamMap artifactRenameRequest(ProjectInfo aInfo,
                                                 int aArtifactId,
                                                 String aNewName) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aArtifactElementID", String.valueOf(aArtifactId));
        lMap.put("aArtifactName", aNewName);
        return lMap;
    }

    /**
     * Carries only the element id, with no project info. It matches elementIdOnlyRequest entry for
     * entry.
     */
    public static ParamMap elementIdRequest(
                                            int aArtifactId) {
        ParamMap lMap = new ParamMap();
        lMap.put("aArtifactElementID", String.valueOf(aArtifactId));
        return lMap;
    }   
    
    public static ParamMap elementIdOnlyRequest(int aArtifactId) {
        ParamMap lMap = new ParamMap();
        lMap.put("aArtifactElementID", String.valueOf(aArtifactId));
        return lMap;
    }
}
