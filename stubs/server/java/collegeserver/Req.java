// Stand-in for the college's server: one request of the app, with its form fields (url-encoded or
// multipart text parts), its multipart files, or its JSON body (@Body routes).
package collegeserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    final Map<String, String> fields = new HashMap<>();
    /** multipart files: part name -> {file name, bytes} */
    final Map<String, Object[]> files = new LinkedHashMap<>();
    JsonObject json = new JsonObject();
    final String token;

    Req(HttpExchange ex) throws IOException {
        token = ex.getRequestHeaders().getFirst("token");
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        form(ex.getRequestURI().getRawQuery());
        if (type.startsWith("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        else if (type.contains("json") && body.length > 0) json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        else form(new String(body, StandardCharsets.UTF_8));
    }

    /** A field's value, trimmed; "" when absent. JSON bodies are read the same way. */
    String s(String key) {
        String v = fields.containsKey(key) ? fields.get(key) : Db.s(json, key);
        return v == null ? "" : v.trim();
    }

    String need(String key) throws Db.Fail {
        if (s(key).isEmpty()) throw new Db.Fail(400, "Missing " + key);
        return s(key);
    }

    /**
     * Stores the uploaded files (parts named my_file[stamp]) and returns their names: the name the
     * app listed for that stamp in {@code names} (';' or ',' separated), else stamp + the file's
     * extension.
     */
    List<String> saveFiles(String names) {
        List<String> listed = Arrays.asList(names.split("\\s*[;,]\\s*")), saved = new ArrayList<>();
        for (Map.Entry<String, Object[]> f : files.entrySet()) {
            String stamp = f.getKey().replaceAll("^.*\\[(.*)\\]$", "$1"), orig = (String) f.getValue()[0], name = null;
            for (String l : listed) if (!stamp.isEmpty() && l.startsWith(stamp + ".")) name = l;
            if (name == null) name = (stamp.isEmpty() ? f.getKey() : stamp) + orig.substring(Math.max(0, orig.lastIndexOf('.')));
            Db.putFile(name, (byte[]) f.getValue()[1]);
            saved.add(name);
        }
        return saved;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) fields.put(dec(pair.substring(0, i)), dec(pair.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void multipart(byte[] b, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int i = find(b, sep, 0), next; i >= 0 && (next = find(b, sep, i + sep.length)) >= 0; i = next) {
            int head = i + sep.length + 2, end = find(b, blank, head);
            if (end < 0 || end > next) break;
            String h = new String(b, head, end - head, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, end + 4, Math.max(end + 4, next - 2));
            String name = attr(h, "name"), fileName = attr(h, "filename");
            if (fileName == null) fields.put(name, new String(data, StandardCharsets.UTF_8));
            else files.put(name, new Object[]{fileName, data});
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int find(byte[] b, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - what.length; i++) {
            for (int k = 0; k < what.length; k++) if (b[i + k] != what[k]) continue outer;
            return i;
        }
        return -1;
    }
}
