/*
 * Rewrites every .class file under each directory argument so that references to the old support
 * packages point at their androidx or material counterparts. A Remapper checks each internal class
 * name against PREFIXES in insertion order and swaps the first matching prefix. ClassRemapper
 * applies that to every type name in the class, including supertypes, descriptors, signatures and
 * instructions. Each file is read, rebuilt through a ClassWriter and written back over itself, so
 * a second run finds nothing left to rename.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Build step (scripts/android-res.sh): SmartRefreshLayout's served aars are compiled against the
 * old support library, as Android's build would jetify them; this rewrites their references to the
 * androidx classes in place. Usage: java -cp asm.jar:asm-commons.jar:asm-tree.jar Jetify.java DIR...
 */
public class Jetify {
    /**
     * Insertion order is the match order, so a longer, more specific prefix must be put before any
     * shorter prefix it starts with.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();

    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        // Must stay above the general v4/view/ entry:
        // android/support/v4/view/animation/FastOutSlowInInterpolator becomes
        // androidx/interpolator/view/animation/FastOutSlowInInterpolator rather than landing in
        // androidx/core/view/.
        PREFIXES.put("android/support/v4/view/animation/", "androidx/interpolator/view/animation/");
        // No trailing slash, so nested classes follow too: ViewPager$OnPageChangeListener becomes
        // androidx/viewpager/widget/ViewPager$OnPageChangeListener.
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/", "androidx/core/widget/");
        PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
        PREFIXES.put("android/support/v4/graphics/", "androidx/core/graphics/");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                // Names matching no prefix are returned unchanged, so platform and app types stay
                // as they are.
                return name;
            }
        };
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                // The stream is turned into an Iterable so the loop body can throw IOException,
                // which a forEach lambda could not.
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    // Flags 0 copy the existing frames and max sizes, which renaming types leaves
                    // valid, so the writer never has to load classes to compute frames.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remapper), 0);
                    Files.write(file, writer.toByteArray());
                }
            }
        }
    }
}
