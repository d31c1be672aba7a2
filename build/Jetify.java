import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build step: rewrites the old support-library names in the classes of AARs that were built for
 * them (SmartRefreshLayout, ARouter) to the androidx names on the class path, as Android's build
 * tools do for such libraries. Usage: java -cp asm:asm-commons build/Jetify.java DIR PACKAGE...
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (m[0].endsWith("/") ? name.startsWith(m[0]) : (name.equals(m[0]) || name.startsWith(m[0] + "$"))) {
                        return m[1] + name.substring(m[0].length());
                    }
                }
                return name;
            }
        };
        for (int i = 1; i < args.length; i++) {
            Path dir = root.resolve(args[i].replace('.', '/'));
            if (!Files.isDirectory(dir)) continue;
            List<Path> classes;
            try (Stream<Path> s = Files.walk(dir)) {
                classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
