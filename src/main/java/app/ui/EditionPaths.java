/*
 * Builds the jar paths and class paths the program loads for each install layout, and converts
 * between numeric edition codes, edition titles and display names. The inherited product letter
 * picks one class path when the class initializes. editionClassPath, helpJarPath and
 * legacyConverterJarPath instead ask EditionState on each call whether the run is standalone or a
 * plugin and which type letter applies, then build paths under InstallLocation's install or
 * override folder. joinAbsolutePaths and loadEdition resolve relative folders against the working
 * directory or the filesystem and join entries with the platform path separator. The edition
 * helpers map codes to names, titles to codes, and codes one step up or down.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Extending ProductEdition lets the inherited productLetter, editionCode and naming fields be read
 * unqualified; every member here is static, so the class is used without instances.
 */
public class EditionPaths extends ProductEdition {

  /**
   * Public aliases of inherited values, copied once when the class initializes.
   */
  public static final String productLabel = buildDate;
  public static final String productCodeKey = releaseVersion;
  public static final String productCodeParam = productCode;
  public static final String productCode2 = displayVersion;

  public static final int maxArchiveSize = 10240000;

  public static final int maxUploadSize = 10240000;

  public static final int unsetIndex = -1;
  public static final int unsetOffset = -1;

  /**
   * Set exactly once by the static block below; every branch assigns it, so editionClassPath can
   * return it as a fallback.
   */
  private static String classPath = null;
  static {
    // Runs once at class load. The product letter selects a folder and a jar list, and any letter
    // without a branch takes the JVM's own java.class.path.
    if(productLetter == 'd') {
      classPath = joinAbsolutePaths("../lib/ext/", new String[] {
        "vpsdejd.jar",
        "vpplatform.jar",
        "jniwrap.jar",
        "winpack.jar",
        "vpsdejd-openapi.jar",
        "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
      });
    } else if(productLetter == 'e') {
      // The edition folder name is found by listing the plugins directory during initialization,
      // so the result reflects that folder's contents at first use of the class.
      classPath = joinAbsolutePaths("plugins/" + locateEditionFile() + "/", new String[] {
        "vpsdeec.jar",
        "vpplatform.jar",
        "jniwrap.jar",
        "winpack.jar",
        "vpsdeec-openapi.jar",
        "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
      });
    }
    else if(productLetter == 'i') {
      classPath = joinAbsolutePaths("../plugins/sdeIJ/lib/", new String[] {
        "vpsdeij.jar",
        "vpplatform.jar",
        "jniwrap.jar",
        "winpack.jar",
        "vpsdeij-openapi.jar",
        "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
      });
    }
    else if(productLetter == 'j') {
      classPath = joinAbsolutePaths("../lib/ext/", new String[] {
        "vpsdejb.jar",
        "vpplatform.jar",
        "jniwrap.jar",
        "winpack.jar",
        "vpsdejb-openapi.jar",
        "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
      });
    }
    else if(productLetter == 'n') {
      String path1 = joinAbsolutePaths("../modules/", new String[] {
        "vpsdenb.jar",
      });
      String path2 = joinAbsolutePaths("../lib/ext/", new String[] {
        "jniwrap.jar",
        "winpack.jar",
      });
      String path3 = joinAbsolutePaths("../lib/vpsdenb/", new String[] {
        "vpsdenblib.jar",
        "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
      });
      // Three folders are resolved separately and joined with the path separator, keeping the
      // order of the three groups.
      classPath = path1
      + File.pathSeparator + path2
      + File.pathSeparator + path3;
    }
    else if(productLetter == 'w') {
      // Folder names here carry no trailing slash because joinAbsolutePaths inserts one itself.
      String path1 = joinAbsolutePaths("extensions", new String[] {
        "vpsdeww.jar",
      });
      String path2 = joinAbsolutePaths("lib", new String[] {
        "vpplatform.jar",
        "jniwrap.jar",
        "winpack.jar",
        "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
      });
      classPath = path1
      + File.pathSeparator + path2;
    }
    else {
      classPath = System.getProperty("java.class.path");
    }
  }

  /**
   * Resolves each name under loc against the current working directory with File.getAbsolutePath
   * and joins the results with the platform separator; whether the files exist is not checked.
   * Example: loc "lib", names {"a.jar","b.jar"} and working directory /opt/x give
   * /opt/x/lib/a.jar:/opt/x/lib/b.jar on a Unix-like system. An empty array gives an empty string.
   */
  private static String joinAbsolutePaths(String loc, String[] libFiles)
  {
    StringBuffer path = new StringBuffer();
    for(int i = 0; i < libFiles.length; i++) {
      String filename = loc + "/" + libFiles[i];
      File file = new File(filename);
      String absPath = file.getAbsolutePath();
      // The separator goes before every entry except the first, so the result has none at either
      // end.
      if(path.length() > 0) path.append(File.pathSeparatorChar);
      path.append(absPath);
    }
    return path.toString();
  }

