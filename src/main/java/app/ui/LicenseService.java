package app.ui;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JFrame;

public class LicenseService {
    public static long startTime = ServerClock.currentTime();
    private static final int RESULT_OK = 2;
    private static final int RESULT_NEED_PROXY = 3;
    private static final int RESULT_OPEN_SETTINGS = 4;
    private static final String vmVersionParam = charsFromCodes(new int[]{69, 92, 113, 92, 90, 81, 72, 90, 81, 96, 109, 110, 100, 106, 105});
    private static final String osArchParam = charsFromCodes(new int[]{74, 78, 90, 60, 109, 94, 99});
    private static final String osNameParam = charsFromCodes(new int[]{74, 78, 90, 73, 92, 104, 96});
    private static final String osVersionParam = charsFromCodes(new int[]{74, 78, 90, 81, 96, 109, 110, 100, 106, 105});
    private static final String userNameParam = charsFromCodes(new int[]{80, 110, 96, 109, 90, 73, 92, 104, 96});
    private static final String userLanguageParam = charsFromCodes(new int[]{80, 110, 96, 109, 90, 71, 92, 105, 98, 112, 92, 98, 96});
    private static final String cpuEndianParam = charsFromCodes(new int[]{62, 75, 80});
    private static final String userCountryParam = charsFromCodes(new int[]{62, 106, 112, 105, 111, 109, 116});
    private static final String cpuIsaParam = charsFromCodes(new int[]{78, 112, 105, 90, 62, 75, 80, 90, 68, 110, 92, 103, 100, 110, 111});
    private static final String editionNameParam = charsFromCodes(new int[]{75, 90, 81, 96, 109, 110, 100, 106, 105});
    private static final String productIdParam = charsFromCodes(new int[]{75, 90, 73, 60, 72, 64});
    private static final String productIdSecondParam = charsFromCodes(new int[]{75, 90, 64, 63, 68, 79, 68, 74, 73});
    private static final String editionParam = charsFromCodes(new int[]{75, 90, 61, 80, 68, 71, 63});
    private static final String emptyParam = charsFromCodes(new int[]{64, 104, 92, 100, 103, 73, 92, 104, 96});
    private static final String emailParam = charsFromCodes(new int[]{64, 104, 92, 100, 103});
    private static final String hostNameParam = charsFromCodes(new int[]{67, 106, 110, 111, 105, 92, 104, 96});
    private static final String hostAddressParam = charsFromCodes(new int[]{67, 106, 110, 111, 68, 75});
    private static final String licenseKeyParam = charsFromCodes(new int[]{112, 110, 96, 109, 105, 92, 104, 96});
    private static final String timestampParam = charsFromCodes(new int[]{109, 96, 108, 112, 96, 110, 111, 68, 95});
    private static final String vmNameParam = charsFromCodes(new int[]{69, 92, 113, 92, 90, 81, 72, 90, 73, 92, 104, 96});
    private static final String[] SYSTEM_PROPERTY_KEYS = new String[]{"user.name", "user.country", "os.name", "os.arch"};

    private LicenseEnvironment environment;
    private final LicenseConfig config;
    private final LicenseEdition[] editions;
    private static String cachedLocalIp;

    public LicenseService(LicenseConfig config, LicenseEdition[] editions) {
        this.config = config;
        this.editions = editions;
        this.environment = LicenseEnvironment.getInstance();
    }

    public void promptReturnFloatingKeys(Component parent) {
        LicenseEnvironment env = LicenseEnvironment.getInstance();
        try {
            env.getServerClient().sync();
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }

        boolean found = false;
        LicenseKey[] keys = env.getKeyRepository().getAllKeys();
        int count = keys == null ? 0 : keys.length;
        Collection seen = new ArrayList();
        for (int i = 0; i < count && !found; i++) {
            LicenseKey key = keys[i];
            if (!key.isFloatingKey()) {
                continue;
            }

            String serverId = key.getServerId();
            String serverName = key.getServerName();
            String serverAddress = key.getServerAddress();
            String token = serverName + "_" + serverAddress;
            if (seen.contains(token)) {
                continue;
            }

            seen.add(token);
            ActivationResult result = LicenseValidator.validate(serverId, serverName, serverAddress, config, parent);
            found = result != null && result.isSuccess();
        }

        if (found) {
            int response = DialogUtil.showOptionDialog(parent, Messages.getInstance().translate("Exported Floating License Key(s) are found in your local machine.") + " \n" + Messages.getInstance().translate("Would you like to return them now?"), Messages.getInstance().translate("Floating License Key"), 0, 3);
            if (response == 0) {
                returnFloatingKeys(parent);
            }
        }
    }

