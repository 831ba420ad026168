// ResTypeSwap: swaps resource types 0x01 and 0x03 of package 0x7f in a linked resources.ap_
// and in the R.java files aapt generated for the libraries.
//
// Why: the app's R.java uses 0x7f01xxxx for anim and 0x7f03xxxx for attr, but aapt v1 aborts
// ("First type is not attr!") unless attr is type 0x01. The build therefore links with the two
// pinned the other way round in public.xml and then runs this program to swap them back in place:
//  - resources.arsc: type ids of the typeSpec/type chunks, the "attr"/"anim" type names, every
//    reference value, bag parents and bag keys;
//  - every compiled XML file: resource map ids and attribute (and CDATA) typed values;
//  - every *.java file under genDir: hex literals 0x7f01xxxx <-> 0x7f03xxxx.
// The zip is rewritten with every entry's name, order and compression method kept.
//
// Usage: java tools/ResTypeSwap.java <resources.ap_> <genDir>
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ResTypeSwap {
    static int swapped;
    static boolean packageFound;

    static int u16(ByteBuffer b, int at) { return b.getShort(at) & 0xffff; }

    static void check(boolean ok, String what) {
        if (!ok) throw new IllegalStateException("ResTypeSwap: " + what);
    }

    /** Swaps the type byte of a 0x7f01xxxx / 0x7f03xxxx id stored at {@code at}. */
    static void swapId(ByteBuffer b, int at) {
        int id = b.getInt(at), high = id >>> 16;
        if (high == 0x7f01 || high == 0x7f03) {
            b.putInt(at, id ^ 0x00020000);
            swapped++;
        }
    }

    /** Res_value at {@code at}: uint16 size, uint8 res0, uint8 dataType, uint32 data. */
    static void swapValue(ByteBuffer b, int at) {
        int type = b.get(at + 3) & 0xff;
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) swapId(b, at + 4);
    }

    // ---- resources.arsc ----

    static void table(ByteBuffer b) {
        check(u16(b, 0) == 0x0002, "resources.arsc is not a resource table");
        for (int c = u16(b, 2); c < b.getInt(4); c += b.getInt(c + 4)) {
            if (u16(b, c) == 0x0200 && b.getInt(c + 8) == 0x7f) pkg(b, c);
        }
        check(packageFound, "no package 0x7f in resources.arsc");
    }

    /** ResTable_package: header, uint32 id, char16 name[128], uint32 typeStrings, ... */
    static void pkg(ByteBuffer b, int p) {
        packageFound = true;
        typeNames(b, p + b.getInt(p + 268));
        for (int c = p + u16(b, p + 2); c < p + b.getInt(p + 4); c += b.getInt(c + 4)) {
            int type = u16(b, c);
            if (type == 0x0202 || type == 0x0201) { // typeSpec / type: uint8 id right after header
                int id = b.get(c + 8) & 0xff;
                if (id == 1 || id == 3) b.put(c + 8, (byte) (id ^ 2));
            }
            if (type == 0x0201) type(b, c);
        }
    }

    /** Swaps the type strings at index 0 ("attr") and 2 ("anim"); both are 4 chars long. */
    static void typeNames(ByteBuffer b, int s) {
        check(u16(b, s) == 0x0001, "package type strings are not a string pool");
        boolean utf8 = (b.getInt(s + 16) & 0x100) != 0;
        int offsets = s + u16(b, s + 2), strings = s + b.getInt(s + 20);
        int at0 = strings + b.getInt(offsets), at2 = strings + b.getInt(offsets + 8);
        byte[] attr = encoded("attr", utf8), anim = encoded("anim", utf8);
        byte[] s0 = new byte[attr.length], s2 = new byte[anim.length];
        b.get(at0, s0).get(at2, s2);
        check(Arrays.equals(s0, attr) && Arrays.equals(s2, anim),
                "type strings 0 and 2 are not \"attr\" and \"anim\" (already swapped?)");
        b.put(at0, anim).put(at2, attr);
    }

    /** A 4-char pool string with its length prefix: UTF-8 (chars, bytes) or UTF-16 (chars). */
    static byte[] encoded(String s, boolean utf8) {
        byte[] chars = s.getBytes(utf8 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16LE);
        byte[] out = new byte[2 + chars.length];
        out[0] = 4;
        out[1] = (byte) (utf8 ? 4 : 0);
        System.arraycopy(chars, 0, out, 2, chars.length);
        return out;
    }

    /** ResTable_type: header, uint8 id, uint8 flags, uint16 reserved, uint32 entryCount, uint32 entriesStart, config. */
    static void type(ByteBuffer b, int c) {
        int flags = b.get(c + 9) & 0xff, count = b.getInt(c + 12);
        int entries = c + b.getInt(c + 16), offsets = c + u16(b, c + 2);
        check((flags & ~0x01) == 0, "unsupported ResTable_type flags 0x" + Integer.toHexString(flags));
        boolean sparse = (flags & 0x01) != 0;
        Set<Integer> seen = new HashSet<>(); // never swap an entry twice if offsets share it
        for (int i = 0; i < count; i++) {
            // sparse: uint16 idx, uint16 offset/4 pairs; else uint32 offsets, NO_ENTRY = 0xFFFFFFFF
            int off = sparse ? u16(b, offsets + 4 * i + 2) * 4 : b.getInt(offsets + 4 * i);
            if (off != -1 && seen.add(off)) entry(b, entries + off);
        }
    }

    /** ResTable_entry: uint16 size, uint16 flags, uint32 key; map entries add uint32 parent, uint32 count. */
    static void entry(ByteBuffer b, int e) {
        int size = u16(b, e), flags = u16(b, e + 2);
        check((flags & 0x08) == 0, "compact entries are not supported");
        if ((flags & 0x01) == 0) {
            swapValue(b, e + size);
            return;
        }
        swapId(b, e + 8); // parent
        int count = b.getInt(e + 12);
        for (int m = e + size, i = 0; i < count; i++, m += 4 + u16(b, m + 4)) {
            swapId(b, m); // ResTable_map.name: uint32 attr id, then Res_value
            swapValue(b, m + 4);
        }
    }

    // ---- compiled XML ----

    static void xml(ByteBuffer b) {
        for (int c = u16(b, 2); c < b.getInt(4); c += b.getInt(c + 4)) {
            int type = u16(b, c), body = c + u16(b, c + 2);
            if (type == 0x0180) { // resource map: uint32 ids
                for (int at = body; at < c + b.getInt(c + 4); at += 4) swapId(b, at);
            } else if (type == 0x0102) { // start element: attrExt with attributeStart/Size/Count
                int start = u16(b, body + 8), size = u16(b, body + 10), count = u16(b, body + 12);
                // ResXMLTree_attribute: uint32 ns, uint32 name, uint32 rawValue, Res_value typedValue
                for (int i = 0; i < count; i++) swapValue(b, body + start + i * size + 12);
            } else if (type == 0x0104) { // CDATA: uint32 data, Res_value typedData
                swapValue(b, body + 4);
            }
        }
    }

    // ---- zip and R.java ----

    public static void main(String[] args) throws Exception {
        check(args.length == 2, "usage: java tools/ResTypeSwap.java <resources.ap_> <genDir>");
        Path apk = Path.of(args[0]), tmp = Path.of(args[0] + ".swap.tmp");
        int xmlFiles = 0;
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data;
                try (var is = in.getInputStream(e)) { data = is.readAllBytes(); }
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    table(b);
                } else if (e.getName().endsWith(".xml") && data.length >= 8 && u16(b, 0) == 0x0003) {
                    xml(b);
                    xmlFiles++;
                }
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                o.setTime(e.getTime());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
            check(packageFound, "no resources.arsc in " + apk);
        } catch (Exception e) {
            Files.deleteIfExists(tmp);
            throw e;
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        int resIds = swapped;

        Pattern hex = Pattern.compile("(?<![0-9A-Za-z_])(0[xX]7[fF]0)([13])([0-9a-fA-F]{4})(?![0-9a-fA-F])");
        int javaFiles = 0;
        List<Path> sources;
        try (Stream<Path> walk = Files.walk(Path.of(args[1]))) {
            sources = walk.filter(f -> f.toString().endsWith(".java")).toList();
        }
        for (Path f : sources) {
            String text = Files.readString(f);
            String done = hex.matcher(text).replaceAll(m -> {
                swapped++;
                return m.group(1) + (m.group(2).equals("1") ? "3" : "1") + m.group(3);
            });
            if (!done.equals(text)) Files.writeString(f, done);
            javaFiles++;
        }
        System.out.println("ResTypeSwap: swapped types 0x01<->0x03 of package 0x7f: " + resIds
                + " ids/values in resources.arsc and " + xmlFiles + " XML files, "
                + (swapped - resIds) + " literals in " + javaFiles + " R.java files");
    }
}
