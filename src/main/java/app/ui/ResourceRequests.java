/*
 * Static builders for the parameter maps sent by ClientResourceController. Each returns a new
 * ParamMap. Numbers are sent as decimal strings, and project info is added through an encoder that
 * also receives the map.
 */
package app.ui;

public class ResourceRequests {

    /**
     * All five integers become strings. For example, aStart 0 and aMax 50 are sent as "0" and
     * "50".
     */
    public static ParamMap listResourcesRequest(ProjectInfo aInfo,
                                                int aType, int aCellId,
                                                int aStart, int aMax, int aId) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aType", "" + aType);
        lMap.put("aCellId", "" + aCellId);
        lMap.put("aStart", "" + aStart);
        lMap.put("aMax", "" + aMax);
        lMap.put("aResourceId", "" + aId);
        return lMap;
    }

    /**
     * The parent id is stored under "aA3Url", and the name and link under "aVpName" and "aVpLink".
     */
    public static ParamMap addReferenceRequest(ProjectInfo aInfo,
                                               String aParentId,
                                               String aName, String aLink) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aA3Url", aParentId);
        lMap.put("aVpName", aName);
        lMap.put("aVpLink", aLink);
        return lMap;
    }

    /**
     * Shares the "aA3Url" and "aVpLink" keys with addReferenceRequest but sends no name.
     */
    public static ParamMap removeReferenceRequest(ProjectInfo aInfo,
                                                  String aParentId,
                                                  String aLink) {
        ParamMap lMap = new ParamMap();
        lMap.put("aProjectInfo", ProjectInfoEncoder.encode(aInfo, lMap));
        lMap.put("aA3Url", aParentId);
        lMap.put("aVpLink", aLink);
        return lMap;
    }

    /**
     * Only the link is sent, with no project info.
     */
    public static ParamMap resourceLocationRequest(String aResourceUrl) {
        ParamMap lMap = new ParamMap();
        lMap.put("aResourceUrl", aResourceUrl);
        return lMap;
    }

}
