// Build step run by maven-antrun as `java tools/BuildRes.java <target dir> <framework-res.apk>`.
// Unpacks the AARs that copy-dependencies put in target/aar (and target/aar-test): classes.jar goes into
// target/classes (target/test-classes), res/ into target/aar-res for aapt, with the two aapt2-only forms
// that aapt v1 rejects rewritten. Then pins the ids of the given R.java with a generated public.xml and
// links everything with aapt v1 into target/resources.ap_ and the library R classes in
// target/generated-sources/r. The given R.java stays the app's R, so aapt's own app R.java is dropped.
// aapt v1 needs attr as type 0x01 while the given R has anim there, so the two are pinned swapped here
// and tools/ResTypeSwap.java swaps them back after linking.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class BuildRes {
    static final String APP = "com.lanrovel.djmashup";

    public static void main(String[] a) throws Exception {
        Path target = Paths.get(a[0]), framework = Paths.get(a[1]);
        Path resOut = target.resolve("aar-res"), gen = target.resolve("generated-sources/r");
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        unpack(target.resolve("aar"), target.resolve("classes"), resOut, resDirs, packages);
        unpack(target.resolve("aar-test"), target.resolve("test-classes"), null, null, null);

        Path appRes = Paths.get("src/main/res"), pub = target.resolve("public-res/values");
        Files.createDirectories(pub);
        List<Path> all = new ArrayList<>(List.of(appRes));
        all.addAll(resDirs);
        Map<String, Map<String, String>> defined = defined(all);
        writePublic(Paths.get("src/main/java/com/lanrovel/djmashup/R.java"), defined, pub);

        // The API 29 framework-res.apk that aapt v1 links against has no "microphone" service type (API 30).
        Path manifest = target.resolve("aapt-manifest/AndroidManifest.xml");
        Files.createDirectories(manifest.getParent());
        Files.writeString(manifest, Files.readString(Paths.get("src/main/AndroidManifest.xml"))
                .replace(" android:foregroundServiceType=\"microphone\"", ""));
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", manifest.toString(), "-I", framework.toString(),
                "-S", appRes.toString(), "-S", pub.getParent().toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Files.deleteIfExists(gen.resolve(APP.replace('.', '/')).resolve("R.java"));
    }

    /** Unzips each AAR's classes.jar into classes and its res/ (when it has resources) into resOut/name. */
    static void unpack(Path aars, Path classes, Path resOut, List<Path> resDirs, List<String> packages) throws IOException {
        if (!Files.isDirectory(aars)) return;
        List<Path> list;
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(f -> f.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replace(".aar", "");
            boolean hasRes = false;
            String manifest = "";
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    if (e.getName().equals("classes.jar")) {
                        try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                if (c.isDirectory() || !c.getName().endsWith(".class")) continue;
                                Path out = classes.resolve(c.getName());
                                Files.createDirectories(out.getParent());
                                Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    } else if (e.getName().equals("AndroidManifest.xml")) {
                        manifest = new String(z.getInputStream(e).readAllBytes());
                    } else if (resOut != null && e.getName().startsWith("res/") && !e.isDirectory()) {
                        hasRes = true;
                        Path out = resOut.resolve(name).resolve(e.getName());
                        Files.createDirectories(out.getParent());
                        byte[] b = z.getInputStream(e).readAllBytes();
                        if (e.getName().startsWith("res/values")) b = fixValues(new String(b)).getBytes();
                        Files.write(out, b);
                    }
                }
            }
            if (hasRes) {
                resDirs.add(resOut.resolve(name).resolve("res"));
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) packages.add(m.group(1));
            }
        }
    }

    /** aapt v1 knows neither {@code <id name=".."/>} nor a format on an android: attr of a declare-styleable. */
    static String fixValues(String xml) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        return xml.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
    }

    /** type -> names defined in the given res dirs, from file names and from values files. */
    static Map<String, Map<String, String>> defined(List<Path> dirs) throws IOException {
        Map<String, Map<String, String>> d = new HashMap<>();
        Pattern tag = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|drawable|item|string-array|integer-array|array|plurals|fraction|declare-styleable)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
        Pattern typeAttr = Pattern.compile("type=\"([^\"]+)\"");
        for (Path dir : dirs) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(Files::isRegularFile).toList()) {
                    String folder = f.getParent().getFileName().toString(), type = folder.split("-")[0];
                    String file = f.getFileName().toString();
                    if (!type.equals("values")) {
                        String n = file.substring(0, file.indexOf('.'));
                        d.computeIfAbsent(type, k -> new HashMap<>()).put(n, n);
                        continue;
                    }
                    Matcher m = tag.matcher(Files.readString(f));
                    while (m.find()) {
                        String t = m.group(1), n = m.group(3);
                        if (t.equals("declare-styleable") || n.startsWith("android:")) continue;
                        if (t.equals("item")) {
                            Matcher ta = typeAttr.matcher(m.group(2) + m.group(4));
                            if (!ta.find()) continue;
                            t = ta.group(1);
                        }
                        if (t.endsWith("-array")) t = "array";
                        d.computeIfAbsent(t, k -> new HashMap<>()).put(n.replace('.', '_'), n);
                    }
                }
            }
        }
        return d;
    }

    /** One public entry per defined R.java field, every R.id declared; attr and anim pinned swapped. */
    static void writePublic(Path rJava, Map<String, Map<String, String>> defined, Path out) throws IOException {
        StringBuilder pub = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)"), field = Pattern.compile("public static int (\\w+) = (-?\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && !type.equals("styleable")) {
                String name = f.group(1);
                int id = Integer.parseInt(f.group(2));
                if (type.equals("id")) ids.append("<item type=\"id\" name=\"").append(name).append("\"/>\n");
                else if ((name = defined.getOrDefault(type, Map.of()).get(name)) == null) continue;
                int t = (id >> 16) & 0xff;
                if (type.equals("attr") || type.equals("anim")) id = (id & 0xff00ffff) | ((t == 1 ? 3 : 1) << 16);
                pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
            }
        }
        Files.writeString(out.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(out.resolve("ids.xml"), ids.append("</resources>\n"));
    }
}