  /**
   * Chooses the help jar location in three tiers: standalone runs by type letter, plugin runs by
   * type letter, and a fixed relative path when the run is neither.
   */
  public static final String helpJarPath()
  {
    if(EditionState.getInstance().isStandalone()) {
      char type = EditionState.getInstance().getType();
      if(type == 'e') {
        // When an override folder is set, it replaces the whole plugins-directory lookup for this
        // type.
        if(InstallLocation.getOverridePath() != null) {
          return InstallLocation.getOverridePath() + "/vp-help.jar";
        }
        return InstallLocation.getInstallPath() + "/plugins/" + locateEditionFile() + "/vp-help.jar";
      }
      else if(type == 's') {
        // Probes sibling folders of the install directory in the order ide5, ide6 up to ide12,
        // then the unnumbered ide, so the lowest-numbered existing folder wins. If none exists,
        // the method returns the parent folder path itself, not a jar path.
        String ideDirs = InstallLocation.getInstallPath() + "/../";
        String path = ideDirs;
        if((new File(ideDirs, "ide5")).exists()) {
          path = ideDirs + "ide5/lib/vpsdenb/vp-help.jar";
        }
        else
        if((new File(ideDirs, "ide6")).exists()) {
          path = ideDirs + "ide6/lib/vpsdenb/vp-help.jar";
        }
        else
        if((new File(ideDirs, "ide7")).exists()) {
          path = ideDirs + "ide7/lib/vpsdenb/vp-help.jar";
        }
        else
        if((new File(ideDirs, "ide8")).exists()) {
          path = ideDirs + "ide8/lib/vpsdenb/vp-help.jar";
        }
        else
        if((new File(ideDirs, "ide9")).exists()) {
          path = ideDirs + "ide9/lib/vpsdenb/vp-help.jar";
        }
        else
        if((new File(ideDirs, "ide10")).exists()) {
          path = ideDirs + "ide10/lib/vpsdenb/vp-help.jar";
        }
        else
        if((new File(ideDirs, "ide11")).exists()) {
          path = ideDirs + "ide11/lib/vpsdenb/vp-help.jar";
        }
        else
        if((new File(ideDirs, "ide12")).exists()) {
          path = ideDirs + "ide12/lib/vpsdenb/vp-help.jar";
        }
        else
        if((new File(ideDirs, "ide")).exists()) {
          path = ideDirs + "ide/lib/vpsdenb/vp-help.jar";
        }
        return path;
      }
      else if(type == 'i') {
        return InstallLocation.getInstallPath() + "/../plugins/sdeIJ/lib/vp-help.jar";
      }
      else if(type == 'v') {
        return InstallLocation.getInstallPath() + "/lib/vp-help.jar";
      }
      // Standalone types without a branch get a path relative to the working directory.
      return "lib/vp-help.jar";
    }
    else if(EditionState.getInstance().isPlugin()) {
      char type = EditionState.getInstance().getType();
      if(type == 'e') {
        // Plugin runs look in the integration folder found by vpumlPluginDirName, not in the
        // edition folder.
        return InstallLocation.getInstallPath() + "/plugins/" + vpumlPluginDirName() + "/vp-help.jar";
      }
      else if(type == 'i') {
        return InstallLocation.getInstallPath() + "/../plugins/vpumlIJ/lib/vp-help.jar";
      }
      else if(type == 's') {
        return InstallLocation.getInstallPath() + "/../lib/vp-help.jar";
      }
      return "lib/vp-help.jar";
    }
    return "../lib/vp-help.jar";
  }

