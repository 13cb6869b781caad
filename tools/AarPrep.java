/*
 * Prepares Android library archives for a plain Java build: it unpacks their classes, rewrites
 * their resources so the older aapt packager accepts them, packages all resources in one aapt run,
 * generates R classes, and renames a shaded package prefix inside Kotlin plugin jars. main runs
 * the steps in a fixed order over shared static state: fwPublic must be filled from the framework
 * dump before known and styleable consult it, macros must be collected from every library before
 * any file is rewritten, and report is printed only after all rewriting. A SHA-256 stamp over
 * input paths, sizes and modification times lets an unchanged rerun skip the packaging work.
 */
import java.io.*;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Makes AAR dependencies usable by a plain Maven build (run by exec-maven-plugin at generate-sources):
 * 1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes);
 * 2. unpacks res/, AndroidManifest.xml and R.txt to target/aar/NAME/ and rewrites aapt2-era resources for aapt 1;
 * 3. runs aapt (app res first, AAR res as overlays) into target/app.ap_ and target/aar/R.txt;
 * 4. writes R.java for the app package (all symbols) and each AAR package (its own symbols, merged ids);
 * 5. un-shades the Kotlin compiler plugins in target/kotlin-plugins-embeddable into target/kotlin-plugins: they are built for
 *    kotlin-compiler-embeddable (org.jetbrains.kotlin.com.intellij.*), kotlin-maven-plugin runs kotlin-compiler (com.intellij.*).
 * Usage: java AarPrep.java TARGET_DIR MANIFEST RES_DIR FRAMEWORK_RES_APK
 */
public class AarPrep {
    static Path target, aarDir;
    static Set<String> fwPublic = new HashSet<>();          // "attr/name", "color/name", ... public in the framework
    static Map<String, String> macros = new HashMap<>();    // "@macro/name" -> value
    /**
     * Messages from rewrite, known and styleable; the same message can repeat, so it is printed
     * sorted and deduplicated.
     */
    static List<String> report = new ArrayList<>();

    public static void main(String[] a) throws Exception {
        // Arguments are, in order: target dir, app manifest, app res dir, framework resource APK.
        target = Path.of(a[0]).toAbsolutePath(); Path manifest = Path.of(a[1]), res = Path.of(a[2]), fw = Path.of(a[3]);
        for (Path jar : list(target.resolve("kotlin-plugins-embeddable"))) {
            Path out = target.resolve("kotlin-plugins").resolve(jar.getFileName());
            // A plugin jar is rewritten only when its output is missing or older than the input,
            // so this step runs even when the stamp check below then exits early.
            if (!Files.exists(out) || Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(jar)) < 0) unshade(jar, out);
        }
        List<Path> mainAars = list(target.resolve("aar-main")), testAars = list(target.resolve("aar-test"));
        Path rOut = target.resolve("generated-sources/r"), apk = target.resolve("app.ap_");
        List<Path> inputs = new ArrayList<>(mainAars); inputs.addAll(testAars); inputs.add(manifest); inputs.add(fw);
        // The tools dir is an input, so editing this script changes the stamp and forces a
        // rebuild.
        for (Path dir : List.of(res, target.getParent().resolve("tools"))) inputs.addAll(files(dir));
        String stamp = stamp(inputs);
        Path stampMain = target.resolve("classes/.aarprep"), stampTest = target.resolve("test-classes/.aarprep");
        // read returns null for a missing stamp, so a first run or a cleaned test-classes dir
        // never matches; the app package and R sources must also exist.
        if (Files.exists(apk) && Files.isDirectory(rOut) && stamp.equals(read(stampMain)) && stamp.equals(read(stampTest))) {
            System.out.println("[AarPrep] up to date"); return;
        }
        for (Path aar : mainAars) unpackClasses(aar, target.resolve("classes"));
        for (Path aar : testAars) unpackClasses(aar, target.resolve("test-classes"));

