/*
 * Keeps one process-wide configuration, created on the first getInstance call. That first call
 * loads the properties file once and takes the hub's host and port from ServerEndpoint. Settings
 * are answered with a caller's default when a key is missing, and writing one setting stores the
 * whole file again. After login it holds the user name, the permission bits and the MainCfg. Each
 * change is reported to listeners registered by property name, with one event for each MainCfg
 * field.
 */
package com.alrotec.lockhub;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.protobuf.Descriptors.FieldDescriptor;

/**
 * The client's settings (conf/lockhub.properties, written back when the program changes one) and, after login,
 * the user and the MainCfg values of both product families, each a bound property.
 */
public class ClientConfig {
    private static final Logger logger = LoggerFactory.getLogger(ClientConfig.class);
    private static final File FILE = new File("conf", "lockhub.properties");
    /**
     * Created lazily under the class lock in getInstance, so the file is read once per process.
     */
    private static ClientConfig instance;
    /**
     * Built when the class loads, apart from the singleton.
     */
    private static final JNIHelper jniHelper = new JNIHelper();

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private final Properties settings = new Properties();
    private final CardEncoder driverDoorLock = new CardEncoder("doorlock");
    private final CardEncoder driverCabinetLock = new CardEncoder("cabinetlock");
    private String bundleName = "LockHub";
    private String bundleVersion = "";
    private String remoteHost;
    private int remotePort;
    private Image mainStatusIconImage;
    private String mainStatusIconText;
    private String userName = "";
    private long permission;
    /**
     * Starts as the default MainCfg, so the first setMainCfg compares against default values and
     * reports each field that differs from them.
     */
    private MainCfg mainCfg = MainCfg.getDefaultInstance();

    private ClientConfig() {
        if (FILE.exists()) {
            try (InputStream in = new FileInputStream(FILE)) {
                settings.load(in);
            } catch (Exception e) {
                logger.error(e.toString());
            }
        }
        // Host and port come from ServerEndpoint, not from the settings file; setRemoteHost and
        // setRemotePort change them only in memory.
        remoteHost = ServerEndpoint.getInstance().getHost();
        remotePort = ServerEndpoint.getInstance().getPort();
    }

    public static synchronized ClientConfig getInstance() {
        if (instance == null) {
            instance = new ClientConfig();
        }
        return instance;
    }

    public static JNIHelper getJNIhelper() {
        return jniHelper;
    }

    public String getSetting(String key, String defaultValue) {
        return settings.getProperty(key, defaultValue);
    }

    /** Changes a setting and writes the settings file back. */
    public void setSetting(String key, String value) {
        settings.setProperty(key, value);
        // mkdirs creates the conf directory on the first save. Each call rewrites the whole file
        // with every setting held, and a write failure is only logged, which leaves the change in
        // memory only.
        FILE.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(FILE)) {
            settings.store(out, "LockHub settings");
        } catch (Exception e) {
            logger.error(e.toString());
        }
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(propertyName, listener);
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public String getTZ() {
        return getSetting("timezone", "");
    }

    public boolean isUseBonjour() {
        // parseBoolean gives true only for "true" in any letter case; a missing key or any other
        // text gives false, as with autoFindPort.
        return Boolean.parseBoolean(getSetting("useBonjour", "false"));
    }

    public String getRemoteService() {
        return getSetting("remoteService", "");
    }

    public boolean isAutoFindPort() {
        return Boolean.parseBoolean(getSetting("autoFindPort", "false"));
    }

    public String getPerspective() {
        // This default perspective id is the one ApplicationWorkbenchAdvisor opens when the file
        // has no perspective setting.
        return getSetting("perspective", "com.alrotec.lockhub.doorlock.v8.perspective");
    }

    public String getPortNameDoorLock() {
        return getSetting("portNameDoorLock", "ttyUSB0");
    }

    public String getPortNameCabinetLock() {
        return getSetting("portNameCabinetLock", "ttyUSB1");
    }

    public String getLastUserName() {
        return getSetting("lastUserName", "");
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    /** The optional branding: main_banner.bmp in the working directory and the brandText setting. */
    public void loadBranding(Display display) {
        File banner = new File("main_banner.bmp");
        // Without the banner file both the image and its text stay null, so callers of the two
        // getters must handle null.
        if (banner.exists()) {
            mainStatusIconImage = new Image(display, banner.getPath());
            // The text falls back to bundleName as it stands at the time of this call.
            mainStatusIconText = getSetting("brandText", bundleName);
        }
    }

    public Image getMainStatusIconImage() {
        return mainStatusIconImage;
    }

    public String getMainStatusIconText() {
        return mainStatusIconText;
    }

    public CardEncoder getDriverDoorLock() {
        return driverDoorLock;
    }

    public CardEncoder getDriverCabinetLock() {
        return driverCabinetLock;
    }

    /** The logged-in user and the MainCfg that the hub answered the login with. */
    public void login(LoginResponse response) {
        String oldName = userName;
        long oldPermission = permission;
        userName = response.getUser().getName();
        permission = response.getUser().getPermissions();
        // PropertyChangeSupport skips equal old and new values, so a second login as the same user
        // with the same permission bits fires no events for these two properties.
        changeSupport.firePropertyChange("userName", oldName, userName);
        changeSupport.firePropertyChange("permission", oldPermission, permission);
        // Each login rewrites the settings file with this name as lastUserName, before the MainCfg
        // events go out.
        setSetting("lastUserName", userName);
        setMainCfg(response.getMainCfg());
    }

    public void setMainCfg(MainCfg cfg) {
        MainCfg old = mainCfg;
        mainCfg = cfg;
        // "hotelName" goes out under its own name for listeners of getHotelName. Each MainCfg
        // field then fires under its descriptor name, and getField gives the default value for a
        // field that is not set.
        changeSupport.firePropertyChange("hotelName", old.getName(), cfg.getName());
        for (FieldDescriptor f : MainCfg.getDescriptor().getFields()) {
            changeSupport.firePropertyChange(f.getName(), old.getField(f), cfg.getField(f));
        }
    }

    public MainCfg getMainCfg() {
        return mainCfg;
    }

    public String getUserName() {
        return userName;
    }

    public long getPermission() {
        return permission;
    }

    public String getHotelName() {
        return mainCfg.getName();
    }

    public int getHotelIdDoorLock() {
        // The door-lock hotel id is read from the MainCfg field seqIdDoorLock;
        // getHotelIdCabinetLock reads seqIdCabinetLock in the same way.
        return mainCfg.getSeqIdDoorLock();
    }

    public long getAgentIdDoorLock() {
        return mainCfg.getAgentIdDoorLock();
    }

    public int getHotelIdCabinetLock() {
        return mainCfg.getSeqIdCabinetLock();
    }

    public long getAgentIdCabinetLock() {
        return mainCfg.getAgentIdCabinetLock();
    }
}