  /**
   * Uses the same three-tier selection as helpJarPath but handles more type letters. The 's' scan
   * keeps the same ide5-first order.
   */
  public static final String legacyConverterJarPath()
  {
    if(EditionState.getInstance().isStandalone()) {
      char type = EditionState.getInstance().getType();
      if(type == 'e') {
        if(InstallLocation.getOverridePath() != null) {
          return InstallLocation.getOverridePath() + "/legacyprojectconverter.jar";
        }
        return InstallLocation.getInstallPath() + "/plugins/" + locateEditionFile() + "/legacyprojectconverter.jar";
      }
      else if(type == 's') {
        String ideDirs = InstallLocation.getInstallPath() + "/../";
        String path = ideDirs;
        if((new File(ideDirs, "ide5")).exists()) {
          path = ideDirs + "ide5/lib/vpsdenb/legacyprojectconverter.jar";
        }
        else
        if((new File(ideDirs, "ide6")).exists()) {
          path = ideDirs + "ide6/lib/vpsdenb/legacyprojectconverter.jar";
        }
        else
        if((new File(ideDirs, "ide7")).exists()) {
          path = ideDirs + "ide7/lib/vpsdenb/legacyprojectconverter.jar";
        }
        else
        if((new File(ideDirs, "ide8")).exists()) {
          path = ideDirs + "ide8/lib/vpsdenb/legacyprojectconverter.jar";
        }
        else
        if((new File(ideDirs, "ide9")).exists()) {
          path = ideDirs + "ide9/lib/vpsdenb/legacyprojectconverter.jar";
        }
        else
        if((new File(ideDirs, "ide10")).exists()) {
          path = ideDirs + "ide10/lib/vpsdenb/legacyprojectconverter.jar";
        }
        else
        if((new File(ideDirs, "ide11")).exists()) {
          path = ideDirs + "ide11/lib/vpsdenb/legacyprojectconverter.jar";
        }
        else
        if((new File(ideDirs, "ide12")).exists()) {
          path = ideDirs + "ide12/lib/vpsdenb/legacyprojectconverter.jar";
        }
        else
        if((new File(ideDirs, "ide")).exists()) {
          path = ideDirs + "ide/lib/vpsdenb/legacyprojectconverter.jar";
        }
        return path;
      }
      else if(type == 'd') {
        return InstallLocation.getInstallPath() + "/../lib/ext/legacyprojectconverter.jar";
      }
      else if(type == 'i') {
        return InstallLocation.getInstallPath() + "/../plugins/sdeIJ/lib/legacyprojectconverter.jar";
      }
      else if(type == 'j') {
        // Types 'd' and 'j' resolve to the same path.
        return InstallLocation.getInstallPath() + "/../lib/ext/legacyprojectconverter.jar";
      }
      else if(type == 'w') {
        return InstallLocation.getInstallPath() + "/lib/legacyprojectconverter.jar";
      }
      else if(type == 't' || type == 'v') {
        // Types 't' and 'v' share one path, the same one the 'w' branch returns.
        return InstallLocation.getInstallPath() + "/lib/legacyprojectconverter.jar";
      }
      return "lib/legacyprojectconverter.jar";
    }
    else if(EditionState.getInstance().isPlugin()) {
      char type = EditionState.getInstance().getType();
      if(type == 'e') {
        return InstallLocation.getInstallPath() + "/plugins/" + vpumlPluginDirName() + "/legacyprojectconverter.jar";
      }
      else if(type == 'i') {
        return InstallLocation.getInstallPath() + "/../plugins/vpumlIJ/lib/legacyprojectconverter.jar";
      }
      else if(type == 's') {
        return InstallLocation.getInstallPath() + "/../lib/legacyprojectconverter.jar";
      }
      else if(type == 'd') {
        return InstallLocation.getInstallPath() + "/../lib/ext/legacyprojectconverter.jar";
      }
      else if(type == 'j') {
        return InstallLocation.getInstallPath() + "/../lib/ext/legacyprojectconverter.jar";
      }
      else if(type == 'w') {
        return InstallLocation.getInstallPath() + "/lib/legacyprojectconverter.jar";
      }
      else if(type == 't') {
    	  return joinAbsolutePaths("plugins/com.vp.vpuml.cdtintegration/", new String[] {
    		      "vpuml.jar",
    		      "vpumlresources.jar",
    		      "jniwrap.jar",
    		      "winpack.jar",
    		  });
      }
      return "lib/legacyprojectconverter.jar";
    }
    return "../lib/legacyprojectconverter.jar";
  }

  /**
   * Returns null when nothing exists at path and the canonical path when something does. If
   * canonicalization throws, it logs and returns the input unchanged. Callers treat null as
   * missing. Example: an existing "x/../b.jar" comes back as the absolute canonical path of b.jar
   * with the ".." removed.
   */
  private static String canonicalPathOrNull(String path)
  {
    try {
      File file = new File(path);
      if(!file.exists()) return null;
      path = (new File(path)).getCanonicalPath();
    }
    catch(IOException ex) {
      ErrorLog.error("path error: " + path);
      ErrorLog.log(ex);
    }
    return path;
  }

