import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Single-file Java program (run with "java AarTool.java ...", JDK 11+), called from Maven
 * through exec-maven-plugin. No Android SDK needed.
 *
 *   classes   AAR_DIR OUT_DIR
 *       unzip classes.jar and libs/*.jar of every *.aar in AAR_DIR into OUT_DIR
 *   sources   SRC_DIR KEPT_OUT OUT_DIR
 *       copy SRC_DIR to OUT_DIR, less the files and folders that KEPT_OUT lists (a .txt file, or a
 *       folder of them: one path a line, relative to SRC_DIR; a path ending in / is a folder; # starts a comment;
 *       a line starting with ! brings back a file or folder inside a kept-out folder)
 *   resources AAR_DIR WORK_DIR APP_MANIFEST APP_RES GEN_DIR RES_APK FRAMEWORK_APK MIN_SDK APP_R_PACKAGES SRC_DIR...
 *       extract res/ of every AAR, sanitise what Debian's aapt (Android 10) cannot read,
 *       then run: aapt package -f -m -J GEN_DIR -M APP_MANIFEST -S APP_RES -S <lib res>... [-A APP_RES/../assets]
 *                 --auto-add-overlay -I FRAMEWORK_APK -F RES_APK
 *       and write an R for every library package (its R.txt symbols) and for every package of
 *       APP_R_PACKAGES (comma-separated: the symbols the sources in SRC_DIR name), all with the merged ids
 */
