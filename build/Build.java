import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build helper, run by Ant's java task as a source-file program (no compile step).
 *
 * <pre>sources SRC_DIR LIST_FILE OUT_DIR</pre>
 * Mirrors SRC_DIR into OUT_DIR, leaving out what LIST_FILE names. LIST_FILE has one glob a line
 * (relative to SRC_DIR, "**" crosses folders, a folder name stands for all below it), a "#" starts
 * the reason; a later line that starts with "!" takes back part of what an earlier line left out.
 *
 * <pre>aars AAR_PATHS UNPACK_DIR CLASSES_DIR PROPS_FILE|-</pre>
 * Unpacks each AAR; its classes.jar and libs/*.jar go into CLASSES_DIR. Resources are rewritten for
 * Debian's aapt2, which links against Android 10's framework-res: res folders qualified -v30 and up
 * are dropped, material's macros expanded, and android: attributes that Android 10 lacks dropped, but
 * for their declarations in styleables, which aapt2 resolves against a shim (attrShim).
 * PROPS_FILE receives "aar.res" (the res folders) and "aar.packages" (manifest packages with R).
 *
 * <pre>res AAPT2 FRAMEWORK_RES MANIFEST APP_RES PROPS_FILE WORK_DIR GEN_DIR OUT_APK</pre>
 * Compiles the AARs' and the app's res with aapt2 and links them into OUT_APK and R classes: one R for
 * the manifest's package, and the same R for each AAR package and each package that
 * src/main/r-packages.txt names (the code's own R packages, a package a line). Ids that the code uses
 * as numbers are fixed by src/main/stable-ids.txt.
 */
public class Build {
  public static void main(String[] args) throws Exception {
    switch (args[0]) {
      case "sources" -> sources(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
      case "aars" -> aars(args[1], Path.of(args[2]), Path.of(args[3]), args[4]);
      case "res" -> res(args[1], Path.of(args[2]), Path.of(args[3]), Path.of(args[4]), Path.of(args[5]),
          Path.of(args[6]), Path.of(args[7]), Path.of(args[8]));
      default -> throw new IllegalArgumentException("unknown command " + args[0]);
    }
  }

  // ---------------------------------------------------------------- sources

  static void sources(Path src, Path list, Path out) throws IOException {
    List<PathMatcher> rules = new ArrayList<>();
    List<Boolean> include = new ArrayList<>();
    for (String line : Files.readAllLines(list)) {
      String p = line.replaceFirst("#.*", "").trim();
      if (p.isEmpty()) continue;
      boolean back = p.startsWith("!");
      if (back) p = p.substring(1).trim();
      if (p.endsWith("/")) p = p + "**";
      String glob = p.contains("*") || p.contains(".") ? p : p + "/**";
      rules.add(FileSystems.getDefault().getPathMatcher("glob:" + glob));
      include.add(back);
    }
    Set<Path> keep = new HashSet<>();
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        Path rel = src.relativize(f);
        boolean in = true;
        for (int i = 0; i < rules.size(); i++) {
          if (rules.get(i).matches(rel)) in = include.get(i);
        }
        if (!in) continue;
        keep.add(rel);
        Path to = out.resolve(rel);
        if (!Files.exists(to) || Files.getLastModifiedTime(to).compareTo(Files.getLastModifiedTime(f)) != 0
            || Files.size(to) != Files.size(f)) {
          Files.createDirectories(to.getParent());
          Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }
    if (Files.isDirectory(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
          if (!keep.contains(out.relativize(f))) Files.delete(f);
        }
      }
    }
    System.out.println("sources: " + keep.size() + " files in the build");
  }

  // ---------------------------------------------------------------- AARs