    void returnFloatingKeys(Component parent) {
        LicenseKey[] floatingKeys = collectFloatingKeys(parent);
        int count = floatingKeys == null ? 0 : floatingKeys.length;
        if (count > 0) {
            StringBuffer success = new StringBuffer(64);
            StringBuffer failed = new StringBuffer(64);
            for (int i = 0; i < count; i++) {
                if (!floatingKeys[i].isFloatingKey()) {
                    continue;
                }

                LicenseKey key = floatingKeys[i];
                String serverId = key.getServerId();
                String serverName = key.getServerName();
                String serverAddress = key.getServerAddress();
                boolean floatingKey = key.isFloatingKey();
                long expiry = key.getTimestamp();
                key.setFloatingState(false, 0L);
                String response = ReturnKeyService.returnKey(LicenseService.exportKeyBytes(key), serverId, serverName, serverAddress, this.config);
                if ("i".equals(response) || "e".equals(response)) {
                    success.append("   " + key.getDisplayName() + "'s Floating License Key is returned to server \"" + serverName + "\"\n");
                    key.clearFloatingInfo(false, null, null, null);
                    key.reset();
                    environment.getKeyRepository().removeKey(key);
                    continue;
                }

                key.setFloatingState(floatingKey, expiry);
                failed.append("   " + key.getDisplayName() + "'s Floating License Key\n\n");
                failed.append("Make sure the target server is running.");
            }

            if (success.length() > 0) {
                if (failed.length() > 0) {
                    DialogUtil.showMessageDialog(parent, Messages.getInstance().translate("Return Floating License Keys") + "\n" + Messages.getInstance().translate("Success") + ": \n" + success.toString() + Messages.getInstance().translate("Failed") + ": \n" + failed.toString(), Messages.getInstance().translate("Floating License Key"), 2);
                } else {
                    DialogUtil.showMessageDialog(parent, Messages.getInstance().translate("Return Floating License Keys Success") + ": \n" + success.toString(), Messages.getInstance().translate("Floating License Key"), 1);
                }
                this.getLicenseKey(parent);
            } else if (failed.length() > 0) {
                DialogUtil.showMessageDialog(parent, Messages.getInstance().translate("Failed to return Floating License Key") + ": \n" + failed.toString(), Messages.getInstance().translate("Floating License Key"), 0);
            }
        }
    }

    LicenseKey[] collectFloatingKeys(Component parent) {
        Collection keys = new ArrayList();
        LicenseKey[] allKeys = environment.getKeyRepository().getAllKeys();
        int count = allKeys == null ? 0 : allKeys.length;
        for (int i = 0; i < count; i++) {
            if (!allKeys[i].isFloatingKey()) {
                continue;
            }

            keys.add(allKeys[i]);
        }

        LicenseKey[] removed = environment.getKeyRepository().getFloatingKeys();
        for (int i = 0; i < removed.length; i++) {
            keys.add(removed[i]);
        }

        LicenseKey[] result = new LicenseKey[keys.size()];
        keys.toArray(result);
        return result;
    }

    public static byte[] exportKeyBytes(LicenseKey key) {
        XmlElement element = new XmlElement();
        key.fromXml(element.createRootElement());
        byte[] bytes = element.toXmlString().getBytes();
        element.release();
        return bytes;
    }

    public LicenseKey getLicenseKey(Component parent) {
        JFrame holder = null;
        if (parent == null || !parent.isVisible()) {
            holder = new JFrame(Messages.getInstance().translate(EditionPaths.productName));
            holder.setLocation(-200, -200);
            holder.setVisible(true);
            parent = holder;
        }

        try {
            LicenseEnvironment env = LicenseEnvironment.getInstance();
            try {
                env.getServerClient().sync();
            } catch (Exception ex) {
                ErrorLog.log(ex);
            }

            ErrorLog.info("start startup getLicenseKey on " + new SimpleDateFormat("dd-MMM-yyyy").format(new Date(startTime)));
            LicenseKey alternate = null;
            ErrorLog.info("getLicenseKey in local ...");
            LicenseKeyRepository repository = env.getKeyRepository();
            for (LicenseKey key : repository.getAllKeys()) {
                ErrorLog.log("keyrepo: " + key.describe());
            }

            LicenseKey key = null;
            int count = this.editions.length;
            for (int i = 0; i < count; i++) {
                LicenseEdition edition = this.editions[i];
                LicenseKey found = repository.findKey(edition.getProductId(), edition.getEditionName(), startTime, true);
                if (found != null && found.getExpiryTime() > startTime && found.matchesEdition(edition.getEditionName())) {
                    key = found;
                    break;
                }

                if (found != null) {
                    alternate = found;
                }

                if (found != null) {
                    ErrorLog.log("found: " + found.describe());
                }
            }

            if (key == null) {
                ErrorLog.info("getLicenseKey from server ...");
                ServerKeyClient client = env.getServerClient();
                LicenseEdition[] filtered = ServerKeyClient.filterEditions(this.editions);
                count = filtered == null ? 0 : filtered.length;
                for (int i = 0; i < count; i++) {
                    LicenseEdition edition = filtered[i];
                    key = client.requestKey(edition.getProductId(), edition.getEditionName(), startTime, true);
                    if (key != null) {
                        ErrorLog.log(key.describe());
                        break;
                    }
                }
            }

            ErrorLog.info("finish startup getLicenseKey");
            if (key != null && key.isAcademic()) {
                int result = validateLicense(key.getKeyText(), key.getEmail(), parent);
                if (result == RESULT_OK) {
                    LicenseUiHelper.show(parent);
                } else {
                    key = null;
                }
            }

            return key != null ? key : alternate;
        } finally {
            if (holder != null) {
                holder.setVisible(false);
            }

        }
    }

