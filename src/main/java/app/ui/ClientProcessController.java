/*
 * Client side of session and requirement work against a remote service: logging in and out,
 * checking the session, switching or picking a project, and creating, finding, renaming, updating
 * and unlinking requirements. Most remote methods follow one path: a RequestFactory method turns
 * the arguments into a ParamMap, a temporary file is attached to it to form a WireRequest,
 * callService sends it under a fixed service name, and a reader or getter turns the response's
 * "result" element into a domain object or Boolean. Exceptions are caught and logged inside the
 * methods rather than thrown to callers, and failed calls come back as null or false. Shared state
 * lives in the A3Context (connection, current project, switch result, project index, needs-switch
 * flag), which refreshSession, finishLogin and selectProject update after a session check.
 */
package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JOptionPane;

public class ClientProcessController extends AbstractController implements ProcessViewService {

    /**
     * Static, so every instance of this controller returns the same path from getControllerPath.
     */
    private static String controllerPath = "/controllers/ClientProcessViewController";

    public ClientProcessController(A3Context aContext) {
        super(aContext);
    }

    @Override
    protected String getControllerPath() {
        return controllerPath;
    }

    /**
     * Makes sure there is a usable session before project work. With no connection it goes
     * straight to the login dialog. With a connection, it asks the server whether the session is
     * still valid. If so, it re-switches to the context's current project and returns true. If
     * not, it logs out, which drops the connection, and then prompts for login. The result is true
     * when the session was valid or the login dialog ended with code 0.
     */
    public boolean refreshSession() {
        if (!context.isConnected()) {
            return promptLogin(context.getWindow());
        }
        if (validateSession()) {
            // Re-sending the current project lets the server confirm it. A non-null result
            // replaces the stored switch result and clears the needs-switch flag.
            ProjectSwitchResult lResult = switchProject(context.getProject());
            if (lResult != null) {
                context.setSwitchResult(lResult);
                context.setNeedsSwitch(false);
            } else if (context.getProject().getId() > 0) {
                context.setProjectIndex(-1);
                context.setNeedsSwitch(true);
            }
            return true;
        }
        // The connection is cleared before the dialog opens, so the login starts from an empty
        // session.
        logout();
        return promptLogin(context.getWindow());
    }

    /**
     * Runs the same post-login steps as refreshSession, once a login attempt has produced aResult.
     * It returns false straight away for a failed attempt.
     */
    public boolean finishLogin(boolean aResult) {
        if (!aResult) {
            return false;
        }
        if (validateSession()) {
            ProjectSwitchResult lResult = switchProject(context.getProject());
            if (lResult != null) {
                context.setSwitchResult(lResult);
                context.setNeedsSwitch(false);
            } else if (context.getProject().getId() > 0) {
                context.setProjectIndex(-1);
                context.setNeedsSwitch(true);
            }
            return true;
        }
        logout();
        // Unlike refreshSession, an invalid session here does not reopen the dialog. The caller
        // only gets false, after the connection has been cleared.
        return false;
    }

    public boolean isSessionValid() {
        return context.isConnected() && validateSession();
    }

    /**
     * The dialog task is handed both the context and this controller, so the dialog can call back
     * into it. Only a dialog result of 0 counts as success; every other code returns false.
     */
    public boolean promptLogin(Component aParent) {
        if (0 == DialogRunner.run(aParent, new LoginDialogTask(context, this))) {
            return true;
        }
        return false;
    }

    /**
     * Logs in again from saved credentials on a brand-new ServiceConnection, using the URL stored
     * in aLoginInfo rather than the one in the settings.
     */
    public boolean restoreLogin(LoginInfo aLoginInfo) {
        String lUserId = aLoginInfo.getUsername();
        String lPassword = aLoginInfo.getPassword();
        String lUrl = aLoginInfo.getUrl();
        ServiceConnection lConnection = new ServiceConnection();
        boolean lResult = authenticate(lUserId, lPassword, lUrl, lConnection);
        // Context state changes only on success, so a failed restore leaves any existing
        // connection and login info untouched.
        if (lResult) {
            context.setConnection(lConnection);
            context.setLoginInfo(aLoginInfo);
            onLoggedIn(context);
        }
        return lResult;
    }

    /**
     * Unlike restoreLogin, this uses the settings URL and the connection already held by the
     * context, and changes no context state itself. The boolean result is boxed to Boolean.
     */
    public Boolean login(String aId, String aPassword) {
        return authenticate(aId, aPassword, context.getSettings().getUrl(), context.getConnection());
    }