  /**
   * Builds the standalone 's' class path from the first ide folder beside the install directory
   * that holds the platform jar, searching ide, then ide12 down to ide4. Only the platform jar
   * decides which folder is chosen. The other three named jars are taken from that same folder and
   * left out when missing. Paths are formed by plain concatenation, so the install path is
   * expected to end with a separator.
   */
  private static String loadEdition()
  {
    String ideDir = InstallLocation.getInstallPath();
    String platformJar = canonicalPathOrNull(ideDir + "../ide/lib/vpsdenb/vpplatform.jar");
    String jniwrapJar = canonicalPathOrNull(ideDir + "../ide/lib/vpsdenb/jniwrap.jar");
    String winpackJar = canonicalPathOrNull(ideDir + "../ide/lib/vpsdenb/winpack.jar");
    String ormlibJar = canonicalPathOrNull(ideDir + "../ide/lib/vpsdenb/orm.jar");
    // edBaseDir is never null and follows the last folder tried, so when no folder holds the
    // platform jar it ends at the ide4 folder.
    String edBaseDir = ideDir + "../ide/lib/vpsdenb/";

    if(platformJar == null) {
      platformJar = canonicalPathOrNull(ideDir + "../ide12/lib/vpsdenb/vpplatform.jar");
      jniwrapJar = canonicalPathOrNull(ideDir + "../ide12/lib/vpsdenb/jniwrap.jar");
      winpackJar = canonicalPathOrNull(ideDir + "../ide12/lib/vpsdenb/winpack.jar");
      ormlibJar = canonicalPathOrNull(ideDir + "../ide12/lib/vpsdenb/orm.jar");
      edBaseDir = ideDir + "../ide12/lib/vpsdenb/";
    }
    if(platformJar == null) {
      platformJar = canonicalPathOrNull(ideDir + "../ide11/lib/vpsdenb/vpplatform.jar");
      jniwrapJar = canonicalPathOrNull(ideDir + "../ide11/lib/vpsdenb/jniwrap.jar");
      winpackJar = canonicalPathOrNull(ideDir + "../ide11/lib/vpsdenb/winpack.jar");
      ormlibJar = canonicalPathOrNull(ideDir + "../ide11/lib/vpsdenb/orm.jar");
      edBaseDir = ideDir + "../ide11/lib/vpsdenb/";
    }
    if(platformJar == null) {
      platformJar = canonicalPathOrNull(ideDir + "../ide10/lib/vpsdenb/vpplatform.jar");
      jniwrapJar = canonicalPathOrNull(ideDir + "../ide10/lib/vpsdenb/jniwrap.jar");
      winpackJar = canonicalPathOrNull(ideDir + "../ide10/lib/vpsdenb/winpack.jar");
      ormlibJar = canonicalPathOrNull(ideDir + "../ide10/lib/vpsdenb/orm.jar");
      edBaseDir = ideDir + "../ide10/lib/vpsdenb/";
    }
    if(platformJar == null) {
      platformJar = canonicalPathOrNull(ideDir + "../ide9/lib/vpsdenb/vpplatform.jar");
      jniwrapJar = canonicalPathOrNull(ideDir + "../ide9/lib/vpsdenb/jniwrap.jar");
      winpackJar = canonicalPathOrNull(ideDir + "../ide9/lib/vpsdenb/winpack.jar");
      ormlibJar = canonicalPathOrNull(ideDir + "../ide9/lib/vpsdenb/orm.jar");
      edBaseDir = ideDir + "../ide9/lib/vpsdenb/";
    }
    if(platformJar == null) {
      platformJar = canonicalPathOrNull(ideDir + "../ide8/lib/vpsdenb/vpplatform.jar");
      jniwrapJar = canonicalPathOrNull(ideDir + "../ide8/lib/vpsdenb/jniwrap.jar");
      winpackJar = canonicalPathOrNull(ideDir + "../ide8/lib/vpsdenb/winpack.jar");
      ormlibJar = canonicalPathOrNull(ideDir + "../ide8/lib/vpsdenb/orm.jar");
      edBaseDir = ideDir + "../ide8/lib/vpsdenb/";
    }
    if(platformJar == null) {
      platformJar = canonicalPathOrNull(ideDir + "../ide7/lib/vpsdenb/vpplatform.jar");
      jniwrapJar = canonicalPathOrNull(ideDir + "../ide7/lib/vpsdenb/jniwrap.jar");
      winpackJar = canonicalPathOrNull(ideDir + "../ide7/lib/vpsdenb/winpack.jar");
      ormlibJar = canonicalPathOrNull(ideDir + "../ide7/lib/vpsdenb/orm.jar");
      edBaseDir = ideDir + "../ide7/lib/vpsdenb/";
    }
    if(platformJar == null) {
      platformJar = canonicalPathOrNull(ideDir + "../ide6/lib/vpsdenb/vpplatform.jar");
      jniwrapJar = canonicalPathOrNull(ideDir + "../ide6/lib/vpsdenb/jniwrap.jar");
      winpackJar = canonicalPathOrNull(ideDir + "../ide6/lib/vpsdenb/winpack.jar");
      ormlibJar = canonicalPathOrNull(ideDir + "../ide6/lib/vpsdenb/orm.jar");
      edBaseDir = ideDir + "../ide6/lib/vpsdenb/";
    }
    if(platformJar == null) {
      platformJar = canonicalPathOrNull(ideDir + "../ide5/lib/vpsdenb/vpplatform.jar");
      jniwrapJar = canonicalPathOrNull(ideDir + "../ide5/lib/vpsdenb/jniwrap.jar");
      winpackJar = canonicalPathOrNull(ideDir + "../ide5/lib/vpsdenb/winpack.jar");
      ormlibJar = canonicalPathOrNull(ideDir + "../ide5/lib/vpsdenb/orm.jar");
      edBaseDir = ideDir + "../ide5/lib/vpsdenb/";
    }
    if(platformJar == null) {
      platformJar = canonicalPathOrNull(ideDir + "../ide4/lib/vpsdenb/vpplatform.jar");
      jniwrapJar = canonicalPathOrNull(ideDir + "../ide4/lib/vpsdenb/jniwrap.jar");
      winpackJar = canonicalPathOrNull(ideDir + "../ide4/lib/vpsdenb/winpack.jar");
      ormlibJar = canonicalPathOrNull(ideDir + "../ide4/lib/vpsdenb/orm.jar");
      edBaseDir = ideDir + "../ide4/lib/vpsdenb/";
    }

    // A separator is added only before an entry and only once the buffer is non-empty, so skipped
    // jars leave no empty entries.
    StringBuffer cp = new StringBuffer();
    if(platformJar != null) {
        if(cp.length() > 0) cp.append(File.pathSeparator);
        cp.append(platformJar);
    }
    if(jniwrapJar != null) {
        if(cp.length() > 0) cp.append(File.pathSeparator);
        cp.append(jniwrapJar);
    }
    if(winpackJar != null) {
        if(cp.length() > 0) cp.append(File.pathSeparator);
        cp.append(winpackJar);
    }
    if(ormlibJar != null) {
        if(cp.length() > 0) cp.append(File.pathSeparator);
        cp.append(ormlibJar);
    }
    if(edBaseDir != null) {
      // Appends lib01.jar through lib10.jar from the chosen folder, padding one-digit numbers with
      // a zero: k=3 gives lib03.jar and k=10 gives lib10.jar.
      for(int k = 1; k <= 10; k++) {
        if(cp.length() > 0) cp.append(File.pathSeparator);
        StringBuffer buf = new StringBuffer();
        buf.append(edBaseDir);
        buf.append("lib");
        if(k < 10) buf.append("0");
        buf.append(k);
        buf.append(".jar");
        cp.append(canonicalPathOrNull(buf.toString()));
      }
    }
    return cp.toString();
  }