public class AarTool {
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "classes" -> classes(Path.of(a[1]), Path.of(a[2]));
      case "resources" -> resources(a);
      case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  static List<Path> aars(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static void sources(Path src, Path keptOut, Path out) throws IOException {
    List<String> kept = new ArrayList<>();
    List<Path> lists;
    try (Stream<Path> s = Files.isDirectory(keptOut) ? Files.list(keptOut) : Stream.of(keptOut)) {
      lists = s.filter(p -> p.toString().endsWith(".txt")).sorted().collect(Collectors.toList());
    }
    for (Path list : lists) for (String line : Files.readAllLines(list)) {
      line = line.replaceAll("#.*", "").trim();
      if (!line.isEmpty()) kept.add(line);
    }
    deleteTree(out);
    int n = 0, left = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (kept.stream().anyMatch(k -> !k.startsWith("!") && matches(k, rel))
            && kept.stream().noneMatch(k -> k.startsWith("!") && matches(k.substring(1), rel))) { left++; continue; }
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    System.out.println("[AarTool] sources: " + n + " files to " + out + ", " + left + " kept out by " + keptOut);
  }

  static boolean matches(String k, String rel) {
    return k.endsWith("/") ? rel.startsWith(k) : rel.equals(k);
  }

  static void classes(Path aarDir, Path out) throws IOException {
    deleteTree(out); // no classes of a library that has left the list
    int n = 0, jars = 0;
    for (Path aar : aars(aarDir)) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            jars++;
            try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
              n += unzip(in, out);
            }
          }
        }
      }
    }
    System.out.println("[AarTool] " + jars + " jars from " + aars(aarDir).size() + " AARs -> " + n + " entries in " + out);
  }

  static int unzip(ZipInputStream in, Path out) throws IOException {
    int n = 0;
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      String name = e.getName();
      if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
          || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path t = out.resolve(name).normalize();
      if (!t.startsWith(out)) continue;
      Files.createDirectories(t.getParent());
      Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      n++;
    }
    return n;
  }

  // ---------------------------------------------------------------- resources
  static void resources(String[] a) throws Exception {
    Path aarDir = Path.of(a[1]), work = Path.of(a[2]), manifest = Path.of(a[3]), appRes = Path.of(a[4]);
    Path gen = Path.of(a[5]), apk = Path.of(a[6]);
    String framework = a[7];
    int minSdk = a.length > 8 ? Integer.parseInt(a[8]) : 21;
    deleteTree(work);
    Files.createDirectories(work);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    List<Path> resDirs = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    Map<String, String> rTxt = new TreeMap<>();
    String appPackage = pkg(Files.readString(manifest));
    FRAMEWORK_ATTRS = frameworkAttrs(framework);
    Map<String, Integer> dropped = new TreeMap<>();
    for (Path aar : aars(aarDir)) {
      String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path res = work.resolve(base).resolve("res");
      String pkg = null;
      String rtxt = null;
      boolean hasRes = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (name.equals("R.txt")) {
            try (InputStream in = z.getInputStream(e)) { rtxt = new String(in.readAllBytes(), "UTF-8"); }
          } else if (name.equals("AndroidManifest.xml")) {
            try (InputStream in = z.getInputStream(e)) {
              pkg = pkg(new String(in.readAllBytes(), "UTF-8"));
            }
          } else if (name.startsWith("res/") && !e.isDirectory()) {
            String rel = name.substring(4);
            String why = skip(rel);
            if (why != null) { dropped.merge(why, 1, Integer::sum); continue; }
            Path t = res.resolve(rel).normalize();
            if (!t.startsWith(res.normalize())) continue;
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) {
              Files.write(t, in.readAllBytes());
            }
            hasRes = true;
          }
        }
      }
      if (pkg != null && !pkg.equals(appPackage) && rtxt != null && !rtxt.isBlank()) {
        packages.add(pkg);
        rTxt.merge(pkg, rtxt, (x, y) -> x + "\n" + y);
      }
      if (hasRes) { sanitizeTree(res, dropped); resDirs.add(res); }
    }
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--min-sdk-version", String.valueOf(minSdk),
        "-J", gen.toString(), "-M", manifest.toString(), "-I", framework, "-F", apk.toString()));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    Path assets = appRes.resolveSibling("assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    System.out.println("[AarTool] res dirs: " + (resDirs.size() + 1) + ", R packages: " + (packages.size() + 1)
        + ", sanitised: " + dropped);
    System.out.println("[AarTool] " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 20))) + " ... (" + cmd.size() + " args)");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    int rc = p.waitFor();
    if (!out.isBlank()) System.out.println(out.length() > 20000 ? out.substring(0, 20000) + "\n...(cut)" : out);
    if (rc != 0) throw new IllegalStateException("aapt failed, rc=" + rc);
    Map<String, Map<String, String>> merged = libraryRs(gen, appPackage, rTxt);
    if (a.length > 9) appRs(gen, merged, a[9].split(","), Arrays.copyOfRange(a, 10, a.length));
  }

  static final Pattern R_REF = Pattern.compile("\\b(?=(\\w+)\\.(\\w+)\\b)");

  /** One R per app package (the Gradle modules' own R classes), with every symbol the sources name. */
  static void appRs(Path gen, Map<String, Map<String, String>> merged, String[] packages, String[] srcDirs) throws IOException {
    Map<String, TreeMap<String, String>> out = new TreeMap<>();
    for (String dir : srcDirs) {
      if (!Files.isDirectory(Path.of(dir))) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(Path.of(dir))) {
        files = s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).collect(Collectors.toList());
      }
      for (Path f : files) {
        Matcher m = R_REF.matcher(Files.readString(f));
        while (m.find()) {
          String v = merged.getOrDefault(m.group(1), Map.of()).get(m.group(2));
          if (v == null) continue;
          String decl = v.startsWith("int[]:") ? "public static final int[] " + m.group(2) + " = { " + v.substring(6) + " };"
              : "public static final int " + m.group(2) + " = " + v.substring(4) + ";";
          out.computeIfAbsent(m.group(1), k -> new TreeMap<>()).put(m.group(2), decl);
          if (m.group(1).equals("styleable")) { // its index fields too
            for (Map.Entry<String, String> e : merged.get("styleable").entrySet())
              if (e.getKey().startsWith(m.group(2) + "_") && !e.getValue().startsWith("int[]:")) out.get("styleable").put(e.getKey(), "public static final int " + e.getKey() + " = " + e.getValue().substring(4) + ";");
          }
        }
      }
    }
    int fields = out.values().stream().mapToInt(Map::size).sum();
    for (String pkg : packages) {
      StringBuilder sb = new StringBuilder("/* generated by AarTool: the symbols the sources name, with the merged ids */\npackage " + pkg + ";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeMap<String, String>> t : out.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String d : t.getValue().values()) sb.append("    ").append(d).append("\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path dst = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(dst.getParent());
      Files.writeString(dst, sb);
    }
    System.out.println("[AarTool] app R classes: " + packages.length + " packages, " + fields + " fields each");
  }

  static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{");
  static final Pattern R_INT = Pattern.compile("public static final int (\\w+)\\s*=\\s*([^;]+);");
  static final Pattern R_ARR = Pattern.compile("public static final int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\};");

  /**
   * Instead of aapt's --extra-packages (a full copy of the merged R per library: ~2.5 MB each,
   * 200 MB for 79 packages), write for every library package an R holding only the symbols of
   * its R.txt, with the merged ids of the app R (how AGP does it for non-namespaced builds).
   */
  static Map<String, Map<String, String>> libraryRs(Path gen, String appPackage, Map<String, String> rTxt) throws IOException {
    String app = Files.readString(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"));
    Map<String, Map<String, String>> merged = new HashMap<>();
    String type = null;
    for (String line : app.split("\n")) {
      Matcher c = R_CLASS.matcher(line);
      if (c.find()) { type = c.group(1); merged.put(type, new LinkedHashMap<>()); continue; }
    }
    // second pass on the whole text (arrays span several lines)
    Matcher cls = R_CLASS.matcher(app);
    List<int[]> spans = new ArrayList<>();
    List<String> types = new ArrayList<>();
    while (cls.find()) { types.add(cls.group(1)); spans.add(new int[] {cls.end(), 0}); }
    for (int i = 0; i < spans.size(); i++) {
      int from = spans.get(i)[0], to = i + 1 < spans.size() ? spans.get(i + 1)[0] : app.length();
      String body = app.substring(from, to);
      Map<String, String> m = merged.get(types.get(i));
      Matcher a = R_ARR.matcher(body);
      while (a.find()) m.put(a.group(1), "int[]:" + a.group(2).replaceAll("\\s+", " ").trim());
      Matcher f = R_INT.matcher(body);
      while (f.find()) m.put(f.group(1), "int:" + f.group(2).trim());
    }
    int missing = 0, fields = 0;
    for (Map.Entry<String, String> e : rTxt.entrySet()) {
      Map<String, TreeMap<String, String>> out = new TreeMap<>();
      for (String line : e.getValue().split("\n")) {
        String[] t = line.trim().split("\\s+", 4);
        if (t.length < 3) continue;
        String kind = t[0], rtype = t[1], name = t[2];
        String v = merged.getOrDefault(rtype, Map.of()).get(name);
        if (v == null && rtype.equals("styleable") && name.contains("_android_")) {
          v = merged.getOrDefault(rtype, Map.of()).get(name.replace("_android_", "_" + PLACEHOLDER));
        }
        String decl;
        if (v == null) {
          missing++;
          decl = kind.equals("int[]") ? "public static final int[] " + name + " = {};" : "public static final int " + name + " = 0;";
        } else if (v.startsWith("int[]:")) {
          decl = "public static final int[] " + name + " = { " + v.substring(6) + " };";
        } else {
          decl = "public static final int " + name + " = " + v.substring(4) + ";";
        }
        out.computeIfAbsent(rtype, k -> new TreeMap<>()).put(name, decl);
        fields++;
      }
      StringBuilder sb = new StringBuilder("/* generated by AarTool from R.txt + merged ids */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeMap<String, String>> t : out.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String d : t.getValue().values()) sb.append("    ").append(d).append("\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path dst = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(dst.getParent());
      Files.writeString(dst, sb);
    }
    System.out.println("[AarTool] library R classes: " + rTxt.size() + " packages, " + fields
        + " fields, " + missing + " symbols not in the merged table (emitted as 0)");
    return merged;
  }

  static String pkg(String manifest) {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
    return m.find() ? m.group(1) : null;
  }

  /** Whole files/folders Debian's aapt (Android 10) can't compile. Returns a reason or null. */
  static String skip(String rel) {
    // Folders qualified -v30 and above need framework attrs/resources newer than Debian's
    // framework-res.apk (API 29): android:lStar, @android:color/system_neutral1_600, ...
    String folder = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : rel;
    Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
    if (m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API) return "folder -v" + (FRAMEWORK_API + 1) + "+";
    return null;
  }

  static final int FRAMEWORK_API = 29; // /usr/share/android-framework-res/framework-res.apk (Android 10)

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>");
  static final Pattern ATTR_SELF = Pattern.compile("[ \\t]*<attr\\s+name=\"([^\"]+)\"[^>]*/>\\s*\\n?");

  /** aapt2-only syntax in AAR res/ that Debian's aapt (aapt1) rejects, rewritten per library. */
  static void sanitizeTree(Path res, Map<String, Integer> dropped) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    Map<Path, String> text = new LinkedHashMap<>();
    for (Path p : xmls) {
      String x = Files.readString(p);
      Matcher m = MACRO.matcher(x);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      text.put(p, x);
    }
    for (Map.Entry<Path, String> en : text.entrySet()) {
      String x = en.getValue(), orig = x;
      // 1. <macro name="a">value</macro> (aapt2, API 31 era): drop, inline @macro/a references
      if (x.contains("<macro")) { int n = count(MACRO, x); x = MACRO.matcher(x).replaceAll(""); dropped.merge("macro", n, Integer::sum); }
      if (x.contains("@macro/")) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        m.appendTail(sb);
        x = sb.toString();
      }
      // 2. <id name="x"/> shorthand -> <item type="id" name="x"/>
      if (x.contains("<id ")) { dropped.merge("id-tag", count(ID_TAG, x), Integer::sum); x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>"); }
      // 2b. <dimen>30%</dimen>: aapt1 only takes fractions as <item type="dimen">
      if (x.contains("%</dimen>")) {
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
      }
      // 3. forward references to ids (aapt2 accepts "@id/x" before "@+id/x"; aapt1 does not)
      if (x.contains("\"@id/")) { x = x.replace("\"@id/", "\"@+id/"); }
      // 4. declare-styleable re-declaring the format of an android: attr (= a redefinition for aapt1)
      if (x.contains("<declare-styleable")) {
        x = x.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
             .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1");
      }
      // 4b. android: attributes unknown to the API-29 framework apk
      x = dropUnknownAndroidAttrs(x, dropped);
      // 5. the same <attr> listed twice in one declare-styleable
      if (x.contains("<declare-styleable")) {
        Matcher m = STYLEABLE.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String block = m.group();
          Set<String> seen = new HashSet<>();
          Matcher a = ATTR_SELF.matcher(block);
          StringBuilder bb = new StringBuilder();
          while (a.find()) {
            if (!seen.add(a.group(1))) { a.appendReplacement(bb, ""); dropped.merge("dup-styleable-attr", 1, Integer::sum); }
            else a.appendReplacement(bb, Matcher.quoteReplacement(a.group()));
          }
          a.appendTail(bb);
          m.appendReplacement(sb, Matcher.quoteReplacement(bb.toString()));
        }
        m.appendTail(sb);
        x = sb.toString();
      }
      if (!x.equals(orig)) Files.writeString(en.getKey(), x);
    }
  }

  static Set<String> FRAMEWORK_ATTRS = Set.of();

  /** Public android:attr names known to the -I framework apk ("aapt dump resources"). */
  static Set<String> frameworkAttrs(String apk) throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    Set<String> s = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+):").matcher(new String(p.getInputStream().readAllBytes()));
    while (m.find()) s.add(m.group(1));
    p.waitFor();
    if (s.size() < 1000) throw new IllegalStateException("could not read attrs of " + apk);
    return s;
  }

  static final String PLACEHOLDER = "aapt1_android_";

  static final Pattern ANDROID_ATTR_REF = Pattern.compile("(<attr\\s+name=\"android:(\\w+)\"[^>]*/>)|(<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>)|(\\s+android:(\\w+)=\"[^\"]*\")");

  /** Drop uses of android: attributes newer than the framework apk (e.g. android:lStar, API 31). */
  static String dropUnknownAndroidAttrs(String x, Map<String, Integer> dropped) {
    if (!x.contains("android:")) return x;
    Matcher m = ANDROID_ATTR_REF.matcher(x);
    StringBuilder sb = new StringBuilder();
    boolean any = false;
    while (m.find()) {
      String name = m.group(2) != null ? m.group(2) : m.group(4) != null ? m.group(4) : m.group(6);
      boolean isXmlns = m.group(6) != null && x.startsWith("xmlns", Math.max(0, m.start(5)));
      if (!FRAMEWORK_ATTRS.contains(name) && !isXmlns && !name.equals("name")) {
        // in a declare-styleable keep the slot (library code reads R.styleable.X_android_name):
        // a local placeholder attr nobody sets, so TypedArray.hasValue(..) is false
        m.appendReplacement(sb, m.group(2) != null
            ? "<attr name=\"" + PLACEHOLDER + name + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"
            : "");
        dropped.merge("android:" + name, 1, Integer::sum);
        any = true;
      } else {
        m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
      }
    }
    m.appendTail(sb);
    return any ? sb.toString() : x;
  }

  static int count(Pattern p, String s) {
    Matcher m = p.matcher(s);
    int n = 0;
    while (m.find()) n++;
    return n;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
