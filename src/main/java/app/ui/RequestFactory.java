/*
 * Static builders for the parameter maps sent by ClientProcessController. Each returns a new
 * ParamMap keyed by parameter name. Project info and requirements are added through encoders that
 * also receive the map being built. Numeric ids are sent as decimal strings.
 */
package app.ui;

public class RequestFactory {

    public static ParamMap projectRequest(ProjectInfo aInfo) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        return lMap;
    }

    /**
     * The only builder with no project info. Username and password are stored as given.
     */
    public static ParamMap loginRequest(String aId, String aPassword) {
        ParamMap lMap = new ParamMap();
        lMap.put("username", aId);
        lMap.put("password", aPassword);
        return lMap;
    }

    /**
     * The cell id is turned into a string, so 12 is sent as "12". The requirement is encoded under
     * "aVPRequirement".
     */
    public static ParamMap createRequirementRequest(ProjectInfo aInfo,
                                                    int aCellId,
                                                    VpRequirement aRequirement) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aProcessCellID", "" + aCellId);
        lMap.put("aVPRequirement",
                 RequirementEncoder.encode(aRequirement, lMap));
        return lMap;
    }

    public static ParamMap switchProjectRequest(ProjectInfo aInfo) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        return lMap;
    }

    /**
     * Builds the same keys as findRequirementRequest.
     */
    public static ParamMap requirementIdRequest(ProjectInfo aInfo,
                                                String aId) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("vpRequirementID", aId);
        return lMap;
    }

    public static ParamMap findRequirementRequest(ProjectInfo aInfo,
                                                  String aId) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("vpRequirementID", aId);
        return lMap;
    }

    public static ParamMap renameRequirementRequest(ProjectInfo aInfo,
                                                    String aId, String aName) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("vpRequirementID", aId);
        lMap.put("aRequirementName", aName);
        return lMap;
    }

    /**
     * Uses the key "aRequirement", not the "aVPRequirement" used by createRequirementRequest.
     */
    public static ParamMap updateRequirementRequest(ProjectInfo aInfo,
                                                    VpRequirement aRequirement) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aRequirement",
                 RequirementEncoder.encode(aRequirement, lMap));
        return lMap;
    }

    /**
     * Used for calls that take no arguments but still need a map to attach a temp file to.
     */
    public static ParamMap emptyRequest() {
        return new ParamMap();
    }

}
