/*
 * Demonstrates the library on the directory named by the first argument: builds a JSON object
 * holding that path and a mixed-type tag array, prints it through the shared Gson instance, then
 * lists the directory tree and picks one random file.
 */
import com.google.gson.JsonObject;
import com.gt22.randomutils.Instances;
import com.gt22.randomutils.builder.JsonArrayBuilder;
import com.gt22.randomutils.builder.JsonObjectBuilder;
import com.gt22.randomutils.utils.FileUtils;

import java.nio.file.Path;
import java.nio.file.Paths;

public class Example {
    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args[0]);
        JsonObject json = new JsonObjectBuilder()
                .add("dir", dir.toString())
                .add("tags", new JsonArrayBuilder().add("random").add(42).add(true).build())
                .build();
        System.out.println(Instances.getGson().toJson(json));
        // Files and directories go to separate consumers; the padded "dir:  " prefix lines up with
        // "file: ".
        FileUtils.forEachFileInDir(dir, p -> System.out.println("file: " + p), p -> System.out.println("dir:  " + p));
        System.out.println("random file: " + FileUtils.getRandomFile(dir));
    }
}