    /**
     * Sends credentials directly on the given connection to a URL built from aUrl and the service
     * name, instead of going through callService. It returns the response's success flag, and
     * false on any exception.
     */
    private boolean authenticate(String aId, String aPassword, String aUrl, ServiceConnection aConnection) {
        ErrorLog.log("p_login");
        String lServiceName = "LOGIN_STRING_STRING";
        // Every request in this class that carries parameters pairs them with a fresh temp file
        // through attachFile. The name prefix differs per operation.
        File lTemp = TempFiles.create("vpa3_login");
        try {
            ParamMap lParams = RequestFactory.loginRequest(aId, aPassword);
            WireRequest lRequest = attachFile(lParams, lTemp);
            String lUrl = buildUrl(aUrl, lServiceName);
            ServiceResponse lResponse = aConnection.send(lUrl, lRequest);
            boolean lCanLogin = lResponse.isSuccess();
            ErrorLog.log("lCanLogin " + lCanLogin);
            lResponse.close();
            return lCanLogin;
        } catch (Exception aCause) {
            ErrorLog.log(aCause);

        } finally {
            // In finally, so the temp file is removed on success and on exception alike.
            lTemp.delete();
        }
        return false;
    }

    /**
     * The server's answer is ignored. The connection is nulled and true returned even when the
     * remote logout fails or throws.
     */
    public boolean logout() {
        requestLogout();
        // always clear connection after logout
        context.setConnection(null);
        return true;
    }

    /**
     * Returns the server's boolean "result". It returns false if the call fails, the response has
     * no data, or an exception is thrown, and the response is closed on every path.
     */
    private boolean requestLogout() {
        ServiceResponse lResponse = null;
        try {
            lResponse = callService("LOGOUT", (WireRequest) null);
            if (!lResponse.isSuccess()) {
                return false;
            }
            ResponseData lData = lResponse.getData();
            if (lData == null) {
                return false;
            }
            return lData.getBoolean("result");
        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        } finally {
            if (lResponse != null) {
                lResponse.close();
            }
        }
        return false;
    }

    /**
     * Returns null unless the call succeeds and carries data. The array comes from reading the
     * "result" element, together with the whole response data, through A3ProjectReader.
     */
    public A3Project[] listA3Projects2() {
        ErrorLog.log("listA3Projects()");
        A3Project[] lResult = null;
        ServiceResponse lResponse;
        try {
            lResponse =
                callService("LIST_A3_PROJECTS", (WireRequest) null);
            if (lResponse.isSuccess()) {
                ResponseData lData = lResponse.getData();
                if (lData != null) {
                    lResult =
                        A3ProjectReader.readList(lData.getElement("result"),
                                                 lData);
                }
            }
            lResponse.close();
        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        }
        return lResult;
    }

    /**
     * Fetches the process of the given project. lProcess stays null on an unsuccessful call, on
     * empty data or on an exception. The temp file and response are released in finally.
     */
    public A3Process getA3Process2(ProjectInfo aInfo) {
        ErrorLog.log("getA3Process() " + aInfo.getId() + ", " +
                     aInfo.getName());
        A3Process lProcess = null;
        ServiceResponse lResponse = null;
        File lTemp = TempFiles.create("vpa3_gA3P");
        try {
            ParamMap lParams = RequestFactory.projectRequest(aInfo);
            WireRequest lRequest = attachFile(lParams, lTemp);
            lResponse =
                    callService("GET_A3_PROCESS_PROJECT_INFO", lRequest);
            if (lResponse.isSuccess()) {
                ResponseData lData = lResponse.getData();
                if (lData != null) {
                    lProcess =
                            A3ProcessReader.read(lData.getElement("result"), lData);
                }
            }
            ErrorLog.log("lProcess " + lProcess);
        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        } finally {
            if (lTemp != null) {
                lTemp.delete();
            }
            if (lResponse != null) {
                lResponse.close();
            }
        }
        return lProcess;
    }

    /**
     * Shorthand that targets the context's current project. The same pattern is used by
     * findRequirement, updateRequirementName, updateRequirement and removeRequirementLinkage.
     */
    public A3Requirement createRequirement(int aCellId,
                                           VpRequirement aRequirement) {
        return createRequirementIn(context.getProject(), aCellId,
                                   aRequirement);
    }