  /**
   * Returns the class path for the current run, rebuilt on each call from EditionState. The static
   * classPath is used only for standalone types with no branch here. Plugin runs whose type has no
   * branch, and runs that are neither standalone nor plugin, get java.class.path.
   */
  public static final String editionClassPath()
  {
    if(EditionState.getInstance().isStandalone()) {
        char type = EditionState.getInstance().getType();
        if(type == 'd') {
          return joinAbsolutePaths("../lib/ext/", new String[] {
            "vpsdejd.jar",
            "vpplatform.jar",
            "jniwrap.jar",
            "winpack.jar",
            "vpsdejd-openapi.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
        }
        else if(type == 'e') {
          // An override folder, when set, is used as the base instead of the discovered plugins
          // folder, with the same jar list.
          if(InstallLocation.getOverridePath() != null) {
            return joinAbsolutePaths(InstallLocation.getOverridePath() + "/", new String[] {
              "d1.jar",
              "d2.jar",
              "vpsdeec.jar",
              "vpplatform.jar",
              "jniwrap.jar",
              "winpack.jar",
              "../../sde/ormlib/orm.jar",
              "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
            });
          }
          // getAbsolutePath keeps ".." segments as they are, so the orm.jar entry stays a path
          // that climbs two folders above the plugin folder.
          return joinAbsolutePaths("plugins/" + locateEditionFile() + "/", new String[] {
            "d1.jar",
            "d2.jar",
            "vpsdeec.jar",
            "vpplatform.jar",
            "jniwrap.jar",
            "winpack.jar",
            "../../sde/ormlib/orm.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
        }
        else if(type == 'i') {
          // In debug mode the list puts four extra jars ahead of the product jar and does not
          // include vpplatform.jar.
          if(ErrorLog.isDebug()) {
            return joinAbsolutePaths("../plugins/sdeIJ/lib/", new String[] {
              "d1.jar",
              "d2.jar",
              "d3.jar",
              "d4.jar",
              "vpsdeij.jar",
              "jniwrap.jar",
              "winpack.jar",
              "vpsdeij-openapi.jar",
              "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
            });
          }
          return joinAbsolutePaths("../plugins/sdeIJ/lib/", new String[] {
            "vpsdeij.jar",
            "vpplatform.jar",
            "jniwrap.jar",
            "winpack.jar",
            "vpsdeij-openapi.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
        }
        else if(type == 'j') {
          return joinAbsolutePaths("../lib/ext/", new String[] {
            "vpsdejb.jar",
            "vpplatform.jar",
            "jniwrap.jar",
            "winpack.jar",
            "vpsdejb-openapi.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
        }
        else if(type == 's') {
          // Unlike the other standalone types, 's' probes the filesystem for its jars through
          // loadEdition.
          return loadEdition();
        }
        else if(type == 'w') {
          String path1 = joinAbsolutePaths("extensions", new String[] {
            "vpsdeww.jar",
          });
          String path2 = joinAbsolutePaths("lib", new String[] {
            "vpplatform.jar",
            "jniwrap.jar",
            "winpack.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
          return path1
          + File.pathSeparator + path2;
        }
        // Standalone types without a branch fall back to the path computed at class
        // initialization.
        return classPath;
    }
    if(EditionState.getInstance().isPlugin()) {
        char type = EditionState.getInstance().getType();
        if(type == 'd') {
          // For plugin types 'd', 'e' and 'i', only the shared jars are listed, not the product
          // jar that the standalone branches include.
          return joinAbsolutePaths("../lib/ext", new String[] {
            "vpplatform.jar",
            "jniwrap.jar",
            "winpack.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
        }
        else if((type == 'e')) {
          return joinAbsolutePaths("plugins/" + vpumlPluginDirName() + "/", new String[] {
            "vpplatform.jar",
            "jniwrap.jar",
            "winpack.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
        }
        else if(type == 'i') {
          return joinAbsolutePaths("../plugins/vpumlIntegration/lib", new String[] {
            "vpplatform.jar",
            "jniwrap.jar",
            "winpack.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
        }
        else if(type == 'j') {
          return joinAbsolutePaths("../lib/ext", new String[] {
            "vpplatform.jar",
            "vpumlresources.jar",
            "jniwrap.jar",
            "winpack.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
        }
        else if(type == 't') {
            return joinAbsolutePaths("plugins/com.vp.vpuml.cdtintegration/", new String[] {
              "vpuml.jar",
              "vpumlresources.jar",
              "jniwrap.jar",
              "winpack.jar",
              "lib01.jar",
              "lib02.jar",
              "lib03.jar",
              "lib04.jar",
              "lib05.jar",
              "lib06.jar",
              "lib07.jar",
              "lib08.jar",
              "lib09.jar",
              "lib10.jar"
            });
        }
        else if(type == 's') {
          // Same three-group layout as the static 'n' branch, but reading from ../lib and
          // ../lib/vpumlnb.
          String path1 = joinAbsolutePaths("../modules/", new String[] {
            "vpsdenb.jar",
          });
          String path2 = joinAbsolutePaths("../lib/", new String[] {
            "jniwrap.jar",
            "winpack.jar",
          });
          String path3 = joinAbsolutePaths("../lib/vpumlnb", new String[] {
            "vpsdenblib.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
          return path1
          + File.pathSeparator + path2
          + File.pathSeparator + path3;
        }
        else if(type == 'w') {
          String path1 = joinAbsolutePaths("extensions", new String[] {
            "vpsdewl.jar",
          });
          String path2 = joinAbsolutePaths("lib", new String[] {
            "vpplatform.jar",
            "jniwrap.jar",
            "winpack.jar",
            "lib01.jar","lib02.jar","lib03.jar","lib04.jar","lib05.jar","lib06.jar","lib07.jar","lib08.jar","lib09.jar","lib10.jar"
          });
          return path1
          + File.pathSeparator + path2;
        }
    }
    return System.getProperty("java.class.path");
  }

  /**
   * Maps four product letters to fixed brand strings. Any other letter yields an empty string,
   * never null.
   */
  public static String brandName() {
    if(productLetter == 'u') return "VP";
    if(productLetter == 'p') return "Logizian";
    if(productLetter == 'a') return "DB-VA";
    if(productLetter == 'g') return "Agilian";
    return "";
  }
  
  /**
   * Name for the inherited editionCode, produced by editionNameOf.
   */
  public static String editionName() {
    return editionNameOf(editionCode);
  }

  /**
   * Turns a numeric edition code into its display word. Code 4 and any unknown code fall through
   * to the same result as code 14. Codes 8 to 10 return language names rather than tier names.
   */
  public static String editionNameOf(int edition)
  {
    switch(edition) {
      case 1:
        return "Viewer";
      case 2:
        return "Community";
      case 3:
        return "Personal";
      case 5:
        return "Modeler";
      case 6:
        return "Analyst";
      case 7:
        return "Standard";
      case 12:
        return "Professional";
      case 14:
        return "Enterprise";
      case 11:
        return "Animacian";
      case 13:
        return "Simulacian";

      case 8:
        return "Java";
      case 9:
        return ".NET";
      case 10:
        return "PHP";
    }
    return "Enterprise";
  }

  /**
   * Returns the next edition up along 1→2→3→5→7→12→14. Codes 14 and 6 map to themselves, and any
   * other code, including 8 to 11 and 13, jumps to 14. Example: upgradeEdition(5) is 7.
   */
  public static int upgradeEdition(int edition)
  {
    switch(edition) {
      case 7:
        return 12;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 5;
      case 5:
        return 7;
      case 6:
        return 6;
      case 12:
        return 14;
      case 14:
        return 14;
    }
    return 14;
  }

  /**
   * Steps down along 14→12→7→5→3→2→1. Code 1 stays at 1 and code 6 steps to 5. Unknown codes
   * return 2, so downgradeEdition(8) is 2. Because upgradeEdition(6) is 6, downgrading that result
   * gives 5, not 6.
   */
  public static int downgradeEdition(int edition)
  {
    switch(edition) {
      case 7:
        return 5;
      case 5:
        return 3;
      case 3:
        return 2;
      case 6:
        return 5;
      case 1:
        return 1;
      case 2:
        return 1;
      case 12:
        return 7;
      case 14:
        return 12;
    }
    return 2;
  }

  /**
   * Maps a full edition title to its numeric code by exact, case-sensitive matching against fixed
   * title lists, tested in a set order where the first hit wins. A null title, or one found in no
   * list, gives 2, the same code as a community title. Example: a title found only in the viewer
   * list passes every earlier test and returns 1.
   */
  public static int editionLevelOf(String editionName2)
  {
    // The arrays are rebuilt on every call. Titles repeated within one list change nothing because
    // only membership is tested.
    final String[] ENTERPRISE_EDITION_NAMES = {
      "Visual Paradigm Enterprise Edition",
      "Smart Development Environment Enterprise Edition for C++",
      "Smart Development Environment Enterprise Edition for Eclipse",
      "Smart Development Environment Enterprise Edition for IntelliJ",
      "Smart Development Environment Enterprise Edition for JBuilder",
      "Smart Development Environment Enterprise Edition for JDeveloper",
      "Smart Development Environment Enterprise Edition for NetBeans",
      "Smart Development Environment Enterprise Edition for Visual Studio",
      "Smart Development Environment Enterprise Edition for WebLogic Workshop",
      "Visual Paradigm Suite",
      "Agilian Enterprise", // Agilian
      "Visual Paradigm Enterprise Edition",
    };
    final String[] PROFESSIONAL_EDITION_NAMES = {
      "Visual Paradigm Professional Edition",
      "Smart Development Environment Professional Edition for C++",
      "Smart Development Environment Professional Edition for Eclipse",
      "Smart Development Environment Professional Edition for IntelliJ",
      "Smart Development Environment Professional Edition for JBuilder",
      "Smart Development Environment Professional Edition for JDeveloper",
      "Smart Development Environment Professional Edition for NetBeans",
      "Smart Development Environment Professional Edition for Visual Studio",
      "Smart Development Environment Professional Edition for WebLogic Workshop",

      "DB Visual Architect",

      "DB Visual Architect for Eclipse",
      "DB Visual Architect for IntelliJ",
      "DB Visual Architect Professional Edition for JBuilder",
      "DB Visual Architect Professional Edition for JDeveloper",
      "DB Visual Architect for NetBeans",
      "DB Visual Architect for Visual Studio",
      "DB Visual Architect Professional Edition for WebLogic Workshop",
      "DB Visual Architect Suite",
      "Agilian Professional Edition", // Agilian
      "Visual Paradigm Professional Edition",
    };
    final String[] ANIMACIAN_EDITION_NAMES = {
      "Logizian Animacian",
    };
    final String[] SIMULACIAN_EDITION_NAMES = {
      "Logizian Simulacian",
    };
    final String[] JAVA_EDITION_NAMES = {
      "DB Visual Architect Java Edition",
      "DB Visual Architect Java Edition for Eclipse",
      "DB Visual Architect Java Edition for IntelliJ",
      "DB Visual Architect Java Edition for JBuilder",
      "DB Visual Architect Java Edition for JDeveloper",
      "DB Visual Architect Java Edition for NetBeans",
      "DB Visual Architect Java Edition for WebLogic Workshop",
    };
    final String[] DOT_NET_EDITION_NAMES = {
      "DB Visual Architect .NET Edition",
      "DB Visual Architect .NET Edition for Visual Studio",
    };
    final String[] PHP_EDITION_NAMES = {
      "DB Visual Architect PHP Edition",
    };
    final String[] STANDARD_EDITION_NAMES = {
      "Visual Paradigm Standard Edition",
      "Smart Development Environment Standard Edition for C++",
      "Smart Development Environment Standard Edition for Eclipse",
      "Smart Development Environment Standard Edition for IntelliJ",
      "Smart Development Environment Standard Edition for JBuilder",
      "Smart Development Environment Standard Edition for JDeveloper",
      "Smart Development Environment Standard Edition for NetBeans",
      "Smart Development Environment Standard Edition for Visual Studio",
      "Smart Development Environment Standard Edition for WebLogic Workshop",
      "Agilian Standard Edition", // Agilian
      "Visual Paradigm Standard Edition",
    };
    final String[] ANALYST_EDITION_NAMES = {
      "Logizian Analyst Edition",
    };
    final String[] MODELER_EDITION_NAMES = {
      "Visual Paradigm Modeler Edition",
      "Smart Development Environment Modeler Edition for C++",
      "Smart Development Environment Modeler Edition for Eclipse",
      "Smart Development Environment Modeler Edition for IntelliJ",
      "Smart Development Environment Modeler Edition for JBuilder",
      "Smart Development Environment Modeler Edition for JDeveloper",
      "Smart Development Environment Modeler Edition for NetBeans",
      "Smart Development Environment Modeler Edition for Visual Studio",
      "Smart Development Environment Modeler Edition for WebLogic Workshop",
      "Logizian Modeler Edition", // Logizian
      "Visual Paradigm Modeler Edition",
    };
    final String[] PERSONAL_EDITION_NAMES = {
      "Visual Paradigm Personal Edition",
      "Smart Development Environment Personal Edition for C++",
      "Smart Development Environment Personal Edition for Eclipse",
      "Smart Development Environment Personal Edition for IntelliJ",
      "Smart Development Environment Personal Edition for JBuilder",
      "Smart Development Environment Personal Edition for JDeveloper",
      "Smart Development Environment Personal Edition for NetBeans",
      "Smart Development Environment Personal Edition for Visual Studio",
      "Smart Development Environment Personal Edition for WebLogic Workshop",
    };
    final String[] COMMUNITY_EDITION_NAMES = {
      "Visual Paradigm Community Edition",
      "Smart Development Environment Community Edition for C++",
      "Smart Development Environment Community Edition for Eclipse",
      "Smart Development Environment Community Edition for IntelliJ",
      "Smart Development Environment Community Edition for JBuilder",
      "Smart Development Environment Community Edition for JDeveloper",
      "Smart Development Environment Community Edition for NetBeans",
      "Smart Development Environment Community Edition for Visual Studio",
      "Smart Development Environment Community Edition for WebLogic Workshop",
      "Visual Paradigm Community Edition",
    };
    final String[] VIEWER_EDITION_NAMES = {
      "Visual Paradigm Viewer Edition",
      "Smart Development Environment Viewer Edition for C++",
      "Smart Development Environment Viewer Edition for Eclipse",
      "Smart Development Environment Viewer Edition for IntelliJ",
      "Smart Development Environment Viewer Edition for JBuilder",
      "Smart Development Environment Viewer Edition for JDeveloper",
      "Smart Development Environment Viewer Edition for NetBeans",
      "Smart Development Environment Viewer Edition for Visual Studio",
      "Smart Development Environment Viewer Edition for WebLogic Workshop",
      "DB Visual Architect Viewer Edition",
      "DB Visual Architect Viewer Edition for Eclipse",
      "DB Visual Architect Viewer Edition for IntelliJ",
      "DB Visual Architect Viewer Edition for JBuilder",
      "DB Visual Architect Viewer Edition for JDeveloper",
      "DB Visual Architect Viewer Edition for NetBeans",
      "DB Visual Architect Viewer Edition for Visual Studio",
      "DB Visual Architect Viewer Edition for WebLogic Workshop",
      "Logizian Viewer Edition",
      "Agilian Viewer Edition",
    };
    // This null check lets containsString call equals on the title without guarding it.
    if(editionName2 != null) {
      if(containsString(ENTERPRISE_EDITION_NAMES, editionName2))
        return 14;
      else if(containsString(SIMULACIAN_EDITION_NAMES, editionName2))
        return 13;
      else if(containsString(PROFESSIONAL_EDITION_NAMES, editionName2))
        return 12;
      else if(containsString(ANIMACIAN_EDITION_NAMES, editionName2))
        return 11;
      else if(containsString(JAVA_EDITION_NAMES, editionName2))
        return 8;
      else if(containsString(DOT_NET_EDITION_NAMES, editionName2))
        return 9;
      else if(containsString(PHP_EDITION_NAMES, editionName2))
        return 10;
      else if(containsString(STANDARD_EDITION_NAMES, editionName2))
        return 7;
      else if(containsString(ANALYST_EDITION_NAMES, editionName2))
        return 6;
      else if(containsString(MODELER_EDITION_NAMES, editionName2))
        return 5;
      else if(containsString(PERSONAL_EDITION_NAMES, editionName2))
        return 3;
      else if(containsString(COMMUNITY_EDITION_NAMES, editionName2))
        return 2;
      else if(containsString(VIEWER_EDITION_NAMES, editionName2))
        return 1;
    }
    return 2;
  }

  /**
   * Linear scan calling s.equals, so s must be non-null; array entries may be null.
   */
  private static boolean containsString(String[] strings, String s) {
    for(int i = 0; i < strings.length; i++) {
      if(s.equals(strings[i])) return true;
    }
    return false;
  }

  /**
   * Lists the plugins directory under the install path, sorts the entries with
   * PluginDirNameComparator and scans from the end. Among names whose lower-cased form starts with
   * the prefix, the entry the comparator places last wins. If the directory is missing, cannot be
   * listed (listFiles returns null), or has no match, the bare prefix is returned as the folder
   * name.
   */
  private static String locateEditionFile()
  {
    File dir = new File(InstallLocation.getInstallPath(), "plugins");
    if(dir.exists()) {
      File[] files = dir.listFiles();
      if(files != null) {
        Arrays.sort(files, new PluginDirNameComparator());
        for(int i = files.length - 1; i >= 0; --i) {
          if(files[i].getName().toLowerCase().startsWith("com.vp.sde.eclipse")) {
            return files[i].getName();
          }
        }
      }
    }
    return "com.vp.sde.eclipse";
  }

  /**
   * Uses the same selection rule and comparator as locateEditionFile, with the integration prefix.
   */
  private static String vpumlPluginDirName()
  {
    File dir = new File(InstallLocation.getInstallPath(), "plugins");
    if(dir.exists()) {
      File[] files = dir.listFiles();
      if(files != null) {
        Arrays.sort(files, new PluginDirNameComparator());
        for(int i = files.length - 1; i >= 0; --i) {
          if(files[i].getName().toLowerCase().startsWith("com.vp.vpuml.eclipseintegration")) {
            return files[i].getName();
          }
        }
      }
    }
    return "com.vp.vpuml.eclipseintegration";
  }

  /**
   * Returns the inherited editionTitle field directly. This accessor and the three below each hand
   * back one inherited field unchanged.
   */
  public static String getEditionCode()
  {
    return editionTitle;
  }

  public static String getProductCode()
  {
    return editionShortName;
  }

  public static String getVersionCode()
  {
    return productName;
  }

  public static String  getReleaseCode()
  {
    return productCode;
  }
  
  /**
   * Replaces a leading two-letter code with its long brand word and keeps the rest, testing LZ,
   * then AG, then VP; only the first matching prefix is replaced. Example: a six-character name
   * starting with VP keeps its last four characters after the long word. A name with none of these
   * prefixes is returned as it is.
   */
  public static String getDisplayProductName()
  {
    String name = editionShortName;
    if(name.startsWith("LZ"))
      name = new StringBuffer("Logizian").append(name.substring("LZ".length())).toString();
    else if(name.startsWith("AG"))
      name = new StringBuffer("Agilian").append(name.substring("AG".length())).toString();
    else if(name.startsWith("VP"))
      name = new StringBuffer("Visual Paradigm").append(name.substring("VP".length())).toString();
    return name;
  }

  /**
   * Unlike getDisplayProductName, this needs the whole code to match exactly. A longer code that
   * only starts with one of the prefixes is returned unchanged.
   */
  public static String getDisplayEditionCode()
  {
    String name = productCode;
    if(name.equals("LZ"))
      name = "Logizian";
    else if(name.equals("AG"))
      name = "Agilian";
    else if(name.equals("VP"))
      name = "Visual Paradigm";
    return name;
  }

}