        // framework facts: API level and public resources
        int api = Integer.parseInt(grep(run("aapt", "dump", "badging", fw.toString()), "sdkVersion:'(\\d+)'"));
        // The dump lists each resource with hex flags; entries whose flags include the tested bit
        // are recorded as public, as "type/name".
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+/\\w+): flags=0x(\\w+)").matcher(run("aapt", "dump", "resources", fw.toString()));
        while (m.find()) if ((Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) fwPublic.add(m.group(1));

        // Cleared first because unpackRes copies without REPLACE_EXISTING and would fail on files
        // left by an earlier run.
        aarDir = target.resolve("aar"); delete(aarDir);
        // A TreeMap sorts by AAR name, which fixes the order of resDirs and so the overlay order
        // handed to aapt.
        Map<String, Path> libs = new TreeMap<>();               // AAR name -> unpacked dir
        for (Path aar : mainAars) libs.put(aar.getFileName().toString().replaceAll("\\.aar$", ""), unpackRes(aar));
        List<Path> resDirs = new ArrayList<>();
        // All macros are gathered before any rewrite, because a file in one library may use a
        // macro defined in another.
        for (Path lib : libs.values()) if (Files.isDirectory(lib.resolve("res"))) { collectMacros(lib.resolve("res")); resDirs.add(lib.resolve("res")); }
        for (Path r : resDirs) rewrite(r, api);
        report.stream().sorted().distinct().forEach(s -> System.out.println("[AarPrep] " + s));

        // With -m and -J, aapt writes generated sources under aarDir, and --output-text-symbols
        // writes the merged R.txt there, which is read back below; --auto-add-overlay lets
        // overlays add resources the app res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "-M", manifest.toString(), "-I", fw.toString(),
                "-F", apk.toString(), "-m", "-J", aarDir.toString(), "--output-text-symbols", aarDir.toString()));
        // The app res dir goes first so the library dirs after it are the overlays.
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        run(cmd.toArray(String[]::new));

        // R classes: app package gets all symbols, each AAR package its own symbols with the merged ids
        Map<String, String> merged = readRTxt(aarDir.resolve("R.txt"));
        // Cleared so R classes for packages that are no longer present do not linger.
        delete(rOut);
        String appPkg = grep(Files.readString(manifest), "package=\"([^\"]+)\"");
        // The app R class lists every merged symbol.
        writeR(rOut, appPkg, merged.keySet(), merged);
        Map<String, Set<String>> byPkg = new TreeMap<>();
        for (Path lib : libs.values()) {
            Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(man)) continue;
            Set<String> keys = readRTxt(rtxt).keySet();
            // Libraries that share a manifest package merge their symbol keys into one set; a
            // library with an empty R.txt adds no package.
            if (!keys.isEmpty()) byPkg.computeIfAbsent(grep(Files.readString(man), "package=\"([^\"]+)\""), k -> new LinkedHashSet<>()).addAll(keys);
        }
        // Dropped so a library declaring the app package cannot overwrite the full app R class
        // with a subset.
        byPkg.remove(appPkg);
        int missing = 0;
        // Symbols a library lists but the merged R.txt lacks are counted and written with
        // placeholder values by writeR.
        for (var e : byPkg.entrySet()) missing += writeR(rOut, e.getKey(), e.getValue(), merged);
        System.out.println("[AarPrep] " + mainAars.size() + " AARs (+" + testAars.size() + " test), " + (byPkg.size() + 1)
                + " R classes" + (missing > 0 ? ", " + missing + " library symbols without a merged resource (set to 0)" : ""));
        // Stamps are written last, so a run that throws earlier leaves the old stamp and the next
        // run redoes the work.
        for (Path s : List.of(stampMain, stampTest)) { Files.createDirectories(s.getParent()); Files.writeString(s, stamp); }
    }

    static void unpackClasses(Path aar, Path out) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries()))
                if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar"))
                    try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            if (c.isDirectory() || c.getName().equals("META-INF/MANIFEST.MF")) continue;
                            Path f = out.resolve(c.getName()); Files.createDirectories(f.getParent());
                            Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
        }
    }

    /**
     * Non-class entries are copied byte for byte; each entry is re-created from its name alone, so
     * per-entry metadata is not carried over.
     */
    static void unshade(Path jar, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar)); ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(e.getName().endsWith(".class") ? unshadeClass(b) : b);
            }
        }
    }

    /** Rewrites the class file's constant pool strings; nothing else in a class file points into them by offset. */
    static byte[] unshadeClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Everything after the constant pool is copied unchanged by transferTo, so only the pool
        // has to be parsed.
        out.writeInt(in.readInt()); out.writeInt(in.readInt());            // magic, version
        int n = in.readUnsignedShort(); out.writeShort(n);
        // The pool count is one more than the number of slots, so indices run from 1 to n-1.
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte(); out.writeByte(tag);
            switch (tag) {
                // Tag 1 holds modified UTF-8 strings, which readUTF and writeUTF read and write
                // with their two-byte length prefix, so a shorter string gets a correct new
                // length; both slash and dot forms of the prefix are renamed.
                case 1 -> out.writeUTF(in.readUTF().replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/")
                        .replace("org.jetbrains.kotlin.com.intellij.", "com.intellij."));
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and double constants occupy two pool slots, so the index skips one; without
                // this the next tag would be read from the wrong slot.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // Method handle: a one-byte kind followed by a two-byte index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                default -> throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        return bytes.toByteArray();
    }

    static Path unpackRes(Path aar) throws IOException {
        // Resources land in aarDir under the AAR file name without its .aar suffix, matching the
        // names used as keys in main.
        Path dir = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory() || !(n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) continue;
                Path f = dir.resolve(n); Files.createDirectories(f.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, f); }
            }
        }
        return dir;
    }

    static void collectMacros(Path res) throws IOException {
        // Only files in values* folders can define macros; a later definition with the same name
        // replaces an earlier one.
        for (Path f : files(res)) if (f.getParent().getFileName().toString().startsWith("values")) {
            Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL).matcher(Files.readString(f));
            while (m.find()) macros.put("@macro/" + m.group(1), m.group(2).trim());
        }
    }

    /** Rewrites one AAR res dir so that aapt 1 and the (older) framework-res.apk accept it. */
    static void rewrite(Path res, int api) throws IOException {
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                // A qualifier like -v31 or -v31-land is matched; folders above the framework API
                // level are deleted whole, e.g. values-v31 with api 28.
                Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) > api) { report.add("dropped " + res.getParent().getFileName() + "/res/" + d.getFileName() + " (API > " + api + ")"); delete(d); }
            }
        }
        for (Path f : files(res)) {
            if (!f.toString().endsWith(".xml")) continue;
            String s = Files.readString(f), o = s;
            // Up to five passes inline nested macros; a key is replaced only when followed by < or
            // a quote, so @macro/a does not match inside @macro/ab.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++)               // inline macros (they may nest)
                for (var e : macros.entrySet()) s = s.replace(e.getKey() + "<", e.getValue() + "<").replace(e.getKey() + "\"", e.getValue() + "\"");
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Macro definitions are removed once their uses are inlined.
                s = s.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
                // An id element, self-closing or empty, becomes an item of type id.
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose text ends in %, e.g. 50%, becomes an item in fraction format.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                // Style items naming a framework attribute that the framework does not make public
                // are removed, with a report message.
                s = replace(s, "(?s)<item\\s[^>]*?name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", m -> known("attr", m.group(1), f) ? m.group(0) : "");
                s = replace(s, "(?s)<declare-styleable[^>]*>.*?</declare-styleable>", m -> styleable(m.group(0)));
            } else {
                // In non-values XML, android: attributes missing from the public framework set are
                // stripped from elements.
                s = replace(s, "\\s+android:(\\w+)=\"[^\"]*\"", m -> known("attr", m.group(1), f) ? m.group(0) : "");
                s = s.replace("\"@id/", "\"@+id/");                        // aapt 1 needs ids declared before use
            }
            // Files are written only when changed, so untouched files keep their modification
            // times.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static boolean known(String type, String name, Path f) {
        if (fwPublic.contains(type + "/" + name)) return true;
        // The first path component under aarDir is the AAR name, so the message names the library.
        report.add("removed android:" + name + " (not in framework) in " + aarDir.relativize(f).getName(0));
        return false;
    }

    /** One declare-styleable: drop repeated attrs, drop format= on framework attrs, make unknown framework attrs local. */
    static String styleable(String block) {
        // seen is per block, so the first attr with a given name in a styleable is kept and later
        // ones are dropped.
        Set<String> seen = new HashSet<>();
        return replace(block, "(?s)<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", m -> {
            String name = m.group(1), attr = m.group(0);
            if (!seen.add(name)) return "";
            if (!name.startsWith("android:")) return attr;
            attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
            // substring(8) strips the android: prefix.
            if (fwPublic.contains("attr/" + name.substring(8))) return attr;
            report.add("made local: android:" + name.substring(8) + " -> attr/android_" + name.substring(8));
            // An unknown framework attr is replaced by a local attr android_NAME with a broad
            // format list.
            return "<attr name=\"android_" + name.substring(8) + "\" format=\"float|integer|boolean|dimension|color|reference|string\"/>";
        });
    }

    /** R.txt -> "type name" -> value ("0x7f010000" or "{ 0x..., ... }"), in file order. */
    static Map<String, String> readRTxt(Path f) throws IOException {
        Map<String, String> r = new LinkedHashMap<>();
        for (String line : Files.readAllLines(f)) {
            // A line like "int[] styleable View { 0x1, 0x2 }" splits into four parts at most,
            // giving key "styleable View" and the braced list as value; shorter lines are skipped.
            String[] p = line.trim().split(" ", 4);
            if (p.length == 4) r.put(p[1] + " " + p[2], p[3]);
        }
        return r;
    }

    static int writeR(Path out, String pkg, Collection<String> keys, Map<String, String> merged) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        int missing = 0;
        for (String k : keys) {
            String[] tn = k.split(" "), v = {merged.get(k)};
            // A missing styleable name without an underscore is the array and gets "{ }"; names
            // like View_alpha are indices and get 0, as do all other missing symbols.
            if (v[0] == null) { missing++; v[0] = tn[0].equals("styleable") && !tn[1].contains("_") ? "{ }" : "0"; }
            boolean array = v[0].startsWith("{");
            // Each type class keeps keys in input order, while the TreeMap sorts the type classes
            // by name.
            types.computeIfAbsent(tn[0], t -> new StringBuilder()).append("    public static final int").append(array ? "[] " : " ")
                    .append(tn[1]).append(" = ").append(v[0]).append(";\n");
        }
        StringBuilder java = new StringBuilder("/* Generated by tools/AarPrep.java. */\npackage " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, b) -> java.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, java.append("}\n"));
        return missing;
    }

    // ---- small helpers ----
    static String replace(String s, String regex, java.util.function.Function<Matcher, String> f) {
        // quoteReplacement makes $ and backslash in the returned text literal instead of group
        // references.
        return Pattern.compile(regex).matcher(s).replaceAll(m -> Matcher.quoteReplacement(f.apply((Matcher) m)));
    }
    static String grep(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        if (!m.find()) throw new IllegalStateException("not found: " + regex);
        // Returns the first capture group of the first match, and throws if there is none.
        return m.group(1);
    }
    static String run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read fully before waitFor, with stderr merged into it, so a full pipe cannot
        // stall the process; a nonzero exit prints the output and throws.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) { System.err.println(out); throw new IllegalStateException("failed: " + String.join(" ", cmd)); }
        return out;
    }
    static List<Path> list(Path dir) throws IOException { return Files.isDirectory(dir) ? files(dir) : List.of(); }
    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Sorted paths give a stable order, which keeps the stamp and the macro collection order
        // stable between runs.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }
    static String read(Path f) throws IOException { return Files.exists(f) ? Files.readString(f) : null; }
    static String stamp(List<Path> inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // Content is not hashed, so a change that keeps size and modification time goes unnoticed;
        // missing paths are skipped.
        for (Path p : inputs) if (Files.exists(p)) md.update((p + " " + Files.size(p) + " " + Files.getLastModifiedTime(p) + "\n").getBytes());
        return HexFormat.of().formatHex(md.digest());
    }
    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order visits children before their parents, so each directory is empty when it
        // is deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f); }
    }
}