    /**
     * Creates a requirement under process cell aCellId of aInfo. It returns the server's copy read
     * from "result", or null on failure. The id and name are logged only when a requirement was
     * read.
     */
    public A3Requirement createRequirementIn(ProjectInfo aInfo, int aCellId,
                                             VpRequirement aRequirement) {
        ErrorLog.log("createRequirement");
        A3Requirement lRequirement = null;
        ServiceResponse lResponse = null;
        File lTemp = TempFiles.create("vpa3_cr");
        try {
            ParamMap lParams =
                RequestFactory.createRequirementRequest(aInfo, aCellId,
                                                        aRequirement);
            WireRequest lRequest = attachFile(lParams, lTemp);
            lResponse =
                    callService("CREATE_REQUIREMENT_PROJECT_INFO_INT_V_P_REQUIREMENT",
                            lRequest);
            if (lResponse.isSuccess()) {
                ResponseData lData = lResponse.getData();
                if (lData != null) {
                    lRequirement =
                            A3RequirementReader.read(lData.getElement("result"),
                                                     lData);
                    ErrorLog.log("lA3Requirement " + lRequirement);
                    if (lRequirement != null) {
                        ErrorLog.log("" + lRequirement.getId());
                        ErrorLog.log("" + lRequirement.getName());
                    }
                }
            }
            lResponse.close();
        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        } finally {
            lTemp.delete();
        }
        return lRequirement;
    }

    /**
     * Lets the user pick a process, but only after refreshSession has confirmed or re-established
     * a session. Otherwise it returns null. The list model is built from the context's processes
     * and loaded before the dialog opens.
     */
    public Integer selectProject() {
        if (refreshSession()) {
            ProcessListModel lModel =
                new ProcessListModel(context.getProcesses());
            lModel.load();
            // An empty combo box means the server reported no projects. A warning is shown and
            // null returned without opening the selection dialog.
            if (lModel.getComboBox().getItemCount() == 0) {
                Messages lRes = Messages.getInstance();
                DialogUtil.showMessageDialog(context.getWindow(),
                                       lRes.get("No A\u00b3 project found in server."),
                                       lRes.get("No Project Found"),
                                       JOptionPane.WARNING_MESSAGE);
                return null;
            }
            // Cleared before any new selection is made, even if the user then cancels the dialog.
            context.clearCache();
            ProcessSelectionDialog lDialog =
                new ProcessSelectionDialog(this, lModel);
            if (0 == DialogRunner.run(context.getWindow(), lDialog)) {
                // Only the id is set on the new ProjectInfo. Later requests that encode the
                // current project carry just this id plus defaults.
                ProjectInfo lProject = new ProjectInfo();
                lProject.setId(lDialog.getSelectedProjectId());
                context.setProject(lProject);
                // Stored even when switchProject returns null. The needs-switch flag is not
                // touched here, unlike in refreshSession.
                context.setSwitchResult(switchProject(lProject));
                context.setProcessName(lDialog.getSelectedProcessName());
                context.setProjectIndex(lDialog.getSelectedProcessId().intValue());
                return lDialog.getSelectedProcessId();
            }
        }
        return null;
    }

    /**
     * Asks the server to make aInfo the active project. Each early return covers one missing
     * piece: an unsuccessful response, no data, or no "result" element. Any of them yields null.
     */
    public ProjectSwitchResult switchProject(ProjectInfo aInfo) {
        ServiceResponse lResponse = null;
        File lTemp = TempFiles.create("vpa3_sp");
        try {
            ParamMap lParams = RequestFactory.switchProjectRequest(aInfo);
            WireRequest lRequest = super.attachFile(lParams, lTemp);
            lResponse = callService("SWITCH_PROJECT_PROJECT_INFO", lRequest);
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
            return ProjectSwitchReader.read(lResultXml, lData);

        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        } finally {
            // The finally block still runs after each early return above, so the temp file is
            // deleted and the response closed on every exit.
            lTemp.delete();
            if (lResponse != null) {
                lResponse.close();
            }
        }
        return null;

    }

    public A3Requirement findRequirement(String aId) {
        return findRequirementIn(context.getProject(), aId);
    }

