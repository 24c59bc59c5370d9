import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build tool: keeps aapt's resource ids equal to the ids of the given R.java files.
 *
 * gen OUT_RES R.java... -- RES_DIR...   writes OUT_RES/values/public.xml, pinning every given R entry that a
 *                                       res dir defines, and OUT_RES/values/ids.xml declaring every given id.
 * check R.txt R.java...                 fails when aapt gave a name of the given R another id.
 *
 * attr and anim stay unpinned: aapt v1 insists that attr is type 0x01, where the given R keeps anim.
 * styleable is an array, not an id.
 */
public class ResIds {
    private static final Set<String> UNPINNED = Set.of("attr", "anim", "styleable");
    private static final Pattern CLASS = Pattern.compile("class (\\w+) \\{");
    private static final Pattern FIELD = Pattern.compile("public static final int (\\w+)\\s*=\\s*(-?\\w+);");
    private static final Pattern VALUE = Pattern.compile("<([\\w-]+)\\s([^>]*)>");
    private static final Pattern NAME_ATTR = Pattern.compile("\\bname=\"([^\"]+)\"");
    private static final Pattern TYPE_ATTR = Pattern.compile("type=\"(\\w+)\"");

    public static void main(String[] args) throws IOException {
        if (args[0].equals("gen")) {
            int split = List.of(args).indexOf("--");
            Map<String, Integer> given = readGiven(List.of(args).subList(2, split));
            Map<String, String> defined = new TreeMap<>();
            for (String dir : List.of(args).subList(split + 1, args.length)) {
                scan(Path.of(dir), defined);
            }
            StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (Map.Entry<String, Integer> e : given.entrySet()) {
                String[] typeName = e.getKey().split(" ");
                String name = typeName[0].equals("id") ? typeName[1] : defined.get(e.getKey());
                if (name == null) continue;
                if (typeName[0].equals("id")) ids.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
                pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", typeName[0], name, e.getValue()));
            }
            Path values = Path.of(args[1], "values");
            Files.createDirectories(values);
            Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"), StandardCharsets.UTF_8);
            Files.writeString(values.resolve("ids.xml"), ids.append("</resources>\n"), StandardCharsets.UTF_8);
        } else {
            Map<String, Integer> given = readGiven(List.of(args).subList(2, args.length));
            List<String> wrong = new ArrayList<>();
            for (String line : Files.readAllLines(Path.of(args[1]))) {
                String[] p = line.split(" ");
                if (!p[0].equals("int")) continue;
                Integer want = given.get(p[1] + " " + p[2]);
                if (want != null && want.intValue() != Integer.decode(p[3])) wrong.add(p[1] + "/" + p[2] + " " + p[3] + " != " + want);
            }
            if (!wrong.isEmpty()) {
                System.err.println("aapt ids differ from the given R:\n" + String.join("\n", wrong));
                System.exit(1);
            }
        }
    }

    /** "type name" -> id, for every pinnable entry of the given R files. */
    private static Map<String, Integer> readGiven(List<String> files) throws IOException {
        Map<String, Integer> out = new TreeMap<>();
        for (String f : files) {
            String type = null;
            for (String line : Files.readAllLines(Path.of(f))) {
                Matcher c = CLASS.matcher(line);
                if (c.find() && !c.group(1).equals("R")) type = c.group(1);
                Matcher m = FIELD.matcher(line);
                if (m.find() && !UNPINNED.contains(type)) out.put(type + " " + m.group(1), Integer.decode(m.group(2)));
            }
        }
        return out;
    }

    /** Records "type javaName" -> resource name for what a res dir defines. */
    private static void scan(Path res, Map<String, String> defined) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                String type = dir.getFileName().toString().split("-")[0];
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        if (type.equals("values")) {
                            scanValues(Files.readString(file, StandardCharsets.UTF_8), defined);
                        } else {
                            String name = file.getFileName().toString().split("\\.")[0];
                            defined.put(type + " " + name, name);
                        }
                    }
                }
            }
        }
    }

    private static void scanValues(String xml, Map<String, String> defined) {
        Matcher m = VALUE.matcher(xml);
        while (m.find()) {
            String tag = m.group(1);
            Matcher n = NAME_ATTR.matcher(m.group(2));
            if (!n.find()) continue;
            String type = tag.endsWith("array") ? "array" : tag;
            if (tag.equals("item")) {
                Matcher t = TYPE_ATTR.matcher(m.group(2));
                if (!t.find()) continue;
                type = t.group(1);
            }
            defined.put(type + " " + n.group(1).replaceAll("[.:]", "_"), n.group(1));
        }
    }
}