    private int validateLicense(String keyText, String email, Component parent) {
        int result;
        String url = buildCheckUrl(keyText, email);
        result = validateWithConfig(this.config, url, parent);
        try {
            if (result != RESULT_OK) {
                if (result == RESULT_NEED_PROXY) {
                    Component target = parent;
                    if (target instanceof DialogWindow) {
                        target = ((DialogWindow) target).getWrappedComponent();
                    }

                    if (ProxyRetryPrompt.promptRetry(target, this.config)) {
                        result = validateWithConfig(this.config, url, parent);
                    }
                } else {
                    if (result == RESULT_OPEN_SETTINGS) {
                        openProxySettings(parent);
                    }
                }
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }

        return result;
    }

    private void openProxySettings(Component parent) {
        ProxyDialog.show(parent);
    }

    private int validateWithConfig(LicenseConfig config, String url, Component parent) {
        try {
            ProxyConnection connection = new ProxyConnection(config);
            return validateRequest(connection, url, parent, true);
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return validateWithProxyFile(url, parent);
        }
    }

    private int validateWithProxyFile(String url, Component parent) {
        try {
            String configFile = "sde/appConfig.properties";
            File config = new File(configFile);
            if (!config.exists()) {
                config = new File("../resources/appConfig.properties");
            }

            if (!config.exists()) {
                config = new File("appConfig.properties");
            }

            if (!config.exists()) {
                return RESULT_NEED_PROXY;
            }

            Properties props = new Properties();
            props.load(new FileInputStream(config));
            boolean useProxy = Boolean.valueOf(props.getProperty("proxy_use_proxy")).booleanValue();
            String host = props.getProperty("proxy_host");
            int port = Integer.parseInt(props.getProperty("proxy_port"));
            boolean requiresAuth = Boolean.valueOf(props.getProperty("proxy_need_login")).booleanValue();
            String username = props.getProperty("proxy_username");
            String password = props.getProperty("proxy_password");
            ProxyConnection connection = new ProxyConnection(useProxy, host, port, requiresAuth, username, password);
            return validateRequest(connection, url, parent, false);
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return RESULT_NEED_PROXY;
        }
    }

    private int validateRequest(ProxyConnection connection, String url, Component parent, boolean allowRetry) {
        try {
            connection.open();
            String expected = encodeChecksum(url);
            String actual = ProxyHashChecker.computeHash(parent, url, connection);
            if (actual != null && actual.equals(expected)) {
            return RESULT_OK;
            }

            if (!allowRetry) {
                return RESULT_NEED_PROXY;
            }

            return validateWithProxyFile(url, parent);
        } finally {
            connection.close();
        }
    }

    // Shifts each byte by a value derived from its position and the byte after it, then encodes the result
    private static String encodeChecksum(String data) {
        byte[] bytes = data.getBytes();
        byte prev = bytes[data.length() - 1];
        for (int i = data.length() - 1; i >= 0; i--) {
            bytes[i] = bytes[i] += (prev + i) % 17;
            prev = bytes[i];
        }

        return Base64Encoder.encode(bytes);
    }

    private String buildCheckUrl(String licenseKey, String email) {
        try {
            String checkUrl = charsFromCodes(new int[]{99, 111, 111, 107, 53, 42, 42, 103, 100, 94, 96, 105, 110, 96, 41, 113, 100, 110, 112, 92, 103, 40, 107, 92, 109, 92, 95, 100, 98, 104, 41, 94, 106, 104, 42, 104, 96, 104, 93, 96, 109, 42, 104, 96, 104, 93, 96, 109, 41, 60, 94, 92, 95, 96, 104, 100, 94, 60, 94, 111, 100, 113, 92, 111, 96});
            String hostName = "localhost";
            String hostAddress = "127.0.0.1";
            try {
                InetAddress ia = InetAddress.getLocalHost();
                hostName = ia.getHostName();
                hostAddress = ia.getHostAddress();
            } catch (Exception ex) {
                ErrorLog.log(ex);
            }

            String vmVersion = System.getProperty("java.vm.version");
            String vmName = System.getProperty("java.vm.name");
            String osArch = System.getProperty("os.arch");
            String osName = System.getProperty("os.name");
            String osVersion = System.getProperty("os.version");
            String userName = Hasher.hash(System.getProperty("user.name"));
            String userLanguage = System.getProperty("user.language");
            String cpuEndian = System.getProperty("sun.cpu.endian");
            String userCountry = System.getProperty("user.country");
            String cpuIsa = System.getProperty("sun.cpu.isalist");
            StringBuffer urlBuffer = new StringBuffer(checkUrl);
            urlBuffer.append("?" + vmVersionParam + "=" + urlEncode(vmVersion));
            urlBuffer.append("&" + vmNameParam + "=" + urlEncode(vmName));
            urlBuffer.append("&" + osArchParam + "=" + urlEncode(osArch));
            urlBuffer.append("&" + osNameParam + "=" + urlEncode(osName));
            urlBuffer.append("&" + osVersionParam + "=" + urlEncode(osVersion));
            urlBuffer.append("&" + userNameParam + "=" + urlEncode(userName));
            urlBuffer.append("&" + userLanguageParam + "=" + urlEncode(userLanguage));
            urlBuffer.append("&" + cpuEndianParam + "=" + urlEncode(cpuEndian));
            urlBuffer.append("&" + userCountryParam + "=" + urlEncode(userCountry));
            urlBuffer.append("&" + cpuIsaParam + "=" + urlEncode(cpuIsa));
            urlBuffer.append("&" + editionNameParam + "=" + urlEncode(this.editions[0].getEditionName()));
            urlBuffer.append("&" + productIdParam + "=" + urlEncode(this.editions[0].getProductId()));
            urlBuffer.append("&" + productIdSecondParam + "=" + urlEncode(this.editions[0].getProductId()));
            urlBuffer.append("&" + editionParam + "=" + urlEncode(this.editions[0].getEditionCode()));
            urlBuffer.append("&" + emptyParam + "=" + urlEncode(""));
            urlBuffer.append("&" + emailParam + "=" + urlEncode(email));
            urlBuffer.append("&" + hostNameParam + "=" + urlEncode(hostName));
            urlBuffer.append("&" + hostAddressParam + "=" + urlEncode(hostAddress));
            urlBuffer.append("&" + licenseKeyParam + "=" + urlEncode(licenseKey));
            urlBuffer.append("&" + timestampParam + "=" + urlEncode(String.valueOf(System.currentTimeMillis())));
            return urlBuffer.toString();
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return "";
        }
    }

    // Builds a string by shifting each code up by 5
    private static String charsFromCodes(int[] codes) {
        String decoded = "";
        for (int i = 0; i < codes.length; i++) {
            char character = (char)(codes[i] + 5);
            decoded = decoded + character;
        }

        return decoded;
    }

    private static String urlEncode(String value) {
        if (value == null) {
            return "";
        }

        try {
            return URLEncoder.encode(value, Charset.defaultCharset().displayName());
        } catch (Throwable ex) {
            ErrorLog.log(ex);
            return "";
        }
    }

    public static LicenseDownloadResult downloadLicenseFile(Component parent, String serial, String email, boolean floating) {
        LicenseDownloadResult result = new LicenseDownloadResult();
        try {
            HttpResponse response = requestLicenseKey(serial, email, floating);
            if (!response.isSuccess()) {
                ErrorLog.error("Error :" + response.getError());
                DialogUtil.showMessageDialog(parent, Messages.getInstance().translate("Failed to access Customer Service Center. Please make sure you have proper Internet connection and correct Proxy server setting."), Messages.getInstance().translate("Activation"), 0);
                result.setFailed(true);
                return result;
            }

            try {
                InputStream in = response.getStream();
                ZipInputStream zin = new ZipInputStream(in);
                ZipEntry entry = zin.getNextEntry();
                int licenseCount = 0;
                String message = null;
                for (; entry != null; entry = zin.getNextEntry()) {
                    String name = entry.getName();
                    if (name.equals("message.txt")) {
                        message = readStreamText(zin);
                        result.setFailed(true);
                    } else if (name.endsWith(".vpl")) {
                        ++licenseCount;
                        File temp = File.createTempFile("license", ".vpl");
                        writeStreamToFile(zin, temp);
                        if (licenseCount <= 1) {
                            LicenseEnvironment.getInstance().getKeyRepository().reload();
                        }

                        result.setSuccess(LicenseEnvironment.getInstance().activateFile(temp) == 0);
                        LicenseEnvironment.getInstance().getKeyRepository().save();
                        if (!temp.delete()) {
                            temp.deleteOnExit();
                        }
                    }

                    zin.closeEntry();
                }

                zin.close();
                if (message != null) {
                    DialogUtil.showMessageDialog(parent, message, Messages.getInstance().translate("Activation"), licenseCount == 0 ? 0 : 1);
                }
            } catch (IOException ex) {
                ErrorLog.log(ex);
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
            DialogUtil.showMessageDialog(parent, Messages.getInstance().translate("Failed to access Customer Service Center. Please make sure you have proper Internet connection and correct Proxy server setting."), Messages.getInstance().translate("Activation"), 0);
            result.setFailed(true);
        }
        return result;
    }

    public static HttpResponse requestLicenseKey(String serial, String email, boolean floating) throws UnsupportedEncodingException, IOException {
        String productCode = EditionPaths.productName;
        String servletName = "/GetLicenseKey2Servlet";
        if (floating) {
            productCode = EditionPaths.productCode;
            servletName = "/GetLicenseKeyServlet";
        }

        String productVersion = EditionPaths.productCodeKey;
        String userName = System.getProperty("user.name");
        String userCountry = System.getProperty("user.country");
        String osName = System.getProperty("os.name");
        String osArch = System.getProperty("os.arch");
        String localIp = getLocalIp();
        String host = null;
        if (new File("cs.license.debug").exists()) {
            host = "http://cs.devserver.example";
        } else {
            String protocol = ErrorLog.isDevMode() ? "http" : "https";
            host = protocol + "://cs.vendor.example";
        }

        return HttpRequester.request(host + servletName, new FormParam[]{new FormParam(serial, email), new FormParam("product", productCode), new FormParam("version", productVersion), new FormParam("user.name", userName), new FormParam("user.country", userCountry), new FormParam("os.name", osName), new FormParam("os.arch", osArch), new FormParam("ip", localIp)}, getProxySettings());
    }

    private static void writeStreamToFile(InputStream in, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        for (int len = in.read(buffer); len > 0; len = in.read(buffer)) {
            out.write(buffer, 0, len);
        }

        out.close();
    }

    private static ProxySettings getProxySettings() {
        ProxyConfig preferences = AppContext.getInstance().getProxyConfig();
        boolean authenticate = preferences.getUsername() != null && preferences.getUsername().length() > 0;
        return new ProxySettings(preferences.getHost(), preferences.getDomain(), String.valueOf(preferences.getPort()), authenticate, preferences.getUsername(), preferences.getPassword());
    }

    public static boolean registerCommunityUser(Component parent, String name, String email) {
        try {
            HttpResponse response = HttpRequester.request("http://www.vendor.example/servlet/download?action=joincommunity", new FormParam[]{new FormParam("productName", "Example Modeler for UML Community Edition"), new FormParam("productVersion", EditionPaths.productCodeKey), new FormParam("username", name), new FormParam("email", email)}, getProxySettings());
            if (!response.isSuccess()) {
                ErrorLog.error("Error :" + response.getError());
                DialogUtil.showMessageDialog(parent, "Error :" + response.getError(), Messages.getInstance().translate("Register"), 0);
            }

            return true;
        } catch (Exception ex) {
            DialogUtil.showMessageDialog(parent, ex.getMessage(), Messages.getInstance().translate("Register"), 0);
            ErrorLog.log(ex);
            return false;
        }
    }

    public static boolean signInSubscription(Component parent, String username, char[] password) {
        SubscriptionSession.getInstance().setActive(false);
        SubscriptionSession.getInstance().setPendingStart(false);
        String url = (ErrorLog.isDevMode() ? "http" : "https") + "://cs.vendor.example/SubscriptionServlet";
        Collection params = new ArrayList();
        params.add(new FormParam("vp_action", "signin"));
        params.add(new FormParam("vp_user", username));
        params.add(new FormParam("vp_passwd", new String(password)));
        Arrays.fill(password, '\u0000');
        params.add(new FormParam("vp_product", EditionPaths.productName));
        if (EditionPaths.editionCode > 0) {
            params.add(new FormParam("vp_edition", EditionPaths.editionName()));
        }

        params.add(new FormParam("vp_version", EditionPaths.productCodeKey));
        params.add(new FormParam("vp_ip", getLocalIp()));
        for (String key : SYSTEM_PROPERTY_KEYS) {
            params.add(new FormParam("vp_" + key, System.getProperty(key)));
        }

        RequestSigner.sign(params);
        try {
            String error = null;
            HttpResponse response = HttpRequester.request(url, (FormParam[]) params.toArray(new FormParam[params.size()]), getProxySettings());
            if (!response.isSuccess()) {
                ErrorLog.error("Sign In Subscription Error :" + response.getError());
                error = Messages.getInstance().translate("Failed to access Customer Service Center. Please make sure you have proper Internet connection and correct Proxy server setting.");
            }

            String result = null;
            String subscription = null;
            boolean recurring = false;
            String session = null;
            boolean successful = false;
            try {
                InputStream in = response.getStream();
                ZipInputStream zin = new ZipInputStream(in);
                ZipEntry entry = zin.getNextEntry();
                for (; entry != null; entry = zin.getNextEntry()) {
                    String name = entry.getName();
                    if (name.equals("result.txt")) {
                        result = readStreamText(zin);
                    } else if (name.equals("subscription.txt")) {
                        subscription = readStreamText(zin);
                    } else if (name.equals("autoRecurring.txt")) {
                        recurring = "true".equalsIgnoreCase(readStreamText(zin));
                    } else if (name.equals("session.txt")) {
                        session = readStreamText(zin);
                    } else if (name.equals("reason.txt")) {
                        error = readStreamText(zin);
                    } else if (name.endsWith(".zvpl")) {
                        File temp = File.createTempFile("license", ".zvpl");
                        writeStreamToFile(zin, temp);
                        LicenseKeyRepository repository = LicenseEnvironment.getInstance().getKeyRepository();
                        repository.reload();
                        successful = LicenseEnvironment.getInstance().activateFile(temp) == 0;
                        if (successful) {
                            LicenseKey license = repository.findKey(EditionPaths.productCode, EditionPaths.productCodeKey, startTime, true);
                            if (license != null && license.isSubscription()) {
                                long now = System.currentTimeMillis();
                                if (license.getExpiryTime() <= startTime && license.getExpiryTime() > now) {
                                    try {
                                        resetFileTimes(now);
                                        ErrorLog.info("Subscription license date not match");
                                    } catch (Exception e) {
                                        ErrorLog.error("Subscription date: " + e.getClass().getName());
                                    }
                                }

                                if (license.getExpiryTime() <= startTime) {
                                    successful = false;
                                    error = Messages.getInstance().translate("Subscription has expired.");
                                    repository.removeKey(license);
                                    license.reset();
                                } else if (!license.isRenewalPending() && !SubscriptionSession.getInstance().isNotified()) {
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTimeInMillis(startTime);
                                    cal.add(5, 20);
                                    if (license.getExpiryTime() > cal.getTimeInMillis()) {
                                        SubscriptionSession.getInstance().setNotified(true);
                                    }
                                }
                            }
                        }

                        if (!temp.delete()) {
                            temp.deleteOnExit();
                        }
                    }

                    zin.closeEntry();
                }

                zin.close();
            } catch (IOException ex) {
                ErrorLog.log(ex);
            }

            if (!"success".equals(result) || session == null || subscription == null || !successful) {
                DialogUtil.showMessageDialog(parent, error, Messages.getInstance().translate("Subscription Sign In"), 0);
                return false;
            }

            SubscriptionSession.getInstance().store(subscription, session);
            if (SubscriptionSession.getInstance().isAutoRecurring() != recurring) {
                SubscriptionSession.getInstance().setAutoRecurring(recurring);
            }

            return true;
        } catch (Exception ex) {
            DialogUtil.showMessageDialog(parent, ex.getMessage(), Messages.getInstance().translate("Subscription Sign In"), 0);
            ErrorLog.log(ex);
            return false;
        }
    }

    // Sets files in the home folder that are newer than the given time back to it, then re-reads the clock
    private static void resetFileTimes(long now) {
        File rootPath = new File(System.getProperty("user.home"));
        File[] files = rootPath.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.lastModified() > now) {
                    file.setLastModified(now);
                }
            }
        }