  static void aars(String aarPaths, Path unpackDir, Path classesDir, String propsFile) throws Exception {
    List<Path> aars = new ArrayList<>();
    for (String p : aarPaths.split(java.io.File.pathSeparator)) {
      if (!p.isBlank()) aars.add(Path.of(p.trim()));
    }
    StringJoiner res = new StringJoiner(java.io.File.pathSeparator);
    StringJoiner packages = new StringJoiner(":");
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = unpackDir.resolve(name);
      Path stamp = classesDir.resolve("META-INF/aars/" + name);
      if (!Files.exists(stamp)) {
        unzip(aar, dir, false);
        fixRes(dir.resolve("res"));
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
          try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
          }
        }
        for (Path jar : jars) unzip(jar, classesDir, true);
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, aar.toString());
      }
      Path r = dir.resolve("res");
      if (Files.isDirectory(r) && !isEmptyDir(r)) res.add(r.toString());
      Path rTxt = dir.resolve("R.txt");
      if (Files.exists(rTxt) && Files.size(rTxt) > 0) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
    }
    if (!propsFile.equals("-")) {
      Path props = Path.of(propsFile);
      Files.createDirectories(props.getParent());
      Files.writeString(props, "aar.res=" + res.toString().replace("\\", "\\\\") + "\naar.packages=" + packages + "\n");
    }
  }

  static Set<String> frameworkAttrs;

  static Set<String> frameworkAttrs() throws Exception {
    if (frameworkAttrs == null) {
      frameworkAttrs = new HashSet<>();
      Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+): flags=0x40000000")
          .matcher(run("aapt", "dump", "resources", System.getProperty("framework.res",
              "/usr/share/android-framework-res/framework-res.apk")));
      while (m.find()) frameworkAttrs.add(m.group(1));
    }
    return frameworkAttrs;
  }

  static java.util.Map<String, Integer> newerAttrs;

  /**
   * The public attributes of android.R.attr in the android-all jar (system property android.all) that
   * Android 10's framework-res lacks (android:lStar, used by androidx.core ...), with their real ids.
   */
  static java.util.Map<String, Integer> newerAttrs() throws Exception {
    if (newerAttrs == null) {
      newerAttrs = new java.util.TreeMap<>();
      String jar = System.getProperty("android.all", "");
      if (!jar.isEmpty() && Files.exists(Path.of(jar))) {
        Set<String> known = frameworkAttrs();
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Path.of(jar).toUri().toURL()}, null)) {
          for (java.lang.reflect.Field f : cl.loadClass("android.R$attr").getFields()) {
            // skip attrs Android 10 has, and the few finalized from staging ids (type byte != 0x01)
            if (known.contains(f.getName()) || ((f.getInt(null) >> 16) & 0xff) != 0x01) continue;
            newerAttrs.put(f.getName(), f.getInt(null));
          }
        }
      }
    }
    return newerAttrs;
  }

  /**
   * A tiny package "android" (id 0x01) declaring newerAttrs() at their real ids, packed with aapt -x,
   * for aapt2 to link against as a second -I: styleables that name them keep their R fields.
   */
  static Path attrShim(Path work) throws Exception {
    java.util.Map<String, Integer> attrs = newerAttrs();
    if (attrs.isEmpty()) return null;
    StringBuilder xml = new StringBuilder("<resources>\n");
    attrs.forEach((n, id) -> xml.append(String.format("  <attr name=\"%s\"/>\n  <public type=\"attr\" name=\"%1$s\" id=\"0x%08x\"/>\n", n, id)));
    xml.append("</resources>\n");
    Path dir = work.resolve("attr-shim");
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/public.xml"), xml);
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    Path apk = work.resolve("attr-shim.apk");
    run("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString());
    return apk;
  }

  /** Rewrites an AAR's res folder in place so that aapt2 links it against Android 10's framework-res. */
  static void fixRes(Path res) throws Exception {
    if (!Files.isDirectory(res)) return;
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) {
      dirs = s.toList();
    }
    for (Path d : dirs) {
      Matcher v = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
      if (v.find() && Integer.parseInt(v.group(1)) >= 30) deleteTree(d);
    }
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(f -> f.toString().endsWith(".xml")).toList();
    }
    java.util.Map<String, String> macros = new java.util.HashMap<>();
    Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    for (Path x : xmls) {
      Matcher m = macro.matcher(Files.readString(x));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    Set<String> fw = frameworkAttrs();
    Set<String> declared = new HashSet<>(fw);
    declared.addAll(newerAttrs().keySet());
    for (Path x : xmls) {
      String t = Files.readString(x);
      String f = macro.matcher(t).replaceAll("");
      for (int i = 0; i < 5 && f.contains("@macro/"); i++) {
        f = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(f)
            .replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group(0))));
      }
      f = f.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      f = f.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      f = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(f)
          .replaceAll(r -> declared.contains(r.group(1)) ? Matcher.quoteReplacement(r.group(0)) : "");
      f = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", Pattern.DOTALL).matcher(f)
          .replaceAll(r -> fw.contains(r.group(1)) ? Matcher.quoteReplacement(r.group(0)) : "");
      f = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*/>").matcher(f)
          .replaceAll(r -> fw.contains(r.group(1)) ? Matcher.quoteReplacement(r.group(0)) : "");
      f = Pattern.compile("\\s+android:([A-Za-z_][A-Za-z0-9_]*)\\s*=\\s*\"[^\"]*\"").matcher(f)
          .replaceAll(r -> fw.contains(r.group(1)) ? Matcher.quoteReplacement(r.group(0)) : "");
      if (!f.equals(t)) Files.writeString(x, f);
    }
  }

  // ---------------------------------------------------------------- resources

  static void res(String aapt2, Path frameworkRes, Path manifest, Path appRes, Path propsFile, Path work, Path gen,
      Path outApk) throws Exception {
    java.util.Properties props = new java.util.Properties();
    try (InputStream in = Files.newInputStream(propsFile)) {
      props.load(in);
    }
    Files.createDirectories(work);
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-o", outApk.toString(), "-I", frameworkRes.toString(),
        "--manifest", manifest.toString(), "--auto-add-overlay", "--no-version-vectors", "--java", gen.toString()));
    StringJoiner packages = new StringJoiner(":");
    if (!props.getProperty("aar.packages", "").isEmpty()) packages.add(props.getProperty("aar.packages"));
    Path rPackages = appRes.resolveSibling("r-packages.txt");
    if (Files.exists(rPackages)) {
      for (String line : Files.readAllLines(rPackages)) {
        String pkg = line.replaceFirst("#.*", "").trim();
        if (!pkg.isEmpty()) packages.add(pkg);
      }
    }
    if (packages.length() > 0) cmd.addAll(List.of("--extra-packages", packages.toString()));
    // The app's assets (src/main/assets: the bundled dictionaries' list, the keyboard config the settings read before
    // any download) go into the package; raw dictionaries (.dic) stay uncompressed, as the
    // dictionary code opens them as byte ranges of the package file (openRawResourceFd).
    Path assets = appRes.resolveSibling("assets");
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    cmd.addAll(List.of("-0", "dic"));
    Path shim = attrShim(work);
    if (shim != null) cmd.addAll(List.of("-I", shim.toString()));
    Path ids = appRes.resolveSibling("stable-ids.txt");
    if (Files.exists(ids)) cmd.addAll(List.of("--stable-ids", ids.toString()));
    for (String r : props.getProperty("aar.res", "").split(java.io.File.pathSeparator)) {
      if (r.isBlank()) continue;
      Path zip = work.resolve(Path.of(r).getParent().getFileName() + ".zip");
      if (!Files.exists(zip)) run(aapt2, "compile", "--dir", r, "-o", zip.toString());
      cmd.addAll(List.of("-R", zip.toString()));
    }
    Path appZip = work.resolve("app-res.zip");
    Files.deleteIfExists(appZip);
    run(aapt2, "compile", "--dir", appRes.toString(), "-o", appZip.toString());
    cmd.addAll(List.of("-R", appZip.toString()));
    deleteTree(gen);
    Files.createDirectories(gen);
    run(cmd.toArray(new String[0]));
  }

  // ---------------------------------------------------------------- helpers

  static String run(String... cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    if (p.waitFor() != 0) throw new IOException(String.join(" ", cmd) + " failed:\n" + out);
    return out;
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(java.util.Comparator.reverseOrder()).toList()) Files.delete(p);
    }
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) {
      return s.findAny().isEmpty();
    }
  }

  static String manifestPackage(Path manifest) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile())
        .getDocumentElement().getAttribute("package");
  }

  static void unzip(Path zip, Path dest, boolean classesOnly) throws IOException {
    try (InputStream in = Files.newInputStream(zip); ZipInputStream zin = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        // keep META-INF/*.kotlin_module (Kotlin needs it to find top-level functions); drop signatures
        if (classesOnly && n.matches("(?i)META-INF/(MANIFEST\\.MF|[^/]+\\.(SF|RSA|DSA|EC))")) continue;
        Path out = dest.resolve(n).normalize();
        if (!out.startsWith(dest.normalize())) throw new IOException("bad entry " + n + " in " + zip);
        if (e.isDirectory()) {
          Files.createDirectories(out);
        } else {
          Files.createDirectories(out.getParent());
          try (OutputStream os = Files.newOutputStream(out)) {
            zin.transferTo(os);
          }
        }
      }
    }
  }
}
