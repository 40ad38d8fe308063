/*
 * Client side of resource operations against a remote service: listing a project's resources page
 * by page, adding and removing a reference link, and resolving a link to a resource location. Each
 * method builds its parameters with ResourceRequests, attaches a fresh temp file through the
 * superclass, calls a fixed service name, and reads the "result" element. The temp file is deleted
 * and the response closed in finally on every exit. Exceptions are logged and turned into null, or
 * false for the two boolean methods.
 */
package app.ui;

import java.io.File;

public class ClientResourceController extends AbstractController implements ResourceViewService {

    /**
     * Static, so every instance returns the same path from getControllerPath.
     */
    private static String controllerPath = "/controllers/ClientResourceViewController";

    public ClientResourceController(A3Context aContext) {
        super(aContext);
    }

    @Override
    protected String getControllerPath() {
        return controllerPath;
    }

    /**
     * Fetches at most aMax entries starting at aStart, filtered by type, process cell and resource
     * id. All of these are sent as decimal strings. It returns null when the call fails, has no
     * data or has no "result" element.
     */
    public ResourceList listResources(ProjectInfo aInfo, int aType,
                                      int aCellId, int aStart, int aMax,
                                      int aId) {
        File lTemp = TempFiles.create("vpa3_listav");
        ServiceResponse lResponse = null;
        try {
            ParamMap lParams =
                ResourceRequests.listResourcesRequest(aInfo, aType, aCellId, aStart,
                                                      aMax, aId);
            // The response is assigned on the same line as the request is built. Both happen
            // inside the try, so a throwing attachFile still reaches the finally.
            WireRequest lRequest =
                    super.attachFile(lParams, lTemp); lResponse =
                    callService("LIST_RESOURCES_PROJECT_INFO_INT_INT_INT_INT_INT",
                                lRequest);

            if (!lResponse.isSuccess()) {
                return null;
            }
            ResponseData lData = lResponse.getData();
            if (lData == null) {
                return null;
            }
            XmlElement lResultXml = lData.getElement("result");
            if (lResultXml == null) {
                return null;
            }
            return ResourceListReader.read(lResultXml, lData);

        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        } finally {
            lTemp.delete();
            if (lResponse != null) {
                lResponse.close();
            }
        }
        return null;
    }

    /**
     * Links the named link aLink under the parent given by aParentId. Here a failed call, missing
     * data or an exception all return plain false, unlike the Boolean-returning methods of
     * ClientProcessController.
     */
    public boolean addReference(ProjectInfo aInfo, String aParentId,
                                String aName, String aLink) {
        File lTemp = TempFiles.create("vpa3_addref");
        ServiceResponse lResponse = null;
        try {
            ParamMap lParams =
                ResourceRequests.addReferenceRequest(aInfo, aParentId, aName,
                                                     aLink);
            WireRequest lRequest = super.attachFile(lParams, lTemp);
            lResponse =
                    callService("ADD_REFERENCE_TO_VP_PROJECT_INFO_STRING_STRING_STRING",
                                lRequest); if (!lResponse.isSuccess()) {
                return false;
            }
            ResponseData lData = lResponse.getData();
            if (lData == null) {
                return false;
            }
            return lData.getBooleanOrNull("result");

        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        } finally {
            lTemp.delete();
            if (lResponse != null) {
                lResponse.close();
            }
        }
        return false;
    }

    /**
     * Removes the link between aReferenceId and aLink. The reference id travels under the same
     * "aA3Url" key that addReference uses for the parent id.
     */
    public boolean removeReference(ProjectInfo aInfo, String aReferenceId,
                                   String aLink) {
        File lTemp = TempFiles.create("vpa3_remref");
        ServiceResponse lResponse = null;
        try {
            ParamMap lParams =
                ResourceRequests.removeReferenceRequest(aInfo, aReferenceId,
                                                        aLink);
            WireRequest lRequest = super.attachFile(lParams, lTemp);
            lResponse =
                    callService("REMOVE_REFERENCE_TO_VP_PROJECT_INFO_STRING_STRING",
                                lRequest); if (!lResponse.isSuccess()) {
                return false;
            }
            ResponseData lData = lResponse.getData();
            if (lData == null) {
                return false;
            }
            return lData.getBooleanOrNull("result");

        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        } finally {
            lTemp.delete();
            if (lResponse != null) {
                lResponse.close();
            }
        }
        return false;
    }

    /**
     * The only method here without a ProjectInfo. The server resolves the link alone and returns
     * the location read from "result", or null.
     */
    public ResourceLocation getResourceLocation(String aLink) {
        File lTemp = TempFiles.create("vpa3_getloc");
        ServiceResponse lResponse = null;
        try {
            ParamMap lParams = ResourceRequests.resourceLocationRequest(aLink);
            WireRequest lRequest = super.attachFile(lParams, lTemp);
            lResponse = callService("GET_RESOURCE_LOCATION_FROM_LINK_STRING",
                                lRequest);
            if (!lResponse.isSuccess()) {
                return null;
            }
            ResponseData lData = lResponse.getData();
            if (lData == null) {
                return null;
            }
            XmlElement lResultXml = lData.getElement("result");
            if (lResultXml == null) {
                return null;
            }
            return ResourceLocationReader.read(lResultXml, lData);

        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        } finally {
            lTemp.delete();
            if (lResponse != null) {
                lResponse.close();
            }
        }
        return null;
    }

}