        ServerClock.refresh();
        startTime = ServerClock.currentTime();
    }

    private static String readStreamText(InputStream in) throws IOException {
        StringBuffer text = new StringBuffer();
        byte[] buffer = new byte[8192];
        for (int len = in.read(buffer); len > 0; len = in.read(buffer)) {
            text.append(new String(buffer, 0, len));
        }

        return text.toString();
    }

    private static String getLocalIp() {
        if (cachedLocalIp != null) {
            return cachedLocalIp;
        }

        String ip = "";
        try {
            InetAddress addr = InetAddress.getLocalHost();
            if (addr instanceof Inet4Address) {
                ip = addr.getHostAddress();
            } else if (addr instanceof Inet6Address) {
                ip = addr.getHostAddress();
            }
        } catch (Exception ex) {
            ErrorLog.info(ex.toString());
        }

        if (ip == null || ip.isEmpty()) {
            Random r = new Random(System.currentTimeMillis());
            cachedLocalIp = "999." + r.nextInt(1000) + "." + r.nextInt(1000) + "." + r.nextInt(1000);
            ip = cachedLocalIp;
        }

        return ip;
    }

    public static SubscriptionStatus accessSubscription(Component parent, boolean online) {
        SubscriptionSession session = SubscriptionSession.getInstance();
        session.setPendingStart(false);
        if (session.getId() == null) {
            return SubscriptionStatus.Invalid;
        }

        String url = (ErrorLog.isDevMode() ? "http" : "https") + "://cs.vendor.example/SubscriptionServlet";
        Collection params = new ArrayList();
        params.add(new FormParam("vp_action", "access"));
        params.add(new FormParam("vp_id", session.getId()));
        params.add(new FormParam("vp_sessionID", session.getSessionId()));
        LicenseKey[] keys = LicenseEnvironment.getInstance().getKeyRepository().getOwnedKeys();
        boolean added = false;
        for (int i = 0; i < keys.length && !added; i++) {
            if (keys[i].isSubscription()) {
                added = true;
                params.add(new FormParam("vp_serialNumber", keys[i].getSerialNumber()));
                params.add(new FormParam("vp_email", keys[i].getEmail()));
            }
        }

        params.add(new FormParam("vp_product", EditionPaths.productName));
        params.add(new FormParam("vp_edition", EditionPaths.editionName()));
        params.add(new FormParam("vp_version", EditionPaths.productCodeKey));
        params.add(new FormParam("vp_ip", getLocalIp()));
        if (session.isPendingStart()) {
            params.add(new FormParam("vp_start", "1"));
            session.setActive(false);
        }

        for (String key : SYSTEM_PROPERTY_KEYS) {
            params.add(new FormParam("vp_" + key, System.getProperty(key)));
        }

        RequestSigner.sign(params);
        SubscriptionStatus status = SubscriptionStatus.Success;

        try {
            HttpResponse response = HttpRequester.request(url, (FormParam[]) params.toArray(new FormParam[params.size()]), getProxySettings(), online ? Integer.valueOf(5000) : null);
            if (!response.isSuccess()) {
                ErrorLog.error("Access Subscription Error :" + response.getError());
                status = SubscriptionStatus.Error;
            } else {
                String result = null;
                String subscription = null;
                boolean recurring = false;
                String sessionId = null;
                File tmpFile = null;

                try {
                    InputStream in = response.getStream();
                    ZipInputStream zin = new ZipInputStream(in);
                    ZipEntry entry = zin.getNextEntry();

                    while (entry != null) {
                        String name = entry.getName();
                        if (name.equals("result.txt")) {
                            result = readStreamText(zin);
                        } else if (name.equals("subscription.txt")) {
                            subscription = readStreamText(zin);
                        } else if (name.equals("autoRecurring.txt")) {
                            recurring = "true".equalsIgnoreCase(readStreamText(zin));
                        } else if (name.equals("session.txt")) {
                            sessionId = readStreamText(zin);
                        } else if (name.endsWith(".zvpl")) {
                            tmpFile = File.createTempFile("license", ".zvpl");
                            writeStreamToFile(zin, tmpFile);
                        }

                        zin.closeEntry();
                        entry = zin.getNextEntry();
                    }

                    zin.close();
                } catch (IOException ex) {
                    ErrorLog.log(ex);
                }

                if ("success".equals(result)) {
                    status = SubscriptionStatus.Success;
                } else if ("consumed".equals(result)) {
                    status = SubscriptionStatus.Consumed;
                } else if ("invalid".equals(result)) {
                    status = SubscriptionStatus.Invalid;
                } else if ("expired".equals(result)) {
                    status = SubscriptionStatus.Expired;
                } else if ("renewed".equals(result)) {
                    status = SubscriptionStatus.Success;
                    SubscriptionSession.getInstance().store(subscription, sessionId);
                    LicenseEnvironment.getInstance().getKeyRepository().reload();
                    int activateResult = LicenseEnvironment.getInstance().activateFile(tmpFile);
                    LicenseEnvironment.getInstance().getKeyRepository().save();
                    boolean isRenewed = activateResult == 0;
                    LicenseKey license = LicenseEnvironment.getInstance().getKeyRepository().findKey(EditionPaths.productCode, EditionPaths.productCodeKey, startTime, true);
                    if (license != null && license.isSubscription() && !license.isRenewalPending() && !SubscriptionSession.getInstance().isNotified()) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(startTime);
                        cal.add(5, 20);
                        if (license.getExpiryTime() > cal.getTimeInMillis()) {
                            SubscriptionSession.getInstance().setNotified(true);
                        }
                    }
                }

                if (status == SubscriptionStatus.Success && SubscriptionSession.getInstance().isAutoRecurring() != recurring) {
                    SubscriptionSession.getInstance().setAutoRecurring(recurring);
                }

                if (tmpFile != null && !tmpFile.delete()) {
                    tmpFile.deleteOnExit();
                }
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }

        return status;
    }

    public static boolean releaseSubscription() {
        SubscriptionSession session = SubscriptionSession.getInstance();
        String url = (ErrorLog.isDevMode() ? "http" : "https") + "://cs.vendor.example/SubscriptionServlet";
        Collection params = new ArrayList();
        params.add(new FormParam("vp_action", "release"));
        params.add(new FormParam("vp_id", session.getId()));
        params.add(new FormParam("vp_sessionID", session.getSessionId()));
        params.add(new FormParam("vp_product", EditionPaths.productName));
        params.add(new FormParam("vp_edition", EditionPaths.editionName()));
        params.add(new FormParam("vp_ip", getLocalIp()));

        for (String key : SYSTEM_PROPERTY_KEYS) {
            params.add(new FormParam("vp_" + key, System.getProperty(key)));
        }

        RequestSigner.sign(params);

        try {
            HttpResponse response = HttpRequester.request(url, (FormParam[]) params.toArray(new FormParam[params.size()]), getProxySettings());
            if (!response.isSuccess()) {
                ErrorLog.error("Release Subscription Error :" + response.getError());
            }

            return "success".equals(readResultText(response));
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return false;
        }
    }

    private static String readResultText(HttpResponse response) {
        String result = null;

        try {
            InputStream in = response.getStream();
            ZipInputStream zin = new ZipInputStream(in);
            ZipEntry entry = zin.getNextEntry();

            while (entry != null) {
                String name = entry.getName();
                if (name.equals("result.txt")) {
                    result = readStreamText(zin);
                }

                zin.closeEntry();
                entry = zin.getNextEntry();
            }

            zin.close();
        } catch (IOException ex) {
            ErrorLog.log(ex);
        }

        return result;
    }

    public static boolean changeSubscriptionPassword(String oldPassword, String newPassword) {
        SubscriptionSession session = SubscriptionSession.getInstance();
        String url = (ErrorLog.isDevMode() ? "http" : "https") + "://cs.vendor.example/SubscriptionServlet";
        Collection params = new ArrayList();
        params.add(new FormParam("vp_action", "changepassword"));
        params.add(new FormParam("vp_id", session.getId()));
        params.add(new FormParam("vp_oldpassword", oldPassword));
        params.add(new FormParam("vp_newpassword", newPassword));
        params.add(new FormParam("vp_ip", getLocalIp()));

        for (String key : SYSTEM_PROPERTY_KEYS) {
            params.add(new FormParam("vp_" + key, System.getProperty(key)));
        }

        RequestSigner.sign(params);

        try {
            HttpResponse response = HttpRequester.request(url, (FormParam[]) params.toArray(new FormParam[params.size()]), getProxySettings());
            if (!response.isSuccess()) {
                ErrorLog.error("Change Subscription Account Password Error :" + response.getError());
            }

            return "success".equals(readResultText(response));
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return false;
        }
    }

    public static void openSupportPage(LicenseKey license, String description) {
        Map parameters = new HashMap();
        if ("Logizian".equals(EditionPaths.brandName())) {
            parameters.put("a1", "lz");
        } else if ("Agilian".equals(EditionPaths.brandName())) {
            parameters.put("a1", "ag");
        } else {
            parameters.put("a1", "vp");
        }

        switch (ProductEdition.editionCode) {
            case 1:
                parameters.put("a2", "ve");
                break;
            case 2:
                parameters.put("a2", "ce");
                break;
            case 5:
                parameters.put("a2", "me");
                break;
            case 6:
                parameters.put("a2", "ae");
                break;
            case 7:
                parameters.put("a2", "se");
                break;
            case 11:
                parameters.put("a2", "an");
                break;
            case 12:
                parameters.put("a2", "pe");
                break;
            case 13:
                parameters.put("a2", "sn");
                break;
            case 14:
                parameters.put("a2", "ee");
        }

        parameters.put("a3", EditionPaths.productCodeKey);
        parameters.put("a4", EditionPaths.productLabel);
        if (description != null) {
            parameters.put("a5", description);
        }

        if (license != null) {
            if (license.isAcademic()) {
                parameters.put("a6", "academic");
            } else if (license.isEvaluation()) {
                parameters.put("a6", "evaluation");
            } else if (license.isFloatingLicense()) {
                parameters.put("a6", "floating");
            } else if (license.isSubscription()) {
                parameters.put("a6", "subscription");
            } else {
                parameters.put("a6", "perpetual");
            }

            String serial = license.getSerialNumber();
            if (serial != null && serial.trim().length() > 0) {
                parameters.put("a7", serial);
            }

            parameters.put("a8", license.getKeyText());
            parameters.put("a9", license.getEmail());
        }

        StringBuffer urlBuffer = new StringBuffer("http://www.vendor.example/support/technicalsupport.jsp");
        Set keys = parameters.keySet();
        boolean sign = true;

        for (String key : (Set<String>) keys) {
            try {
                String value = (String)parameters.get(key);
                value = value == null ? "" : URLEncoder.encode(value, "ISO-8859-1");
                if (sign) {
                    sign = false;
                    urlBuffer.append("?");
                } else {
                    urlBuffer.append("&");
                }
                urlBuffer.append(key).append("=").append(value);
            } catch (UnsupportedEncodingException ex) {
                ErrorLog.log(ex);
            }
        }

        urlBuffer.append(sign ? "?" : "&").append("h=").append(signParameters(parameters));

        try {
            Browser.open(urlBuffer.toString());
        } catch (Throwable ex) {
            ErrorLog.log(ex);
        }

    }

    private static String signParameters(Map parameters) {
        String[] keys = (String[])parameters.keySet().toArray(new String[parameters.size()]);
        Arrays.sort(keys);
        UrlBuilder urlBuilder = new UrlBuilder();

        for (String key : keys) {
            try {
                urlBuilder.append(key, "UTF-8");
                urlBuilder.append((String)parameters.get(key), "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                ErrorLog.log(ex);
            }
        }

        try {
            urlBuilder.append("SIGNING_SALT_PLACEHOLDER", "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ErrorLog.log(ex);
        }

        return urlBuilder.build();
    }

}