    /**
     * Looks up requirement aId in aInfo. The null cases are the same as in switchProject: failed
     * call, no data, or no "result" element.
     */
    public A3Requirement findRequirementIn(ProjectInfo aInfo, String aId) {
        ServiceResponse lResponse = null;
        File lTemp = TempFiles.create("vpa3_fr");
        try {

            ParamMap lParams =
                RequestFactory.findRequirementRequest(aInfo, aId);
            WireRequest lRequest = super.attachFile(lParams, lTemp);
            lResponse =
                    callService("FIND_REQUIREMENT_PROJECT_INFO_STRING",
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
            return A3RequirementReader.read(lResultXml, lData);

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

    public Boolean updateRequirementName(String aId, String aName) {
        return updateRequirementNameIn(context.getProject(), aId, aName);
    }

    /**
     * Returns a three-way value. Null means the call failed, had no data or threw; otherwise it is
     * whatever getBooleanOrNull reads from "result".
     */
    public Boolean updateRequirementNameIn(ProjectInfo aInfo, String aId,
                                           String aName) {
        ServiceResponse lResponse = null;
        File lTemp = TempFiles.create("vpa3_urn");
        try {
            ParamMap lParams =
                RequestFactory.renameRequirementRequest(aInfo, aId, aName);
            WireRequest lRequest = super.attachFile(lParams, lTemp);
            lResponse =
                    callService("UPDATE_REQUIREMENT_NAME_PROJECT_INFO_STRING_STRING",
                                lRequest);
            if (!lResponse.isSuccess()) {
                return null;
            }
            ResponseData lData = lResponse.getData();
            if (lData == null) {
                return null;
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
        return null;
    }

    public Boolean updateRequirement(VpRequirement aRequirement) {
        return updateRequirementIn(context.getProject(), aRequirement);
    }

    /**
     * Sends the whole requirement under the "aRequirement" key. The result follows the same
     * three-way Boolean scheme as updateRequirementNameIn.
     */
    public Boolean updateRequirementIn(ProjectInfo aInfo,
                                       VpRequirement aRequirement) {
        ServiceResponse lResponse = null;
        File lTemp = TempFiles.create("vpa3_ur");
        try {
            ParamMap lParams =
                RequestFactory.updateRequirementRequest(aInfo, aRequirement);
            WireRequest lRequest = super.attachFile(lParams, lTemp);
            lResponse =
                    callService("UPDATE_REQUIREMENT_PROJECT_INFO_V_P_REQUIREMENT",
                                lRequest);
            if (!lResponse.isSuccess()) {
                return null;
            }
            ResponseData lData = lResponse.getData();
            if (lData == null) {
                return null;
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
        return null;
    }

    public Boolean removeRequirementLinkage(String aId) {
        return removeRequirementLinkageIn(context.getProject(), aId);
    }

    /**
     * Uses requirementIdRequest, so only the project and requirement id are sent. The result
     * follows the same three-way Boolean scheme.
     */
    public Boolean removeRequirementLinkageIn(ProjectInfo aInfo, String aId) {
        ServiceResponse lResponse = null;
        File lTemp = TempFiles.create("vpa3_rrl");
        try {
            ParamMap lParams =
                RequestFactory.requirementIdRequest(aInfo, aId);
            WireRequest lRequest = super.attachFile(lParams, lTemp);
            lResponse =
                    callService("REMOVE_REQUIREMENT_LINKAGE_PROJECT_INFO_STRING",
                                lRequest);
            if (!lResponse.isSuccess()) {
                return null;
            }
            ResponseData lData = lResponse.getData();
            if (lData == null) {
                return null;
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
        return null;
    }

    /**
     * Any failure (unsuccessful call, no data, exception) counts as an invalid session. This sends
     * refreshSession and finishLogin into their logout branch.
     */
    public boolean validateSession() {
        ServiceResponse lResponse = null;
        try {
            lResponse = callService("VALIDATE_SESSION", (WireRequest) null);
            if (!lResponse.isSuccess()) {
                return false;
            }
            ResponseData lData = lResponse.getData();
            if (lData == null) {
                return false;
            }
            return lData.getBoolean("result");
        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        } finally {
            if (lResponse != null) {
                lResponse.close();
            }
        }
        return false;
    }

    /**
     * Sends an empty parameter map with a temp file attached, and reads the version from "result".
     * It returns null if the call fails or throws.
     */
    public A3Version getA3Version2() {
        ErrorLog.log("getA3Version()");
        A3Version lVersion = null;
        ServiceResponse lResponse = null;
        File lTemp = TempFiles.create("vpa3_v");
        try {
            ParamMap lParams = RequestFactory.emptyRequest();
            WireRequest lRequest = attachFile(lParams, lTemp);
            lResponse =
                    callService("GET_A3_VERSION", lRequest);
            if (lResponse.isSuccess()) {
                ResponseData lData = lResponse.getData();
                if (lData != null) {
                    lVersion =
                            A3VersionReader.read(lData.getElement("result"), lData);
                }
            }
            ErrorLog.log("lProcess " + lVersion);
        } catch (Exception aCause) {
            ErrorLog.log(aCause);
        } finally {
            if (lTemp != null) {
                lTemp.delete();
            }
            if (lResponse != null) {
                lResponse.close();
            }
        }
        return lVersion;
    }

}
