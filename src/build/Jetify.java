/*
 * Runs Jetifier with its default configuration over pairs of input and output archives named on
 * the command line, rewriting support-library references to AndroidX. main pairs the arguments
 * into FileMappings and builds one processor. It transforms the whole set in a single call, and
 * only after that prints one line per mapping.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** java -cp <jetifier jars> Jetify.java in.(jar|aar) out.(jar|aar) [in out ...] : Jetifier, default config. */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // Arguments are read two at a time, input then output; a trailing odd one is ignored, so
        // three arguments make one mapping.
        for (int i = 0; i + 1 < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        // createProcessor4 with its Kotlin defaults: not reversed, not rewriting the support library itself, fall
        // back to package rules for unmapped types, no ambiguous packages, keep signatures, no data binding
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // copyUnmodifiedLibsAlso = true (every out is written), skipLibsWithAndroidXReferences = false
        processor.transform2(files, true, false);
        // The lines come in the HashSet's order, not the order given on the command line.
        files.forEach(f -> System.out.println("jetified " + f.getFrom().getName() + " -> " + f.getTo()));
    }
}
